// Stand-in for a merged suspend lambda of Compose internals under its obfuscated name (never run here).
package app.coroutines

class f_2(val first: Any?, val second: Any?, val third: Any?, completion: r6.c_2?, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
