/*
 * Holds an access state that starts as CHECKING and publishes it read-only. Each of the three
 * check methods verifies the token through api.store. Only when the token passes does it apply
 * access, rate or quota for kind and id, move the state to ALLOWED and return true. A failed check
 * returns false and leaves the state unchanged.
 */
package app.core

import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.ContentAccessService as AuthService
import app.core.ContentAccessService as SettingsStore
import kotlinx.coroutines.flow.asStateFlow

class RequestGate(
    val api: AuthService
) : CloseableViewModel() {
    val state = MutableStates.create(AccessState.CHECKING)

    /**
     * Read-only view for observers; only this class writes state.
     */
    val flow = state.asStateFlow()

    suspend fun checkAccess(kind: Int, id: Long, token: String): Boolean {
        val allowed = (api.store as SettingsStore).verify(token)
        // The early return skips both the apply call and the state change.
        if (!allowed) return false
        api.applyAccess(kind, id)
        // Runs after the apply call returns, so if that call throws, the state does not change.
        state.updateState(null, AccessState.ALLOWED)
        return true
    }

    suspend fun checkRate(kind: Int, id: Long, token: String): Boolean {
        val allowed = (api.store as SettingsStore).verify(token)
        if (!allowed) return false
        api.applyRate(kind, id)
        state.updateState(null, AccessState.ALLOWED)
        return true
    }

    suspend fun checkQuota(kind: Int, id: Long, token: String): Boolean {
        val allowed = (api.store as SettingsStore).verify(token)
        if (!allowed) return false
        api.applyQuota(kind, id)
        state.updateState(null, AccessState.ALLOWED)
        return true
    }
}
