/*
 * Coroutine continuation for HiddenChannelRepository.importFromMap: on resume it keeps the result,
 * flags resumeFlags and calls importFromMap again with null arguments and itself.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapFetchContinuation extends ContinuationImpl {
    public Set keys;
    public Map headers;
    public Object result;
    public Set tags;
    public Long expiry;
	public Map params;
	public int resumeState;
	public long timestamp;
	public int resumeFlags;
	public final HiddenChannelRepository store;

    public MapFetchContinuation(HiddenChannelRepository hiddenChannelRepository, ContinuationImpl completion) {
        super(completion);
        this.store = hiddenChannelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on resumeFlags, not resumeState, and marks the call below as a
        // resumption.
        resumeFlags |= Integer.MIN_VALUE;
        return store.importFromMap(null, null, this);
    }

}
