// Stand-in for Compose ui's PointerInputScope under a readable name (the same role as app.input.PointerHandlerScope).
package app.pointer

interface PointerSession : app.input.PointerHandlerScope
