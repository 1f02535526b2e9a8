/*
 * Handles SQLite corruption reports. It wraps the reported database in a te3 cached in holder b,
 * then passes file paths to ubc.h. A closed database yields only its own path. An open one is
 * closed first; then each attached database path is passed, or the main path if the attached list
 * could not be read.
 */
package t;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Pair;

import java.io.IOException;
import java.util.List;

public final class ue3 implements DatabaseErrorHandler {
    public final ubc a;
    public final nsb b;

    public ue3(ubc a, nsb b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onCorruption(SQLiteDatabase database) {
        int flags = xe3.C;
        nsb holder = this.b;
        te3 wrapper = (te3) holder.b;
        // The cached wrapper is reused only when it wraps this same database object; otherwise a
        // new wrapper replaces it in the holder.
        if (wrapper == null || !wrapper.a.equals(database)) {
            wrapper = new te3(database);
            holder.b = wrapper;
        }
        SQLiteDatabase db = wrapper.a;
        if (!db.isOpen()) {
            String path = db.getPath();
            if (path != null) {
                ubc.h(path);
            }
            return;
        }
        List<Pair<String, String>> attached = null;
        try {
            try {
                attached = db.getAttachedDbs();
            } catch (SQLiteException ignored) {
            }
            try {
                // keeps the IOException handler below compilable
                if (false) {
                    throw (IOException) null;
                }
                wrapper.close();
            } catch (IOException ignored) {
            }
        } finally {
            // Because this runs in finally, the paths are passed even if close throws an unchecked
            // exception. The second element of each pair is the attached file path.
            if (attached != null) {
                for (Pair<String, String> pair : attached) {
                    ubc.h(pair.second);
                }
            } else {
                String path = db.getPath();
                if (path != null) {
                    ubc.h(path);
                }
            }
        }
    }
}
