// Stands in for Compose foundation's MutationInterruptedException under its shrunk name: the first commit's own copy is
// MutationInterrupted (kind 0).
package app.core

fun aq6(message: String): MutationInterrupted = MutationInterrupted(message, 0)
