// Stand-in for Compose foundation's stylus-handwriting feature flag under a readable name (off).
package app.config

object Flags {
    val enabled = false
}
