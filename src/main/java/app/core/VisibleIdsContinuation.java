/*
 * Resume state for ChannelRepository.loadVisibleChannelIds. Its fields keep the label, a saved
 * long and four sets between suspensions. invokeSuspend stores the resumed result and calls back
 * into the repository with this same object.
 */
package app.core;

import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VisibleIdsContinuation extends ContinuationImpl {
    public int label;
    public long J$0;
    public Set L$0;
    public Set L$1;
    public Set L$2;
    public Set L$3;
    public Object result;
    public final ChannelRepository repository;

    public VisibleIdsContinuation(ChannelRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flags the label so the repository resumes its suspended call
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadVisibleChannelIds(0L, this);
    }
}
