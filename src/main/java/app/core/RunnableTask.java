/*
 * Each case in run casts first and second to the types that case expects, so a mismatched argument
 * type throws ClassCastException when the task runs. Cases 0 to 3 hand a result or an error to a
 * controller. Case 6 applies a thread priority and an optional StrictMode policy before running a
 * wrapped task. Case 11 folds a playback update into player state, case 13 switches a sync engine
 * to a new user, cases 17 and 18 create or reset SQLite triggers, and case 20 updates references
 * between keys and targets. Any kind above 28 falls to the default case.
 */
package app.core;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.StrictMode;
import android.util.SparseArray;
import android.view.Surface;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.velrator.iptvtitan.data.IPTVDatabase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.revenuecat.purchases.common.Dispatcher;
import com.revenuecat.purchases.ui.revenuecatui.components.video.MediaPlayerThreadOwner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.room.RoomDatabase;
import androidx.media3.common.C;
import androidx.media3.exoplayer.source.MediaSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Runs one of several small tasks; {@code kind} selects the task and
 * {@code first}/{@code second} carry its inputs.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public RunnableTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // TIME_UNSET is the default start position. Only case 11 reassigns it or reads it.
        long startPositionUs = C.TIME_UNSET;
        switch (kind) {
            case 0: {
                xo1 controller = (xo1) this.first;
                Ref.ObjectRef result = (Ref.ObjectRef) this.second;
                // Cases 0 to 3 differ only in the argument handed to the object returned by the
                // controller's d(). Case 0 passes the element held in the ObjectRef, not the ref
                // itself.
                controller.d().d(result.element);
                return;
            }
            case 1: {
                xo1 controller = (xo1) this.first;
                ej3 response = (ej3) this.second;
                controller.d().onResult(response);
                return;
            }
            case 2:
                ((xo1) this.first).d().d((fj3) this.second);
                return;
            case 3: {
                xo1 controller = (xo1) this.first;
                bj3 error = (bj3) this.second;
                controller.d().d(error);
                return;
            }
            case 4:
                // Cases 4 and 5 pass a callback, plus either an exception or a result holder, to
                // static helpers of the credential provider implementation.
                CredentialProviderPlayServicesImpl.$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I((jo1) this.first, (Exception) this.second);
                return;
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o((jo1) this.first, (Ref.ObjectRef) this.second);
                return;
            case 6: {
                ht1 config = (ht1) this.first;
                Runnable runnable = (Runnable) this.second;
                // The priority is set on the thread running this task before the policy is applied
                // and the wrapped runnable runs, so the wrapped work starts with both in effect. A
                // null policy leaves the thread's current policy unchanged.
                android.os.Process.setThreadPriority(config.c);
                StrictMode.ThreadPolicy threadPolicy = config.d;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            }
            case 7: {
                jz1 bundle = (jz1) this.first;
                Uri uri = (Uri) this.second;
                // E is cleared on every path. b(uri) runs only when a equals H.M or G is set;
                // otherwise the case just returns.
                bundle.E = false;
                if (bundle.a.equals(bundle.H.M) || bundle.G) {
                    bundle.b(uri);
                    return;
                }
                return;
            }
            case 8:
                ((l22) ((gt1) this.first).c).i.b((fab) this.second);
                return;
            case 9: {
                Callable callable = (Callable) this.first;
                // The callable's value completes the future through k. Any Exception it throws is
                // handed to l instead of escaping run.
                s2 future = (v32) ((a9c) this.second).a;
                try {
                    future.k(callable.call());
                    return;
                } catch (Exception e) {
                    future.l(e);
                    return;
                }
            }
            case 10:
                // Delegates to a static helper of Dispatcher, passing the runnable and the
                // dispatcher.
                Dispatcher.a((Runnable) this.first, (Dispatcher) this.second);
                return;
            case 11: {
                xv2 player = (xv2) this.first;
                cw2 update = (cw2) this.second;
                // e0 is reduced by update.b, and the rest of the case runs only when the result is
                // 0. For example, 3 minus 1 leaves 2 and the case returns early. The f0 and g0
                // values from an update with e set are stored even then, so a later update applies
                // them.
                int pendingAcks = player.e0 -= update.b;
                if (update.e) {
                    player.f0 = update.c;
                    player.g0 = true;
                }
                if (pendingAcks == 0) {
                    sna newTimeline = ((jl7) update.f).a;
                    int windowIndex = -1;
                    // When p() is false for the player's current timeline but true for the new
                    // one, K0 and L0 are reset to -1 and 0.
                    if (!player.J0.a.p() && newTimeline.p()) {
                        player.K0 = -1;
                        player.L0 = 0L;
                    }
                    if (!newTimeline.p()) {
                        List timelines = Arrays.asList(((cr7) newTimeline).h);
                        // The size equality is passed to w before the i-th element of h is written
                        // into the c of the i-th K entry, so the two lists are matched by
                        // position.
                        wt4.w(timelines.size() == player.K.size());
                        for (int i = 0; i < timelines.size(); i++) {
                            ((uv2) player.K.get(i)).c = (sna) timelines.get(i);
                        }
                    }
                    boolean positionDiscontinuity;
                    if (player.g0) {
                        boolean bothEmpty = ((jl7) update.f).a.p() && player.J0.a.p();
                        boolean samePeriod = ((jl7) update.f).b.equals(player.J0.b);
                        boolean samePosition = ((jl7) update.f).d == player.J0.s;
                        // A discontinuity is reported only when g0 is set, p() does not hold for
                        // both timelines, and either the period or the position differs. Example:
                        // the same period id with d 5000 against s 0 gives true.
                        positionDiscontinuity = !bothEmpty && (!samePeriod || !samePosition);
                        if (positionDiscontinuity) {
                            windowIndex = player.N();
                            if (!newTimeline.p() && !((jl7) update.f).b.isAd()) {
                                jl7 playbackInfo = (jl7) update.f;
                                MediaSource.MediaPeriodId periodId = playbackInfo.b;
                                long positionUs = playbackInfo.d;
                                Object periodUid = periodId.periodUid;
                                qna period = player.J;
                                newTimeline.g(periodUid, period);
                                // When p() is false for the new timeline and the period is not an
                                // ad, the start position adds the e offset that g writes into J.
                                // For example, d 2000 and e 500 give 2500. Otherwise d is used
                                // unchanged.
                                startPositionUs = positionUs + period.e;
                            } else {
                                startPositionUs = ((jl7) update.f).d;
                            }
                        }
                    } else {
                        startPositionUs = C.TIME_UNSET;
                        windowIndex = -1;
                        positionDiscontinuity = false;
                    }
                    // g0 is cleared before O1, so the next update starts without the flag. O1
                    // receives the new info, the flag, f0, the start position and a window index
                    // that stays -1 unless a discontinuity was found.
                    player.g0 = false;
                    player.O1((jl7) update.f, 1, positionDiscontinuity, player.f0, startPositionUs, windowIndex, false);
                    return;
                }
                return;
            }
            case 12: {
                nw2 tracker = (nw2) this.first;
                a3 task = (a3) this.second;
                tracker.getClass();
                // The current wall-clock time in milliseconds is stored in e before the task runs,
                // so e marks when this run began.
                tracker.e = new Date().getTime();
                task.run();
                return;
            }
            case 13: {
                DependencyOwner client = (DependencyOwner) this.first;
                c5b user = (c5b) this.second;
                ke1.J((gf) client.f != null, "SyncEngine not yet initialized");
                pzc.O(1, "FirestoreClient", "Credential changed. Current user: %s", user.a);
                gf syncEngine = (gf) client.f;
                // The comparison with the previous user is taken before l is overwritten. The
                // cleanup below therefore runs only when the user actually changes, while the
                // stream restart at the end can run either way.
                boolean equals = ((c5b) syncEngine.l).equals(user);
                syncEngine.l = user;
                if (!equals) {
                    HashMap pendingWrites = (HashMap) syncEngine.j;
                    for (Map.Entry value : (Set<Map.Entry>) pendingWrites.entrySet()) {
                        for (TaskCompletionSource task : (List<TaskCompletionSource>) value.getValue()) {
                            // Every waiting task in the pending-writes map fails with a CANCELLED
                            // error, and the map is emptied afterwards.
                            task.setException(new b43("'waitForPendingWrites' task is cancelled due to User change.", a43.CANCELLED));
                        }
                    }
                    pendingWrites.clear();
                    br4 localStore = (br4) syncEngine.a;
                    im8 persistence = localStore.a;
                    // Batches are read before and after c(user) and the two i calls. The keys
                    // named in both lists are gathered into one set, so B and e see keys from both
                    // the old user and the new one.
                    List oldBatches = localStore.c.e();
                    localStore.c(user);
                    persistence.i(new ar4(localStore, 0), "Start IndexManager");
                    persistence.i(new ar4(localStore, 1), "Start MutationQueue");
                    List newBatches = localStore.c.e();
                    PersistentSet2 changedKeys = PersistentSets.c;
                    Iterator it = Arrays.asList(new List[]{oldBatches, newBatches}).iterator();
                    while (it.hasNext()) {
                        Iterator it2 = ((List) it.next()).iterator();
                        while (it2.hasNext()) {
                            Iterator it3 = ((List) ((zp6) it2.next()).d).iterator();
                            while (it3.hasNext()) {
                                changedKeys = changedKeys.b(((yp6) it3.next()).a);
                            }
                        }
                    }
                    syncEngine.e(localStore.f.B(changedKeys), null);
                }
                dc8 remoteStore = (dc8) syncEngine.b;
                if (remoteStore.a) {
                    // Streams restart only when remoteStore.a is set; otherwise the case ends
                    // here.
                    pzc.O(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.f();
                    return;
                }
                return;
            }
            // Resumes the continuation with Unit on the thread running this task, instead of
            // queuing it through the given dispatcher.
            case 14:
                ((CancellableContinuation) this.first).resumeUndispatched((CoroutineDispatcher) this.second, Unit.INSTANCE);
                return;
            case 15: {
                xr3 loader = (xr3) this.first;
                String key = (String) this.second;
                // After w receives loader.c, the key leaves m. f is then called with the same
                // value as C.TIME_UNSET, but only when k is non-null.
                wt4.w(loader.c);
                ((HashSet) loader.m).remove(key);
                if (((FrozenList) loader.k) != null) {
                    loader.f(-9223372036854775807L);
                    return;
                }
                return;
            }
            case 16: {
                at3 tracker = (at3) this.first;
                yr3 playlist = (yr3) this.second;
                nsb callback = tracker.c;
                Uri uri2 = playlist.H;
                // The bundle is looked up by the playlist's H uri. Nothing happens when none is
                // registered; otherwise e is called with that uri and true.
                kz1 bundle = (kz1) ((zr3) callback.b).b.d.get(uri2);
                if (bundle != null) {
                    bundle.e(uri2, true);
                    return;
                }
                return;
            }
            case 17: {
                Map tables = (Map) this.first;
                te3 db = (te3) this.second;
                // Each content-to-FTS table pair gets four triggers that keep the FTS table in
                // step. The before-update and before-delete triggers remove the old row's docid,
                // and the after-update and after-insert triggers add the new rowid with its
                // normalizedName. IF NOT EXISTS lets this case run again without error.
                for (Map.Entry entry : (Set<Map.Entry>) tables.entrySet()) {
                    String contentTable = (String) entry.getKey();
                    String ftsTable = (String) entry.getValue();
                    StringBuilder sb = new StringBuilder("\n                    CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_");
                    sb.append(ftsTable);
                    sb.append("_BEFORE_UPDATE`\n                    BEFORE UPDATE ON `");
                    sb.append(contentTable);
                    sb.append("`\n                    BEGIN DELETE FROM `");
                    sb.append(ftsTable);
                    sb.append("` WHERE docid=OLD.rowid; END\n                ");
                    // trimIndent removes the shared leading whitespace and the blank first and
                    // last lines before the statement runs.
                    db.D(StringsKt.trimIndent(sb.toString()));
                    StringBuilder sb2 = new StringBuilder("\n                    CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_");
                    sb2.append(ftsTable);
                    sb2.append("_AFTER_UPDATE`\n                    AFTER UPDATE ON `");
                    sb2.append(contentTable);
                    sb2.append("`\n                    BEGIN INSERT INTO `");
                    sb2.append(ftsTable);
                    sb2.append("`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END\n                ");
                    db.D(StringsKt.trimIndent(sb2.toString()));
                    StringBuilder sb3 = new StringBuilder("\n                    CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_");
                    sb3.append(ftsTable);
                    sb3.append("_AFTER_INSERT`\n                    AFTER INSERT ON `");
                    sb3.append(contentTable);
                    sb3.append("`\n                    BEGIN INSERT INTO `");
                    sb3.append(ftsTable);
                    sb3.append("`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END\n                ");
                    db.D(StringsKt.trimIndent(sb3.toString()));
                    StringBuilder sb4 = new StringBuilder("\n                    CREATE TRIGGER IF NOT EXISTS `room_fts_content_sync_");
                    sb4.append(ftsTable);
                    sb4.append("_BEFORE_DELETE`\n                    BEFORE DELETE ON `");
                    sb4.append(contentTable);
                    sb4.append("`\n                    BEGIN DELETE FROM `");
                    sb4.append(ftsTable);
                    sb4.append("` WHERE docid=OLD.rowid; END\n                ");
                    db.D(StringsKt.trimIndent(sb4.toString()));
                }
                return;
            }
            case 18: {
                RoomDatabase database = (IPTVDatabase) this.first;
                String triggerName = (String) this.second;
                te3 db = new te3(database.getOpenHelper().getWritableDatabase());
                // Order matters here. The trigger is dropped before movies and movies_fts are
                // emptied, so those deletes do not fire it. It is then recreated to remove the
                // matching FTS row whenever a movie row is deleted.
                db.D("DROP TRIGGER IF EXISTS `" + triggerName + "`");
                db.D("DELETE FROM `movies`");
                db.D("DELETE FROM `movies_fts`");
                db.D(StringsKt.trimIndent("\n                CREATE TRIGGER IF NOT EXISTS `" + triggerName
                        + "`\n                AFTER DELETE ON `movies`\n                BEGIN\n                    DELETE FROM `movies_fts` WHERE rowid = OLD.rowid;\n                END\n            "));
                return;
            }
            case 19: {
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int unused = JobInfoSchedulerService.a;
                // Passing false to jobFinished reports the job as done without asking JobScheduler
                // to reschedule it.
                jobService.jobFinished(jobParameters, false);
                return;
            }
            case 20: {
                br4 store = (br4) this.first;
                ArrayList changes = (ArrayList) this.second;
                SparseArray targets = store.j;
                or7 references = store.h;
                Iterator changeIterator = changes.iterator();
                while (changeIterator.hasNext()) {
                    cr4 change = (cr4) changeIterator.next();
                    // For each change, every added key gains a reference to its target in both b
                    // and c_2. Every removed key is first passed to b of the store's f() and then
                    // loses its references.
                    int targetId = change.a;
                    PersistentSet2 added = change.c;
                    references.getClass();
                    // Reference every added key for this target.
                    Iterator addedIterator = added.iterator();
                    while (true) {
                        SetIterator keys = (SetIterator) addedIterator;
                        if (!((Iterator) keys.b).hasNext()) {
                            break;
                        }
                        PersistentSets key = (PersistentSets) keys.next();
                        z92 reference = new z92(key, targetId);
                        references.b = ((PersistentSet2) references.b).b(reference);
                        references.c_2 = ((PersistentSet2) references.c_2).b(reference);
                    }
                    PersistentSet2 removed = change.d;
                    Iterator removedIterator = removed.iterator();
                    while (true) {
                        SetIterator keys = (SetIterator) removedIterator;
                        if (!((Iterator) keys.b).hasNext()) {
                            break;
                        }
                        PersistentSets key = (PersistentSets) keys.next();
                        store.a.f().b(key);
                    }
                    // Drop the references of every removed key for this target.
                    Iterator dereferenceIterator = removed.iterator();
                    while (true) {
                        SetIterator keys = (SetIterator) dereferenceIterator;
                        if (!((Iterator) keys.b).hasNext()) {
                            break;
                        }
                        PersistentSets key = (PersistentSets) keys.next();
                        z92 reference = new z92(key, targetId);
                        references.b = ((PersistentSet2) references.b).e(reference);
                        references.c_2 = ((PersistentSet2) references.c_2).e(reference);
                    }
                    // When change.b is false, the target must already be in j. Its version e fills
                    // both version slots of a new target record, which replaces the old one and is
                    // passed to i.e only when d reports a difference between the two.
                    if (!change.b) {
                        hha targetData = (hha) targets.get(targetId);
                        ke1.J(targetData != null, "Can't set limbo-free snapshot version for unknown target: %s", targetId);
                        jz9 version = targetData.e;
                        hha updated = new hha(targetData.a, targetData.b, targetData.c, targetData.d, version, version, targetData.g, targetData.h);
                        targets.put(targetId, updated);
                        if (br4.d(targetData, updated, null)) {
                            store.i.e(updated);
                        }
                    }
                }
                return;
            }
            case 21: {
                br4 store = (br4) this.first;
                bj0 value = (bj0) this.second;
                up listener = store.c;
                listener.getClass();
                // Both getClass calls throw NullPointerException on null before f is set, and u()
                // then runs with the new value in place.
                value.getClass();
                listener.f = value;
                listener.u();
                return;
            }
            case 22: {
                o05 loader = (o05) this.first;
                // C is computed on this thread from the given argument, S and 0, and its result is
                // stored into Y with set.
                loader.Y.set(loader.C((gt1) this.second, loader.S, 0));
                return;
            }
            // Cases 23 to 27 each hand one media metrics event to the matching method of the same
            // f25 object.
            case 23:
                ((f25) this.first).i((TrackChangeEvent) this.second);
                return;
            case 24:
                ((f25) this.first).f((NetworkEvent) this.second);
                return;
            case 25:
                ((f25) this.first).g((PlaybackErrorEvent) this.second);
                return;
            case 26:
                ((f25) this.first).e((PlaybackMetrics) this.second);
                return;
            case 27:
                ((f25) this.first).h((PlaybackStateEvent) this.second);
                return;
            case 28:
                // Case 28 and the default case call static helpers of MediaPlayerThreadOwner; the
                // default passes a Surface, and every kind of 29 or more reaches it.
                MediaPlayerThreadOwner.b((MediaPlayerThreadOwner) this.first, (Function0) this.second);
                return;
            default:
                MediaPlayerThreadOwner.a((MediaPlayerThreadOwner) this.first, (Surface) this.second);
                return;
        }
    }
}
