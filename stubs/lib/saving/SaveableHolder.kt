// Stand-in for Compose runtime-saveable's SaveableHolder under a readable name (saver, value).
package saving

interface SaveableHolder {
    val saver: Saver
    val value: Any?

    interface Saver {
        fun save(holder: SaveableHolder, value: Any): Any?
    }
}
