/*
 * Acts as a value function with two behaviours chosen by kind. Kind 0 logs a failed flag commit
 * for a FlagUpdater. Every other kind writes a FlagSnapshot's flags and overrides to the
 * FlagStore's two files, with each write guarded by one of the store's static locks. Both branches
 * return null.
 */
package app.core;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

public final class ActionFunction implements ValueFunction {

    public final int kind;

    public final Object target;

    public ActionFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object input) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Here target must be a FlagUpdater and input the Throwable that ended the commit; any
            // other types fail the casts with ClassCastException.
            case 0:
                FlagUpdater updater = (FlagUpdater) target;
                Throwable error = (Throwable) input;
                Log.e("ActionFunction", "Failed to commit to updated flags for ".concat(String.valueOf(updater.name)), error);
                return null;
            default:
                FlagStore store = (FlagStore) target;
                FlagSnapshot snapshot = (FlagSnapshot) input;
                ProtoWriter writeOption = new ProtoWriter();
                // Disk writes are allowed on this thread only for the two writes; the finally
                // block restores the saved policy even when a write throws.
                StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskWrites()
                        .build());
                try {
                    synchronized (FlagStore.FLAGS_LOCK) {
                        FileStorage storage = (FileStorage) store.storage.get();
                        Uri flagsUri = store.flagsUri;
                        FlagsProto flags = snapshot.flags();
                        ProtoWriter writer = new ProtoWriter(flags);
                        writer.options = new ProtoWriter[]{writeOption};
                        storage.write(flagsUri, writer);
                        // The cache is refreshed only after the flags file write returns, so a
                        // failed write leaves the earlier cached flags in place.
                        store.cachedFlags = snapshot.flags();
                    }
                    // The overrides lock is taken after the flags lock is released, never nested;
                    // if this write throws, the flags file and cache have already been updated.
                    synchronized (FlagStore.OVERRIDES_LOCK) {
                        FileStorage storage = (FileStorage) store.storage.get();
                        Uri overridesUri = store.overridesUri;
                        OverridesProto overrides = snapshot.overrides();
                        ProtoWriter writer = new ProtoWriter(overrides);
                        writer.options = new ProtoWriter[]{writeOption};
                        storage.write(overridesUri, writer);
                        snapshot.overrides();
                    }
                } catch (IOException e) {
                    throw new RuntimeException(e);
                } finally {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                return null;
        }
    }
}
