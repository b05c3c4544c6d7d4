// Stand-in for Compose ui-text's FontWeight, TextGeometricTransform and TextIndent under readable names.
package style

class IntStyle(val weight: Int)

class GeometryTransform(val scaleX: Float, val skewX: Float)

class Indent(val firstLine: Long, val restLine: Long)
