/*
 * Continuation that holds the state of PlaylistSync2.syncAll across suspensions. Its fields keep
 * the locals syncAll needs to continue, and invokeSuspend re-enters syncAll with this object.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapMergeContinuation extends ContinuationImpl {
    public final PlaylistSync2 owner;
    public Map resultMap;
    public Object savedResult;
    public int label;
    public long offset;
    public Long key;
    public Map sourceMap;
    public Iterator iterator;

    public MapMergeContinuation(PlaylistSync2 owner, ContinuationImpl cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        // The sign bit of label marks a resumption, so syncAll reuses this object and its saved
        // fields instead of starting afresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAll(null, null, this);
    }
}
