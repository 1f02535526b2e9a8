// Stands in for Compose foundation's MutationInterruptedException (internal there) under its shrunk name: the cancellation
// a MutatorMutex hands to the mutator it displaces.
package app.core

class aq6(message: String) : java.util.concurrent.CancellationException(message)
