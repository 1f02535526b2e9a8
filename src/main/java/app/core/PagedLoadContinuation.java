/*
 * Continuation for a suspended importEpgFile call on ChannelRepository. On resume it stores the
 * result, marks label with its sign bit and re-enters importEpgFile with itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagedLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChannelRepository this$0;

    public PagedLoadContinuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object importEpgFile = this.this$0.importEpgFile(null, null, 0L, this);
        // A further suspension passes COROUTINE_SUSPENDED up unchanged; any other result is
        // wrapped with BoxedResult.of.
        if (importEpgFile == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return importEpgFile;
        }
        return BoxedResult.of(importEpgFile);
    }
}
