/*
 * Pairs a RoomDatabase with a CacheMap of its own, created new for each holder with the argument
 * 13.
 */
package app.core;

import androidx.room.RoomDatabase;

public final class ConfigHolder2 {
    public final CacheMap cache;
    public final RoomDatabase config;

    public ConfigHolder2(RoomDatabase config) {
        this.config = config;
        this.cache = new CacheMap(13);
    }
}
