// Stand-in for Compose foundation's BringIntoViewRequester under a readable name.
package app.scroll

interface ViewRequester {
    fun request(bounds: app.geometry.Bounds, continuation: Any?): Any?
}
