package app.ui

/** The icon button under the holder name ComposeBlockLambda uses (ReceiptComponents.showIconButton). */
object ActionButtonKt {
    @JvmStatic
    fun ActionButton(iconRes: Int, description: String?, onClick: () -> Any?, composer: j2.q_2, changed: Int) =
        showIconButton(iconRes, description, onClick, composer, changed)
}
