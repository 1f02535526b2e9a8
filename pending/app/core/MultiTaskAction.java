/*
 * Zero-argument function whose invoke runs one of five actions chosen by kind, casting payload to
 * the type that action needs. The actions pack three id parts into a BigInteger, read a player's
 * subtitle delay, run a work task, cancel and reschedule background jobs, or delegate to a Worker.
 * A payload of the wrong type for its kind fails with a ClassCastException.
 */
package app.core;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Iterator;

import org.videolan.libvlc.MediaPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class MultiTaskAction implements Function0 {

    public final int kind;
    public final Object payload;

    public MultiTaskAction(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object object = this.payload;
        switch (kind) {
            case 0:
                // Packs the three parts into one 96-bit value
                PackedId pb = (PackedId) object;
                // Shifts high left by 32, ors in middle, shifts left by 32 again and ors in low;
                // for example, high 1, middle 0 and low 2 give 2^64 + 2. Middle and low are or-ed
                // in unshifted, so each must fit in 0 to 2^32-1 to stay in its own slot.
                return BigInteger.valueOf(pb.high)
                        .shiftLeft(32)
                        .or(BigInteger.valueOf(pb.middle))
                        .shiftLeft(32)
                        .or(BigInteger.valueOf(pb.low));
            case 1:
                // Subtitle delay in milliseconds, 0 on failure
                VlcPlayerView playerView = (VlcPlayerView) object;
                playerView.getClass();
                Object result;
                try {
                    MediaPlayer vlcMediaPlayer = playerView.getMediaPlayer();
                    // libVLC reports this delay in microseconds, so 1500000 becomes 1500; with no
                    // player the value is 0.
                    result = (vlcMediaPlayer != null ? vlcMediaPlayer.getSpuDelay() : 0L) / 1000L;
                } catch (Throwable th) {
                    result = new Failure(th);
                }
                return ((Number) ((result instanceof Failure) ? 0L : result)).longValue();
            case 2:
                TaskRunner.run((WorkTask) object);
                return unit;
            case 3:
                WorkManager workManager = (WorkManager) object;
                WorkDatabase workDatabase = workManager.workDatabase;
                Context context = workManager.context;
                int i = JobCancelHelper.id;
                if (Build.VERSION.SDK_INT >= 34) {
                    // On SDK 34 and up, every job in the compat scheduler for this context is
                    // cancelled first.
                    JobSchedulerCompat.forContext(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList pendingJobs = JobCancelHelper.getPendingJobs(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    Iterator it = pendingJobs.iterator();
                    while (it.hasNext()) {
                        // Every pending job that is found is cancelled by its id before anything
                        // is scheduled again.
                        JobCancelHelper.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
                    }
                }
                ((Number) CoroutineBuilders.runQuery(workDatabase.workSpecDao().database, false, true, new NoopBlock(23))).intValue();
                // Rescheduling runs last, after all cancellations and the database query, so work
                // is registered again with the current configuration and schedulers.
                SchedulerUtil.schedule(workManager.configuration, workDatabase, workManager.schedulers);
                return unit;
            default:
                return ((Worker) object).e();
        }
    }
}
