// Stand-in for Compose foundation's text-field input-session FlowCollector under a readable name (never collects here).
package app.handlers

import kotlinx.coroutines.flow.FlowCollector

class FieldCollector(
    val state: app.field.FieldState?, val session: app.editing.EditSession?, val controller: app.blocks.FieldController?,
    val processor: app.editing.EditProcessor?, val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
