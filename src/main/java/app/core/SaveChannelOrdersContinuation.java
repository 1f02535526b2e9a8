/*
 * Continuation frame for ChannelOrderSync.saveChannelOrders, holding a long and a map across
 * suspension. On resume it stores the result, sets the top bit of label to mark a resumed call,
 * and re-enters saveChannelOrders with this frame.
 */
package app.core;

import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveChannelOrdersContinuation extends ContinuationImpl {
    public long J$0;
    public Map L$0;
    public Object result;
    public int label;
    public final ChannelOrderSync this$0;

    public SaveChannelOrdersContinuation(ChannelOrderSync channelOrderSync, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        this.this$0 = channelOrderSync;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveChannelOrders(0L, null, this);
    }
}
