// Stand-in for Compose ui-text's ShaderBrushSpan under a readable name (brush and size state).
package painting

interface ShaderPainter {
    val brush: ui.graphics.ShaderPaintBrush
    val sizeState: j2.q2_2<geometry.PackedSize>
}
