// Stands in for Compose foundation's MutatorMutex under its shrunk name: the first commit's own copy is MutatorMutex
// (src), read here by its shrunk fields a = current (the mutator slot) and b = mutex.
package app.core

import java.util.concurrent.atomic.AtomicReference

typealias fq6 = MutatorMutex

@Suppress("UNCHECKED_CAST")
val MutatorMutex.a: AtomicReference<Any?>
    get() = current as AtomicReference<Any?>

val MutatorMutex.b: ClassifierMutex
    get() = mutex
