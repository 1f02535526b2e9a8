/*
 * Holds a playlist's header pair, item list, configuration and title in final fields set once by
 * the constructor, which stores the given list itself.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlaylistData {

    public final LongPair header;
    public final List items;

    public final PlaylistConfig config;
    public final String title;

    public PlaylistData(LongPair header,
                        List items,
                        PlaylistConfig config,
                        String title) {
        this.header = header;
        this.items = items;
        this.config = config;
        this.title = title;
    }

    public static final int DEFAULT_FLAGS = 0;

    static {
        Collections.unmodifiableList(new ArrayList<>());
    }
}
