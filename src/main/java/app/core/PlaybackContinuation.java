/*
 * Suspension state for ConfigRepository.uploadPickedProfileAvatar, keeping three saved fields
 * across suspension; resuming stores the result and re-enters that method.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public long savedPositionUs;
    public CachedImage savedBuffer;
    public ProfileEntity savedCallback;
    public Object result;
    public int resultState;
    public final ConfigRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Re-entry passes 0L and null, so data reaches the resumed call only through this object.
        this.resultState |= 0x80000000;
        return owner.uploadPickedProfileAvatar(0L, null, this);
    }

    public PlaybackContinuation(ConfigRepository configRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = configRepository;
    }
}
