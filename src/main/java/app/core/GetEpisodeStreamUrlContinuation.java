/*
 * Suspension state for MediaRepository.getEpisodeStreamUrl; resuming stores the incoming result
 * and re-enters that method with this object.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetEpisodeStreamUrlContinuation extends ContinuationImpl {

    public String cacheKey;
    public String url;
    public Object result;
    public int resultState;
    public final MediaRepository owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // resultState gets its top bit set before re-entry; the arguments are null, so nothing
        // reaches the resumed call except through this object.
        this.resultState |= 0x80000000;
        return this.owner.getEpisodeStreamUrl(null, null, null, this);
    }

    public GetEpisodeStreamUrlContinuation(MediaRepository seriesRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = seriesRepository;
    }
}
