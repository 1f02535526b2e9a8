/*
 * Resume state for ChannelRepository3.loadLogo: invokeSuspend keeps the result, sets label's high
 * bit to mark a resumption, and re-enters loadLogo with null arguments.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SearchContinuation3 extends ContinuationImpl {
    public int label;
    public final ChannelRepository3 owner;
    public Object result;

    public SearchContinuation3(ChannelRepository3 channelRepositoryKt, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelRepositoryKt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object objLoadLogo = this.owner.loadLogo(null, null, this);
        // The suspended marker goes back unwrapped; a finished value is wrapped by BoxedResult.of.
        return objLoadLogo == CoroutineSingletons.COROUTINE_SUSPENDED ? objLoadLogo : BoxedResult.of(objLoadLogo);
    }
}
