// Stand-in for Compose foundation's ActivityOptions outline (API 34 background start mode) under a readable name.
package app.coroutines

import android.app.ActivityOptions

object ActivityOptionsHelper {
    fun configure(options: ActivityOptions): ActivityOptions = options
}
