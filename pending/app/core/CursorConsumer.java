/*
 * Turns one database cursor row into in-memory state, with the type field choosing the row layout
 * and what arg must be. Type 0 adds an entry to a HashMap, type 1 sets a flag in a one-element
 * Boolean array, and any other type fills the fields of a RecordState in place. Each accept call
 * handles one row, and an arg of the wrong class for the chosen type fails with
 * ClassCastException.
 */
package app.core;

import android.database.Cursor;

import java.util.HashMap;

public final class CursorConsumer implements Consumer2 {
    public final int type;
    public final Object arg;

    public CursorConsumer(final Object arg, final int type) {
        this.type = type;
        this.arg = arg;
    }

    @Override
    public final void accept(final Object o) {
        switch (this.type) {
            default: {
                final RecordState sqLitePersistence = (RecordState)this.arg;
                final Cursor cursor = (Cursor)o;
                sqLitePersistence.getClass();
                // Column layout for this type: 0 lastId, 1 count, 2 and 3 the two parts of the
                // version, 4 sequenceNumber.
                sqLitePersistence.lastId = cursor.getInt(0);
                sqLitePersistence.count = cursor.getInt(1);
                // touches the companion object
                final Object companion = TimestampHolder.Companion;
                // Column 3 is read as an int and passed first, ahead of the long from column 2.
                sqLitePersistence.version = new TimestampHolder(new Timestamp2(cursor.getInt(3), cursor.getLong(2)));
                sqLitePersistence.sequenceNumber = cursor.getLong(4);
                return;
            }
            case 1: {
                final Boolean[] array = (Boolean[])this.arg;
                final Cursor cursor2 = (Cursor)o;
                try {
                    if ("BUILD_OVERLAYS".equals(cursor2.getString(0))) {
                        // Only array[0] is written, and only to true; rows with any other name
                        // leave the earlier value alone, so false afterwards means no row matched.
                        array[0] = true;
                    }
                    return;
                }
                catch (IllegalArgumentException ex) {
                    CoroutineLauncher.fail("SQLitePersistence.DataMigration failed to parse: %s", ex);
                    throw null;
                }
            }
            case 0: {
                HashMap hashMap = (HashMap)this.arg;
                Cursor cursor3 = (Cursor) o;
                int int1 = cursor3.getInt(0);
                long long1 = cursor3.getLong(1);
                // touches the companion object
                Object companion = TimestampHolder.Companion;
                Timestamp2 timestamp = new Timestamp2(cursor3.getInt(3), cursor3.getLong(2));
                TimestampHolder value = new TimestampHolder(timestamp);
                ParsedValue value2 = new ParsedValue(SessionBase.parse(cursor3.getString(4)));
                RecordData record = new RecordData(value, value2, cursor3.getInt(5));
                // Keyed by the int in column 0, so a second row with the same key replaces the
                // first.
                hashMap.put(int1, new TimedRecord(long1, record));
                return;
            }
        }
    }
}
