// Stand-in for Compose ui's Clipboard and ClipEntry (the text-selection copy names them; nothing copies here).
package androidx.compose.ui.platform

class ClipEntry(val text: CharSequence)

/**
 * No getClipEntry, unlike Compose's Clipboard.
 */
interface Clipboard {
    suspend fun setClipEntry(clipEntry: ClipEntry?)
}
