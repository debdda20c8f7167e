/*
 * Keeps the balance and the privacy consent choices in one private SharedPreferences file. The
 * balance is mirrored in a MutableStateFlow that is seeded from disk when the object is built.
 * Observers see a new value at once, and the disk write runs later on the IO dispatcher in the
 * given scope. Consent reads and writes are suspend calls moved onto the IO dispatcher.
 */
package ai.song.cover.duet.data.source.local

import ai.song.cover.duet.data.di.CoroutineDispatchersProvider
import ai.song.cover.duet.data.source.model.PrivacyConsentType
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrefsStorage(
    context: Context,
    private val scope: CoroutineScope,
    private val dispatchers: CoroutineDispatchersProvider,
) {

    private val prefs = context.getSharedPreferences("prefs_storage", Context.MODE_PRIVATE)

    /**
     * Read on the constructing thread; 0 when no balance was ever saved.
     */
    private val currentBalance = MutableStateFlow(prefs.getInt(KEY_BALANCE, 0))

    fun getCurrentBalance(): Flow<Int> = currentBalance

    fun setCurrentBalance(balance: Int) {
        currentBalance.value = balance
        // The flow is set before the write is launched, so collectors never wait on disk.
        scope.launch(dispatchers.io) { prefs.edit().putInt(KEY_BALANCE, balance).apply() }
    }

    /**
     * Without saved consents, every consent type is enabled.
     */
    suspend fun getEnabledPrivacyConsents(): Set<PrivacyConsentType> = withContext(dispatchers.io) {
        // valueOf throws IllegalArgumentException for a stored name that matches no entry.
        prefs.getStringSet(KEY_CONSENTS, null)?.map { PrivacyConsentType.valueOf(it) }?.toSet()
            ?: PrivacyConsentType.entries.toSet()
    }

    suspend fun isPrivacyConsentsConfirmed(): Boolean = withContext(dispatchers.io) {
        prefs.getBoolean(KEY_CONSENTS_CONFIRMED, false)
    }

    suspend fun confirmPrivacyConsents(consents: Set<PrivacyConsentType>) = withContext(dispatchers.io) {
        // Both keys go through one editor, so the consents and the confirmed flag are stored
        // together; an empty set is saved as empty and read back as empty, not as all enabled.
        prefs.edit()
            .putStringSet(KEY_CONSENTS, consents.map { it.name }.toSet())
            .putBoolean(KEY_CONSENTS_CONFIRMED, true)
            .apply()
    }

    private companion object {
        const val KEY_BALANCE = "current_balance"
        const val KEY_CONSENTS = "privacy_consents"
        const val KEY_CONSENTS_CONFIRMED = "privacy_consents_confirmed"
    }
}
