// Stand-in for a Compose layout position value under a readable name (DEFAULT).
package position

object Position {
    val DEFAULT = Any()
}
