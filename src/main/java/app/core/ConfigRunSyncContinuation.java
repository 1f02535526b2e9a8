/*
 * A Kotlin coroutine frame for ConfigRepository.runSync. Locals that survive a suspension are kept
 * in J$0, J$1 and L$0–L$2. On resume, invokeSuspend stores the result, flags stateFlags and calls
 * runSync again with this frame.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConfigRunSyncContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public String L$0;
    public ProfileEntity L$1;
    public Object L$2;
    public Object result;
    public int stateFlags;
    public final ConfigRepository repository;

    public ConfigRunSyncContinuation(ConfigRepository configRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = configRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells runSync that this frame is its own resumed state, not a caller's
        // continuation.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.runSync(0L, this);
    }
}
