/*
 * Posts the company settings form to the server, then reloads the signed-in user and calls onDone.
 * CompanySaveAction casts its untyped arguments into one CompanyRegistration when it is
 * constructed, and each g call starts that object's run on the given continuation. run reads every
 * state only when called, so it sends the values current at that moment.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.api.ApiClient
import app.api.LegalForm
import app.auth.AuthManager
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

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
    suspend fun run(): String {
        // Country is upper-cased with Locale.ROOT so "de" becomes "DE" on any device locale; the
        // flag is sent as "1" or "0" and the legal form by its key.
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
        // Runs only after the post returns; if postJson throws, neither the user refresh nor
        // onDone happens.
        AuthManager.refreshUser()
        onDone()
        return result.optString("message")
    }
}

/** CompanyRegistration as the class CompanyFormSection builds: a suspend function in compiled form (g takes the continuation). */
@Suppress("UNCHECKED_CAST")
class CompanySaveAction(onDone: Any?, name: j2.a1_2, legalForm: j2.a1_2, owner: j2.a1_2, address: j2.a1_2, country: j2.a1_2,
    vatId: j2.a1_2, aliases: j2.a1_2, smallBusiness: j2.a1_2, completion: Any?) : b7.c_2 {
    /**
     * An argument that is not a MutableState fails here, at construction, not when g runs.
     */
    private val action = CompanyRegistration(onDone as suspend () -> Unit, name as MutableState<String>, legalForm as MutableState<LegalForm>,
        owner as MutableState<String>, address as MutableState<String>, country as MutableState<String>, vatId as MutableState<String>,
        aliases as MutableState<String>, smallBusiness as MutableState<Boolean>)

    override fun g(p1: Any?): Any? = suspend { action.run() }.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
}
