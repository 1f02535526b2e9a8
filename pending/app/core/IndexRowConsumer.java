/*
 * Consumer whose behavior is fixed by kind. Kind 0 passes the target JobWrapper a CollectTask
 * built from the source channel and the accepted value. Any other kind reads one cursor row into
 * an IndexEntry and adds it to the source. Column 0 is the index and column 1 the id. Column 2
 * holds a blob decoded into segments, and progress comes from the target map.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

public final class IndexRowConsumer implements Consumer2 {
    public final int kind;
    public final Object source;
    public final Object target;

    public IndexRowConsumer(int i, Object obj, Object obj2) {
        kind = i;
        source = obj;
        target = obj2;
    }

    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                ((JobWrapper) target).execute(new CollectTask(8, (DbChannel) source, (LoadEventInfoHolder) t));
                break;
            default:
                IndexSource indexSource = (IndexSource) source;
                HashMap indexMap = (HashMap) target;
                Cursor cursor = (Cursor) t;
                try {
                    if (false) {
                        throw (InvalidProtocolException) null;
                    }
                    int index = cursor.getInt(0);
                    String id = cursor.getString(1);
                    ColorStandards serializer = indexSource.serializer;
                    BytePayload segmentData = BytePayload.copyOf(cursor.getBlob(2));
                    serializer.getClass();
                    ArrayList segments = ColorStandards.decode(segmentData);
                    // The map is keyed by boxed Integer. An index with no saved progress, say 7
                    // when only 3 is present, starts from IndexEntry.initialProgress.
                    IndexProgress progress = indexMap.containsKey(index) ? (IndexProgress) indexMap.get(index) : IndexEntry.initialProgress;
                    indexSource.addIndex(new IndexEntry(index, id, segments, progress));
                    break;
                } catch (InvalidProtocolException exception) {
                    Failures.fail("Failed to decode index: " + exception);
                    throw null;
                }
        }
    }
}
