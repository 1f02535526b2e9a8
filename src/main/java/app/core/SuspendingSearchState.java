/*
 * Continuation tied to a HubViewModel. invokeSuspend stores the resumed result, sets the top bit
 * of label and calls loadHubItems again with null and false arguments and this continuation. The
 * public L$, Z$ and I$ fields are not touched here; only code outside this class reads or writes
 * them.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingSearchState extends ContinuationImpl {
    public Object L$6;
    public List L$7;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public CuratedCategory L$0;
    public String L$1;
    public Integer L$2;
    public String L$3;
    public List L$4;
    public List L$5;
    public final HubViewModel this$0;

    public SuspendingSearchState(HubViewModel repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadHubItems(null, null, null, false, false, this);
    }
}
