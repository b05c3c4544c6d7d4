// Stand-in for the owner of a Compose velocity/offset source under an invented name (source.update, continuation passed by hand).
package app.controls

open class SourceOwner {
    @JvmField
    val source = Source()

    open class Source {
        fun update(value: Long, continuation: Any?): Any? = Unit
    }
}
