/*
 * Draws content inside the box, ignoring scope and changed and passing 0 as the change flags.
 */
package app.coroutines

/** The content slot (BoxScope) of the dashboard's pull-to-refresh box: kind 3 draws the content it wraps. */
class PullRefreshContent(val kind: Int, val content: r2.c_2) : b7.f_2 {
    override fun d(scope: Any?, composer: Any?, changed: Any?): Any? = content.e(composer, 0)
}
