// Stand-in for a Compose foundation gesture detector's finish callback under a readable name.
package app.ui

class FinishLambda(val node: app.input.GestureNode?, val tracker: app.input.GestureTracker, val config: app.input.GestureConfig?, val kind: Int)
