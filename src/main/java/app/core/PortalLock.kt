package app.core

import kotlinx.coroutines.sync.Mutex

/** Portal (Stalker) requests share one session, so they run one at a time under this mutex. */
object PortalLock {
    @JvmField
    val mutex = Mutex()
}
