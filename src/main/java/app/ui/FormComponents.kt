package app.ui

/** The form composables under the names InvoiceFormContent, FieldBinder and ContentLayoutFunction use (the ReceiptComponents ones). */
object FormComponents {
    /** The TextButton labels "Abbrechen", "Abmelden", "Abbrechen" (TextButtonLabelLambda 0, 1, 2). */
    @JvmField val ItemLambdaZero: r2.c_2 = composables.ComposableBlock(-1731, TextButtonLabelLambda(0), true)
    @JvmField val ItemLambdaOne: r2.c_2 = composables.ComposableBlock(-1732, TextButtonLabelLambda(1), true)
    @JvmField val ItemLambdaTwo: r2.c_2 = composables.ComposableBlock(-1733, TextButtonLabelLambda(2), true)

    @JvmStatic
    fun textField(label: String, value: String?, modifier: app.modifier.Modifier?, keyboardType: Int, visualTransformation: k4.d0_2?, lines: Int,
        onValueChange: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) =
        InputField(label, value, modifier, keyboardType, visualTransformation, lines, onValueChange, composer, changed, defaults)

    @JvmStatic
    fun choiceField(label: String, value: Any?, options: List<*>, optionLabel: (Any?) -> Any?, modifier: app.modifier.Modifier?,
        onSelect: (Any?) -> Any?, composer: j2.q_2, changed: Int, defaults: Int) =
        showSelection(label, value, options, optionLabel, modifier, onSelect, composer, changed, defaults)

    /** The request button (showTitledAction). */
    @JvmStatic
    fun actionButton(label: String, modifier: app.modifier.Modifier?, style: ButtonStyle?, confirmation: String?, action: (Any?) -> Any?,
        composer: j2.q_2, changed: Int, defaults: Int) =
        showTitledAction(label, modifier, style, confirmation, action, composer, changed, defaults)

    @JvmStatic
    fun FormField(label: String, modifier: app.modifier.Modifier?, style: ButtonStyle?, confirmation: String?, action: (Any?) -> Any?,
        composer: j2.q_2, changed: Int, defaults: Int) = showTitledAction(label, modifier, style, confirmation, action, composer, changed, defaults)

    /** The voice or text input dialog (VoiceInputDialog); ComposableLambda's default kind restarts it. */
    @JvmStatic
    fun ActionSection(title: String, hint: String, button: String, maxLength: Int, onClose: () -> Any?, request: (Any?, Any?) -> Any?,
        composer: j2.q_2, changed: Int) = VoiceInputDialog(title, hint, button, maxLength, onClose, request, composer, changed)
}
