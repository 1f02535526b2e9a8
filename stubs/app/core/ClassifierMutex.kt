// Stands in for kotlinx.coroutines' internal MutexImpl: a plain Mutex that hands every call on to the library's.
package app.core

import kotlinx.coroutines.sync.Mutex

/**
 * Stands in for kotlinx.coroutines' internal MutexImpl (the decompiled code's ClassifierMutex):
 * a plain coroutine mutex, handing every call on to the library's Mutex.
 */
class ClassifierMutex : Mutex by Mutex() {
    /** The owner slot MutexImpl's cancellation handlers clear (through [ownerUpdater]). */
    @Volatile @JvmField var owner: Any? = null

    companion object {
        @JvmField val ownerUpdater: java.util.concurrent.atomic.AtomicReferenceFieldUpdater<ClassifierMutex, Any?> =
            java.util.concurrent.atomic.AtomicReferenceFieldUpdater.newUpdater(ClassifierMutex::class.java, Any::class.java, "owner")
        @JvmField val OWNER = ownerUpdater
    }
}
