// Stand-in for Compose ui's AnnotatedString.toClipEntry under an invented package.
package app.clip

import androidx.compose.ui.platform.ClipEntry
import androidx.compose.ui.text.AnnotatedString

fun AnnotatedString.toClipEntry(): ClipEntry = ClipEntry(Q)
