// Stands in for Compose foundation's MutatorMutex (its fields are private there) under its shrunk name:
// a = the current mutator slot, b = the mutex the mutations run under.
package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

class fq6 {
    @JvmField
    val a: AtomicReference<dq6?> = AtomicReference(null)

    @JvmField
    val b: Mutex = Mutex()
}
