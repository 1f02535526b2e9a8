package app.core;

import androidx.room.RoomDatabase;

/**
 * Holds a RoomDatabase reference and adds no behaviour of its own.
 */
public final class ValueHolder3 {
    public final RoomDatabase source;

    public ValueHolder3(RoomDatabase database) {
        this.source = database;
    }
}
