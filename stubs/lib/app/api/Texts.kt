// Stand-in for an R8-outlined StringBuilder helper under a readable name: appends value and the closing char.
package app.api

object Texts {
    @JvmStatic
    fun appendClosing(builder: StringBuilder, value: Int, closing: Char) = builder.append(value).append(closing).toString()
}
