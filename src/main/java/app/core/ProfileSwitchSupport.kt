// ProfileSwitchUi's parts (bodies in no file of the first commit): the header's restart and default action, the switch
// dialog's account state (its effect reads it), its buttons (labels: AccountSwitchContent's), text, title and restart.
package app.core

import android.os.StatFs
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.room.util.performSuspending
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

/** The header locals' default (kinds 21, 22): no action, so the header draws no leading button. */
class StyleFactory(kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = null
}

/** The header's restart: it again, with the title, the modifier used and the caller's flags. */
class ScopeUpdateLambda(private val title: String, private val modifier: Modifier, private val changed: Int, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? =
        ProfileSwitchUi.header(title, modifier, composer as Composer, PlayerAppHelpers.interleaveBits(changed or 1))
}

/**
 * What switching to an account finds on this device: [hasData] its catalogue is stored (channels, movies or series),
 * [lastSyncAt] its last catalogue sync (0: never), [isStale] that sync is a day old (the catalogue's own rule),
 * [freeBytes] the cache's free space, [lowStorage] no more than the 100 MiB a playlist download needs.
 */
class AccountState(@JvmField val hasData: Boolean, @JvmField val lastSyncAt: Long, @JvmField val isStale: Boolean,
    @JvmField val freeBytes: Long, @JvmField val lowStorage: Boolean)

/** The switch dialog's effect: reads [account]'s [AccountState] through [accounts] into [state]. */
class FetchTask2(private val accounts: AccountRepository, private val account: AccountEntity, private val state: MutableValue,
    completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = {
            val id = account.id
            val rows = performSuspending(accounts.accountDao.db, true, false) { conn ->
                conn.prepare("SELECT (SELECT COUNT(*) FROM channels WHERE accountId = ?) + (SELECT COUNT(*) FROM movies WHERE accountId = ?)" +
                    " + (SELECT COUNT(*) FROM series WHERE accountId = ?)").use { st ->
                    for (i in 1..3) st.bindLong(i, id)
                    if (st.step()) st.getLong(0) else 0L
                }
            }
            val context = accounts.accountDao.prefs.context
            val last = (SyncPreferenceStore(context).accountLastSyncFlow(id).first() as Long?) ?: 0L
            val free = StatFs(context.cacheDir.path).availableBytes
            state.value = AccountState(rows > 0, last, System.currentTimeMillis() - last >= SyncPreferenceStore.DAY_MS, free, free <= 104857600L)
        }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/**
 * The switch dialog's confirm (kind 17), labelled by [state]: no data and low storage "switch anyway", no data "load",
 * stale "refresh", else "switch". It runs the switch (SwitchAccountCoroutine over [accounts]) in [scope], then hands
 * [account] to [onSwitch].
 */
class ConfirmButtonLambda(private val state: AccountState, private val scope: CoroutineScope, private val accounts: AccountRepository,
    private val onSwitch: Function1<Any?, Any?>, private val account: AccountEntity, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        val label = when {
            !state.hasData && state.lowStorage -> 21
            !state.hasData -> 20
            state.isStale -> 22
            else -> 23
        }
        TextButton({ scope.launch { SwitchAccountCoroutine(accounts, account, 1).invoke(this); onSwitch.invoke(account) } }) {
            AccountSwitchContent(label).invoke(this, currentComposer, 0)
        }
    }
}

/** The switch dialog's dismiss (kind 22): "cancel". */
class DismissButtonLambda(kind: Int, private val onDismiss: Function0<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        TextButton({ onDismiss.invoke() }) { AccountSwitchContent(24).invoke(this, currentComposer, 0) }
    }
}

/** The switch dialog's text (kind 27): [message]. */
class DialogTextLambda(private val message: String, kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) { Text(message) }
}

object SwitchDialogParts {
    /** The switch dialog's title. */
    @JvmField val title: Function2<Any?, Any?, Any?> = { composer, _ -> runComposable(composer as Composer) { Text(stringResource(R.string.switch_to_this_account)) } }

    /** The header's leading button content: the back arrow. */
    @JvmField val backIcon: Function2<Any?, Any?, Any?> = { composer, _ ->
        runComposable(composer as Composer) { Icon(Icons.AutoMirrored.Filled.ArrowBack, stringResource(R.string.back)) }
    }
}
