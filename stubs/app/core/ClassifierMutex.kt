package app.core

import kotlinx.coroutines.sync.Mutex

/**
 * Stands in for kotlinx.coroutines' internal MutexImpl (the decompiled code's ClassifierMutex):
 * a plain coroutine mutex, handing every call on to the library's Mutex.
 */
class ClassifierMutex : Mutex by Mutex()
