@file:JvmName("BankTab")

package app.ui

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.group
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.api.BankPage
import app.core.ChangeCounter

// The Bank tab with the import, open and done cards of ScreenContent.kt (apart from ReceiptComponents.kt, which compiles without them).

fun showTransactionsScreen(holder: StateHolder?, composer: j2.q_2, changed: Int) = ui(composer, 1760) { BankScreen(holder) }

/** The Bank tab without a holder (TextSaverFunction 1): its done rows open no receipt. */
fun showTransactionsScreen(composer: j2.q_2, changed: Int) = showTransactionsScreen(null, composer, changed)

/** The Bank tab: the CSV import, the open transactions to book and the pages of done ones. */
@Composable
fun BankScreen(holder: StateHolder?) {
    val composer = currentComposer
    val model = remember { AppViewModel() }
    model.holder = holder
    val importing = remember { mutableStateOf(false) }
    @Suppress("UNCHECKED_CAST")
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument(),
        ActionLambda(importing, composer.host.context, model, model.page, 0) as (Uri?) -> Unit)
    LaunchedEffect(ChangeCounter.count.intValue) { model.bank.load() }
    val page = model.bank.resultFlow.value as BankPage?
    TabColumn {
        @Suppress("UNCHECKED_CAST")
        Section(null) { importHint(ColumnScopeInstance, launcher as ActivityResultLauncher<String>, importing) }
        LoadState(model.bank)
        group(1770) {
            if (page != null) {
                Section("Offene Umsätze") { openItemsHint(ColumnScopeInstance, page, model) }
                Section("Erledigt") { bankPageCard(ColumnScopeInstance, page, model) }
            }
        }
    }
}

