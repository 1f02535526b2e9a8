// Stands in for kotlinx.coroutines' ChannelResult.getOrNull under a shrunk name (IptvSyncRoutine case 1): vv0.a(result)
// is result.getOrNull().
package app.core

import kotlinx.coroutines.channels.ChannelResult

object vv0 {
    @JvmStatic
    fun <E> a(result: ChannelResult<E>): E? = result.getOrNull()
}
