package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The Cast SDK's CastState the manager is in, from its own flows: 4 connected, 3 connecting, 2 a receiver is
 * available but not connected, 1 no receiver available (what it stays at here, with no device).
 */
@Suppress("UNCHECKED_CAST")
val CastSessionManager.castState: StateFlow<Int>
    get() = combine(availableState as Flow<Boolean>, connectingState as Flow<Boolean>, connectedState as Flow<Boolean>) { available, connecting, connected ->
        when {
            connected -> 4
            connecting -> 3
            available -> 2
            else -> 1
        }
    }.stateIn(scope, SharingStarted.Eagerly, 1)
