/*
 * Continuation for PlaylistSync.sync that keeps its owner along with public list, string and long
 * fields. When resumed, it records the incoming result and calls sync again, passing itself as the
 * continuation and null or 0L for every other argument.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class ResumableContinuation extends ContinuationImpl {
    public List categoryList;
    public List channelList;
    public long deadline;
    public List itemList;
    public List movieList;
    public final PlaylistSync owner;
    public long position;
    public Object result;
    public int stateFlags;
    public String title;
    public long totalLength;
    public String url;

    public ResumableContinuation(PlaylistSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspended call.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.sync(null, null, null, null, null, null, 0L, this);
    }
}
