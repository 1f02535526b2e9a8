/*
 * Continuation for PlaylistSync2.syncCategories that holds a label, the last result, and key,
 * items, accountId and timestamp fields beside it.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableLoad extends ContinuationImpl {
    public Object result;
    public final PlaylistSync2 this$0;
    public int label;
    public String key;
    public List items;
    public long accountId;
    public long timestamp;

    public ResumableLoad(PlaylistSync2 playlistSync2, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = playlistSync2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Records the resumed value and sets the sign bit of label, keeping its lower bits. It
        // then calls syncCategories again with zero and nulls, and with this object as the
        // continuation.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncCategories(0L, null, null, this);
    }
}
