// Stands in for Compose foundation's MutatorMutex.Mutator under its shrunk name: the first commit's own copy is
// MutationRequest; dq6(job) is one of default priority, a its job.
package app.core

import androidx.compose.foundation.MutatePriority
import kotlinx.coroutines.Job

typealias dq6 = MutationRequest

fun dq6(job: Job): MutationRequest = MutationRequest(MutatePriority.Default, job)

val MutationRequest.a: Job
    get() = job
