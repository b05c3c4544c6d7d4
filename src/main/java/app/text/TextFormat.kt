package app.text

object TextFormat {
    /** The name as a file name: separators and control characters become "_", no leading dots, never empty. */
    @JvmStatic
    fun normalize(name: String): String =
        name.trim().replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trimStart('.').ifEmpty { "beleg" }
}
