// Stand-in for Compose ui-text's editing types under readable names (TextInputService, ImeOptions, TextFieldValue, OffsetMapping).
package app.editing

interface EditSession

interface EditProcessor

interface EditValue {
    val selection: Long
}

interface OffsetMapper {
    fun toTransformed(offset: Int): Int
}
