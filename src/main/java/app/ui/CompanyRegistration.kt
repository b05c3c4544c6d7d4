package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.LegalForm
import app.auth.AuthManager
import java.util.Locale

/** Speichert die Firmendaten, lädt danach den Nutzer neu, ruft onDone auf und liefert die
 *  Meldung des Servers. */
internal class CompanyRegistration(
    private val onDone: suspend () -> Unit,
    private val nameState: MutableState<String>,
    private val legalFormState: MutableState<LegalForm>,
    private val ownerState: MutableState<String>,
    private val addressState: MutableState<String>,
    private val countryState: MutableState<String>,
    private val vatIdState: MutableState<String>,
    private val aliasesState: MutableState<String>,
    private val smallBusinessState: MutableState<Boolean>,
) {
    /**
     * The order is fixed: the user is reloaded only after the save returns, and onDone runs after
     * that reload. If postJson throws, neither runs.
     */
    suspend fun run(): String {
        val result = ApiClient.postJson(
            "einstellungen/firma",
            mapOf(
                "name" to nameState.value,
                "legal_form" to legalFormState.value.key,
                "owner_name" to ownerState.value,
                "address" to addressState.value,
                "country" to countryState.value.uppercase(Locale.ROOT),
                "vat_id" to vatIdState.value,
                "aliases" to aliasesState.value,
                "small_business" to if (smallBusinessState.value) "1" else "0",
            ),
        )
        AuthManager.refreshUser()
        onDone()
        return result.optString("message")
    }
}
