package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The account screens' state: the active provider account, whether a switch is under way, the
 * routes the screens are sent to (a switch goes through splash with the target's id), and the
 * accounts already looked up by id (filled by the pending WatchHistoryManager), dropped on a switch.
 */
class AccountRepository(
    val accountDao: ChannelSyncRepository,
    val repository: AnalyticsLogger,
) : ViewModel() {
    val activeAccount: StateFlow<AccountEntity?> =
        accountDao.observeCurrentAccount().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val isSwitching = MutableStateFlow(false)

    /** One-shot routes for the screen collecting them; emit does not wait on it. */
    val navigationEvents = MutableSharedFlow<String>(extraBufferCapacity = 1)

    val accountCache = ConcurrentHashMap<Long, AccountEntity>()

    /** The stored account of [accountId] (kept in [accountCache] once looked up), or null when there is none. */
    suspend fun findAccount(accountId: Long): AccountEntity? =
        accountCache[accountId] ?: accountDao.getAccount(accountId)?.also { accountCache[accountId] = it }
}

/** Stamps when the account was last used (0 clears it). */
suspend fun ChannelSyncRepository.updateLastUsed(accountId: Long, time: Long) {
    performSuspending(db, false, true) { conn ->
        conn.prepare("UPDATE accounts SET lastLoginAt = ? WHERE id = ?").use { st ->
            st.bindLong(1, time)
            st.bindLong(2, accountId)
            st.step()
        }
    }
}
