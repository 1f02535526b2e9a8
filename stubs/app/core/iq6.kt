// Stands in for kotlinx.coroutines' MutexImpl constructor under its shrunk name (MutexImpl is internal): iq6() = Mutex().
package app.core

import kotlinx.coroutines.sync.Mutex

fun iq6(): Mutex = Mutex()
