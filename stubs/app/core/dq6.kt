// Stands in for Compose foundation's MutatorMutex.Mutator (private there) under its shrunk name: a = the mutating job.
package app.core

import kotlinx.coroutines.Job

class dq6(@JvmField val a: Job)
