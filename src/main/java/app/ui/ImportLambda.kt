package app.ui

import android.content.Context
import android.net.Uri
import app.api.ActionBlock
import app.api.ApiClient
import app.api.NamedFile
import app.auth.State
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The bank statement import (launched by ActionLambda 0): the picked CSV goes to the server as a file (POST bank/import), then the
 * first page of transactions is loaded again and the server's message shows; importing is cleared in any case.
 */
class ImportLambda(
    val context: Context, val uri: Uri, val viewModel: AppViewModel, val page: j2.f1_2, val importing: j2.a1_2,
    val completion: Continuation<*>?, val kind: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, cont: Any?): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(cont as Continuation<Unit>)

    private suspend fun run() {
        val runner = RequestRunner {
            val file = File(context.cacheDir, "kontoauszug.csv")
            withContext(Dispatchers.IO) { context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } } }
            val answer = ApiClient.sendRequest("bank/import", false, ActionBlock(0, listOf(NamedFile(file.name, "text/csv", file)), "file"))
            file.delete()
            page.h(1)
            viewModel.bank.load()
            answer.optString("message")
        }
        try {
            runner.load()
        } finally {
            importing.setValue(false)
        }
        (runner.message ?: runner.resultFlow.value as String?)?.takeIf { it.isNotEmpty() }?.let(State::showMessage)
    }
}
