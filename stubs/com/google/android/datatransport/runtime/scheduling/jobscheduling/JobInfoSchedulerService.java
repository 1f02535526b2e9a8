// Stands in for Google datatransport's JobInfoSchedulerService (transport-runtime is served, but this is the upload
// job of Firebase's event transport, a remote service): no upload job runs here, so a started job finishes at once. a is the class-init read of its r8 form.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
