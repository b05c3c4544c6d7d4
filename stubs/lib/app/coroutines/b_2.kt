// Stand-in for a merged FlowCollector of Compose internals under its obfuscated name (kind 0, 1, 2: ui, interactions, motion scale); collects nothing here.
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

class b_2(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
