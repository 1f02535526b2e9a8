/*
 * Watches a path and forwards the path of each reported event to every listener in order. The
 * listeners are kept in a copy-on-write list, so they can be added or removed while onEvent is
 * iterating.
 */
package app.core;

import android.os.FileObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.functions.Function1;

public final class FileChangeObserver extends FileObserver {
    /**
     * Static state shared by every observer in the process, not by each instance.
     */
    public static final Object lock = new Object();
    public static final LinkedHashMap instances = new LinkedHashMap();
    public final CopyOnWriteArrayList<Function1> listeners =
        new CopyOnWriteArrayList<>();

    public FileChangeObserver(String path) {
        // 128 is the MOVED_TO event mask.
        super(path, 128);
    }

    @Override
    public final void onEvent(int event, String path) {
        Iterator<Function1> it =
            this.listeners.iterator();
        while (it.hasNext()) {
            // Each listener gets the event's path argument, and the event code is dropped.
            it.next().invoke(path);
        }
    }
}
