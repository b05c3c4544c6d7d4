// Stand-in for Compose foundation's text-field HandleState under an invented package.
package app.selection

enum class HandleState { None, Selection, Cursor }
