package app.core

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.sqlite.SQLiteConnection
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.IOException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/*
 * The flow steps and database reads of the settings screen's view model (SettingsViewModel), in the
 * merged form the code calls them (one class a step, its case chosen by a number).
 */

/** How many series an account of the profile holds (the settings' cache summary, one row an account). */
data class SeriesCount(val accountId: Long, val count: Int)

/** The settings' preference store: the app's DataStore of sync preferences (what SyncPreferenceStore reads). */
fun preferenceStore(context: Context): DataStore<Preferences> = context.applicationContext.dataStore

/** The flow of [upstream]'s latest value's flow: a new value cancels the flow of the one before (flatMapLatest). */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> switchLatest(upstream: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = upstream.flatMapLatest(transform)

/** The signed-in user's profiles (one here), again on every sign-in and sign-out; null while signed out. */
fun FirebaseAuth.observe(): Flow<List<FirebaseUser.Profile>?> = callbackFlow {
    val listener = FirebaseAuth.AuthStateListener { auth -> trySend(auth.currentUser?.let { listOf(it.profile) }) }
    d(listener)
    awaitClose { c.remove(listener) }
}

/** What a profile id leads to. Case 0: the series counts of the profile's accounts, again on each change. */
class ProfileSwitch(val completion: Any?, val owner: ConfigRepository, val mode: Int) : suspend (Long) -> Flow<List<SeriesCount>> {
    override suspend fun invoke(profileId: Long): Flow<List<SeriesCount>> = when (mode) {
        0 -> owner.pageStore.observeSeriesCounts(profileId)
        else -> throw IllegalArgumentException("ProfileSwitch case $mode")
    }
}

/** A step chained onto [upstream]. Case 10: a value equal to the one before is not passed on again. */
class ChainedFlow<T>(val upstream: Flow<T>, val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = when (mode) {
        10 -> upstream.distinctUntilChanged().collect(collector)
        else -> throw IllegalArgumentException("ChainedFlow case $mode")
    }
}

/**
 * A value worked out from [upstream]'s. Case 6: whether there is an active account (upstream: the active account or null).
 * Case 9: the catch-up channels, none while they are still loading (upstream: the list or null). Case 10: the ids of the
 * catch-up favourites (upstream: the favourites by stream id).
 */
class DerivedFlow(val upstream: Flow<Any?>, val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (mode) {
        6 -> upstream.map { it != null }.collect(collector)
        9 -> upstream.map { it as List<*>? ?: emptyList<Any?>() }.collect(collector)
        10 -> upstream.map { (it as Map<*, *>).keys.toSet() }.collect(collector)
        else -> throw IllegalArgumentException("DerivedFlow case $mode")
    }
}

/** A flag read from the stored preferences. Case 6: whether cloud sync is on ([SyncPreferenceStore.setEnabled]). */
class FlagFlow(val upstream: Flow<Preferences>, val store: SyncPreferenceStore, val mode: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = when (mode) {
        6 -> upstream.map { store.isSyncEnabled(it) }.collect(collector)
        else -> throw IllegalArgumentException("FlagFlow case $mode")
    }
}

/** [upstream] with its failures handed to [handler] (the flow's catch). */
class CatchingFlow<T>(val upstream: Flow<T>, val handler: suspend (FlowCollector<T>, Throwable) -> Unit, val mode: Int) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.catch { handler(this, it) }.collect(collector)
}

/**
 * What a failed preference read does. Case 21: a read error (IOException, a damaged or unreadable file)
 * gives empty preferences, so every setting reads as its default; any other failure is thrown on.
 */
class ReadErrorHandler(val arity: Int, val completion: Any?, val mode: Int) : suspend (FlowCollector<Preferences>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Preferences>, cause: Throwable) {
        if (mode == 21 && cause is IOException) collector.emit(emptyPreferences()) else throw cause
    }
}

/** A count read on the database. Case 3: the items of the custom category [id]. */
class CountStatement(val mode: Int, val id: Long) : (SQLiteConnection) -> Long {
    override fun invoke(connection: SQLiteConnection): Long = when (mode) {
        3 -> connection.prepare("SELECT COUNT(*) FROM custom_category_items WHERE customCategoryId = ?").use {
            it.bindLong(1, id)
            if (it.step()) it.getLong(0) else 0L
        }
        else -> throw IllegalArgumentException("CountStatement case $mode")
    }
}
