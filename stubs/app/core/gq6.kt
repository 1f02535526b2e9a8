// Stands in for kotlinx.coroutines.sync.Mutex under its shrunk name, with its shrunk members as extensions:
// e() = lock(null), b(owner) = unlock(owner).
package app.core

import kotlinx.coroutines.sync.Mutex

typealias gq6 = Mutex

suspend fun Mutex.e() = lock(null)

fun Mutex.b(owner: Any?) = unlock(owner)
