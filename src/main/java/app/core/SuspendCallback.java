/*
 * Keeps the locals of PlaylistSync2.syncPlaylistEntries across suspension, such as the entry
 * collections, the iterator, the current item and the name. invokeSuspend records the resumed
 * result, sets the sign bit of label and re-enters syncPlaylistEntries with this object, returning
 * its value as is.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public Collection entries;
    public Collection entriesSet;
    public List groupedEntries;
    public Object result;
    public final PlaylistSync2 owner;
    public long playlistCategoryId;
    public String playlistType;
    public CustomCategory provider;
    public int label;
    public Collection remaining;
    public Iterator iterator;
    public String name;
    public Object item;

    public SuspendCallback(PlaylistSync2 playlistSync2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playlistSync2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncPlaylistEntries(0L, null, this);
    }
}
