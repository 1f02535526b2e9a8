/*
 * Collects flow values for a StartupViewModel and acts according to mode. In mode 0 each value is
 * a nullable Long that picks the route string emitted to remainingDaysState. In any other mode
 * each value is an AuthState that is stored and, on success, cleared again after a pause.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function0 as Action
import kotlin.Unit

class NavigationCollector(
    private val viewModel: StartupViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {

    suspend fun handleAuthState(value: AuthState) {
        viewModel.authStateHolder.set(value)
        if (value.isComplete && value.error == null) {
            viewModel.settingsRepository.dispatch(Action(browseShowRating = true, 8))
            // A completed state with no error stays in authStateHolder for 500 ms before being
            // reset to null; other states stay until the next value.
            delay(500L)
            viewModel.authStateHolder.set(null)
        }
        return Unit
    }

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                // A null value routes to login, while a non-null one is embedded, e.g. 42 gives
                // splash/false?switchAccountId=42.
                var startupTvToken: Long? = value as Long?
                if (startupTvToken != null) {
                    viewModel.remainingDaysState.emit("splash/false?switchAccountId=${startupTvToken}")
                } else {
                    viewModel.remainingDaysState.emit("login")
                }
            }
            else -> {
                handleAuthState(value as AuthState)
            }
        }
    }
}
