// Stands in for kotlinx.coroutines' Channel under its shrunk names (IptvSyncRoutine case 1): ur0 is the channel, its
// iterator's b()/c() are hasNext()/next(), the channel's c() is tryReceive(), vv0.a is ChannelResult.getOrNull.
package app.core

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel

typealias ur0<E> = Channel<E>

suspend fun <E> ChannelIterator<E>.b(): Boolean = hasNext()

fun <E> ChannelIterator<E>.c(): E = next()

fun <E> ReceiveChannel<E>.c(): ChannelResult<E> = tryReceive()

object vv0 {
    @JvmStatic
    fun <E> a(result: ChannelResult<E>): E? = result.getOrNull()
}
