// Stands in for a shrunk holder of Job's context key: E = Job.Key (coroutineContext.get(e7d.E) is the job).
package app.core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

object e7d {
    @JvmField
    val E: CoroutineContext.Key<Job> = Job
}
