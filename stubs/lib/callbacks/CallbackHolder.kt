// Stand-in for a Compose node holding an optional callback under a readable name.
package callbacks

interface CallbackHolder {
    val callback: Any?
}
