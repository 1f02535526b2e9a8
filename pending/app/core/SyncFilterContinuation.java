/*
 * A suspend lambda that takes a SessionData and runs in one of two modes fixed at construction.
 * Mode 0 returns a copy of the data with a fresh timestamp. The other mode checks the stored
 * process entries against the processes now running. It then either keeps the data, with entries
 * re-filtered when there are changes, or replaces it with newly resolved details and starts a
 * background sync job. invoke builds a fresh instance through create for each call and runs it at
 * once with Unit.
 */
package app.core;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class SyncFilterContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object input;
    /**
     * 0 selects the timestamp copy, and any other value selects the reconcile path. create turns
     * every nonzero mode into 1.
     */
    public final int mode;
    public final SyncOwner owner;

    public SyncFilterContinuation(SyncOwner syncOwner, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = syncOwner;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                SyncFilterContinuation copy = new SyncFilterContinuation(this.owner, continuation, 0);
                // The argument is stored on the new instance, where invokeSuspend reads it; the
                // instance that received create is not changed.
                copy.input = value;
                return copy;
            }
            default: {
                SyncFilterContinuation copy = new SyncFilterContinuation(this.owner, continuation, 1);
                copy.input = value;
                return copy;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (this.mode) {
            case 0:
                // The two branches are the same; the modes differ only inside invokeSuspend.
                return ((SyncFilterContinuation) create((SessionData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SyncFilterContinuation) create((SessionData) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                AndroidUtils.throwIfFailure(result);
                SessionData sessionData = (SessionData) this.input;
                // Only the second argument, the timestamp set to Clock.now(), replaces a value;
                // the mask 5 is passed with it.
                return SessionData.copy$default(sessionData, null, Clock.now(), null, 5);
            }
            default: {
                AndroidUtils.throwIfFailure(result);
                SessionData sessionData = (SessionData) this.input;
                SyncFilterState syncFilterState = this.owner.filter;
                boolean needsSync = this.owner.needsSync(sessionData);
                Map map = sessionData.entries;
                // A reset is needed when there are no entries, or when the filter has not completed
                // and none of the running processes matches a stored entry.
                boolean reset = true;
                if (map != null) {
                    reset = false;
                    if (!syncFilterState.completed) {
                        // Pairs each running process with the stored status under the same process
                        // name. Processes that have no stored entry are dropped.
                        ArrayList appProcesses = PlayerUtils4.getAppProcesses(syncFilterState.context);
                        ArrayList pairs = new ArrayList();
                        int size = appProcesses.size();
                        for (int i = 0; i < size; i++) {
                            ProcessInfo processInfo = (ProcessInfo) appProcesses.get(i);
                            ProcessStatus processStatus = (ProcessStatus) map.get(processInfo.name);
                            ObjectPair objectPair = processStatus != null ? new ObjectPair(processInfo, processStatus) : null;
                            if (objectPair != null) {
                                pairs.add(objectPair);
                            }
                        }
                        reset = true;
                        int pairCount = pairs.size();
                        for (int i = 0; i < pairCount; i++) {
                            ObjectPair objectPair = (ObjectPair) pairs.get(i);
                            ProcessInfo processInfo = (ProcessInfo) objectPair.first;
                            ProcessStatus processStatus = (ProcessStatus) objectPair.second;
                            // For the process whose name equals the current package, both the pid
                            // and the selected package name must match the stored status; for any
                            // other process, the pid alone must match. For example, a stored pid
                            // 1234 against a running pid 5678 does not match. If no pair matches,
                            // reset stays true.
                            if (Intrinsics.areEqual(syncFilterState.currentPackage(), processInfo.name) ? processInfo.pid == processStatus.pid && Intrinsics.areEqual((String) syncFilterState.selectionFlow.getValue(), processStatus.packageName) : processInfo.pid == processStatus.pid) {
                                reset = false;
                                break;
                            }
                        }
                    }
                }
                // Computed from the data as it arrived, before any entry rewrite below.
                boolean hasChanges = this.owner.hasChanges(sessionData);
                if (reset) {
                    // On a reset the entries are rebuilt from an empty map, and the stored details
                    // are dropped a few lines later.
                    map = syncFilterState.filterEntries(MapsKt.emptyMap());
                } else if (hasChanges) {
                    map = syncFilterState.filterEntries(map);
                }
                SessionDetails details = !reset ? sessionData.details : null;
                // When neither a sync nor a reset is needed, the data is copied only if hasChanges
                // is true; otherwise the same object is returned.
                if (!needsSync && !reset) {
                    if (hasChanges) {
                        sessionData = SessionData.copy$default(sessionData, null, null, syncFilterState.filterEntries(map), 3);
                    }
                } else {
                    // On a reset, resolve receives null details.
                    SessionDetails newDetails = this.owner.store.resolve(details);
                    FeatureGate featureGate = this.owner.gate;
                    // The sync job is launched in a new scope over the gate's probes and is not
                    // awaited, so this lambda returns without waiting for it.
                    CoroutineLauncher.launch$default(CoroutineScopeKt.CoroutineScope(featureGate.probes), null, null, new PageSyncJob(18, featureGate, newDetails, null), 3);
                    // Once completed is set, later calls that find entries skip the
                    // running-process check and never reset on that basis.
                    syncFilterState.completed = true;
                    // The new data holds null in the slot that mode 0 fills with a timestamp.
                    sessionData = new SessionData(newDetails, null, map);
                }
                return sessionData;
            }
        }
    }
}
