/*
 * Decides whether to show a multiscreen connection warning for an account, returning ActiveWarning
 * when active connections reach the maximum and NoWarning otherwise. checkWarning passes through
 * settings, account-type, snooze, quiet-period and cache gates before probing under a 4-second
 * timeout. checkWarningOnce applies only the settings, account and cache gates. Results are cached
 * per account id, each ActiveWarning returned from the cache, the login shortcut or a probe is
 * logged to analytics, and snoozeWarning mutes an account for ten minutes.
 */
package app.core

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException as TimeoutException2
import app.core.NoWarning as NoOpDispatcher

class MultiscreenWarningManager(
    val clientProvider: HttpHolder,
    private val usageStore: ChannelSyncRepository,
    private val dispatchers: SettingsRepository,
    private val analytics: AnalyticsLogger,
) {
    // Last warning state per account, reused for up to 60 s
    private val stateCache = ConcurrentHashMap<Long, CachedWarning>()
    // Account-level snooze: accountId → suppress-until timestamp
    private val suppressUntil = ConcurrentHashMap<Long, Long>()
    @Volatile
    internal var lastWarningTime = 0L

    internal val pendingCount = AtomicInteger(0)

    companion object {
        // Only a known, positive max with active at or above it warns: active 3 and max 3 gives
        // ActiveWarning(3, 3), while max 0 or a null count gives NoWarning.
        fun createWarningState(active: Int?, max: Int?): WarningState =
            if (active != null && max != null && max > 0 && active >= max)
                ActiveWarning(active, max)
            else
                NoOpDispatcher
    }

    private fun reportWarningShown(state: WarningState) {
        if (state is ActiveWarning) {
            analytics.logEvent(
                "multiscreen_warning_shown",
                MapBuilder.mapOf(
                    ObjectPair("active", state.active),
                    ObjectPair("max", state.max)
                )
            )
        }
    }

    suspend fun checkWarning(accountId: Long): WarningState {
        return try {
            val enabled = dispatchers.multiscreenWarningsEnabled.first()
            if (!(enabled as Boolean)) return NoOpDispatcher
            val account = usageStore.loadPreferred(accountId)
            if (account == null || !account.isXtreamAccount() || account.isDemoOrReviewAccount()) return NoOpDispatcher
            val now = System.currentTimeMillis()
            // A missing snooze entry counts as 0, which never blocks.
            if (now < (suppressUntil[account.id] ?: 0L)) return NoOpDispatcher
            // Stay quiet within 30 s of recent activity or while a check is pending
            val since = ForegroundTracker.timestamp
            if (since != 0L && now - since < 30000L) return NoOpDispatcher
            if (pendingCount.get() > 0) return NoOpDispatcher
            if (lastWarningTime != 0L && now - lastWarningTime < 30000L) return NoOpDispatcher
            // Reuse a result younger than 60 s before probing
            val cached = stateCache[account.id]
            if (cached != null && now - cached.timestamp < 60000L) {
                reportWarningShown(cached.state)
                return cached.state
            }
            // Within 60 s of the last login, the connection counts stored on the account are used
            // without a network probe, and the result is cached.
            if (now - account.lastLoginAt < 60000L) {
                val state = createWarningState(account.activeCons, account.maxConnections)
                stateCache[account.id] = CachedWarning(now, state)
                reportWarningShown(state)
                return state
            }
            // The probe runs under a 4000 ms timeout, and its result is cached with a timestamp
            // taken after it returns.
            val state = withTimeout(4000L, CatalogFetchLambda(this, account, null, 0))
            stateCache[account.id] = CachedWarning(System.currentTimeMillis(), state)
            reportWarningShown(state)
            state
        } catch (e: TimeoutException2) {
            NoOpDispatcher
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NoOpDispatcher
        }
    }

    /**
     * Unlike checkWarning, this skips the snooze, recent-activity, pending-check, last-warning and
     * login-time gates, so it can probe even when those would keep checkWarning silent.
     */
    suspend fun checkWarningOnce(accountId: Long): WarningState {
        return try {
            val enabled = dispatchers.multiscreenWarningsEnabled.first()
            if (!(enabled as Boolean)) return NoOpDispatcher
            val account = usageStore.loadPreferred(accountId)
            if (account == null || !account.isXtreamAccount() || account.isDemoOrReviewAccount()) return NoOpDispatcher
            val now = System.currentTimeMillis()
            val cached = stateCache[account.id]
            if (cached != null && now - cached.timestamp < 60000L) {
                reportWarningShown(cached.state)
                return cached.state
            }
            val state = withTimeout(4000L, CatalogFetchLambda(this, account, null, 1))
            stateCache[account.id] = CachedWarning(System.currentTimeMillis(), state)
            reportWarningShown(state)
            state
        } catch (e: TimeoutException2) {
            NoOpDispatcher
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            NoOpDispatcher
        }
    }

    suspend fun snoozeWarning(accountId: Long) {
        // The snooze is keyed by the loaded account's id, falling back to the given id when no
        // account is found or loading throws.
        val accountKey = try {
            usageStore.loadPreferred(accountId)?.id ?: accountId
        } catch (e: Exception) {
            accountId
        }
        // 600000 ms is ten minutes from now.
        suppressUntil[accountKey] = System.currentTimeMillis() + 600000L
        analytics.logEvent("multiscreen_watch_anyway", null)
    }
}
