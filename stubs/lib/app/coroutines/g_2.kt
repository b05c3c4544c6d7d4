// Stand-in for a Compose ui holder of a flow under its obfuscated name (i = the flow, or null).
package app.coroutines

interface g_2 {
    fun i(): Any?
}
