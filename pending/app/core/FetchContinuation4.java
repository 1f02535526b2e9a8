/*
 * Holds the state of EpgCache.loadChannelNames while it is suspended: the J$ and L$ fields keep
 * its locals across resumptions, and label records where to resume.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation4 extends ContinuationImpl {
    public long J$0;
    public Map L$0;
    public Iterator L$1;
    public EpgEntry L$2;
    public LinkedHashMap L$3;
    public int label;
    public Object result;
    public final EpgCache source;

    public FetchContinuation4(EpgCache source, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, so loadChannelNames
        // reuses it and its saved fields instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.source.loadChannelNames(0L, this);
    }
}
