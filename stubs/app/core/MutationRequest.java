// Stands in for Compose foundation's private MutatorMutex.Mutator: the priority of one mutation and the job
// running it (a later mutation of equal or higher priority cancels that job).
package app.core;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationRequest {
    public final MutatePriority priority;
    public final Job job;

    public MutationRequest(MutatePriority priority, Job job) {
        this.priority = priority;
        this.job = job;
    }
}
