// Stand-in for Compose ui's Brush and ShaderBrush under readable names.
package ui.graphics

open class PaintBrush

abstract class ShaderPaintBrush : PaintBrush() {
    abstract val shader: Any?
}
