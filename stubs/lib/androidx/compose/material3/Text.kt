// Stand-in for Material3's Text in real-named Kotlin code: the same TextView node as f2.s1_2.b, emitted through the running composer.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * style defaults to null, not LocalTextStyle.current; fontFamily, letterSpacing, lineHeight and
 * onTextLayout are not accepted.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = 16L,
    fontSize: Long = 0L,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle? = null,
) {
    f2.s1_2.show(j2.q_2.current, text, modifier, color, fontSize, fontWeight, textAlign, overflow.value, softWrap, maxLines, minLines, style)
}
