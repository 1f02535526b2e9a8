/*
 * Owns a preferences DataStore opened under the given file name, set up at construction with a
 * corruption handler and a second PrefsMigration. A ThreadLocal is exposed through getInEdit. The
 * two public operations wrap their work in coroutine blocks passed to BlockingRunner.run on
 * ImmediateHandler.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.core.Preferences;
import kotlin.reflect.KProperty;

public final class DataStoreHolder {
    public static final KProperty[] delegates;
    public final String fileName;
    public final ThreadLocal threadLocal;
    public final DataStore<Preferences> dataStore;

    static {
        // Property reference used only as the key argument when the DataStore is looked up in the
        // constructor.
        PropertyRef dataStoreRef = new PropertyRef(CallableRef.NO_RECEIVER, DataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflector.INSTANCE.getClass();
        delegates = new KProperty[]{dataStoreRef};
    }

    public DataStoreHolder(Context context, String str) {
        // Throws NullPointerException on a null context before anything is opened.
        context.getClass();
        this.fileName = str;
        this.threadLocal = new ThreadLocal<>();
        this.dataStore = ky4.C(str, new ReplaceFileCorruptionHandler(new PrefsMigration(this)), new PrefsMigration(this, 10), 8).getValue(context, delegates[0]);
    }

    public final ThreadLocal<Boolean> getInEdit() {
        return this.threadLocal;
    }

    public final void launchInBackground(Function1 function1) {
        CoroutineTask2 block = new CoroutineTask2(14, this, function1, null);
        Preferences job = (Preferences) BlockingRunner.run(ImmediateHandler.INSTANCE, block);
    }

    public final Object runWithKey(Preferences.Key preferenceKey, Long l) {
        // A null key fails here, while the Long value may be null.
        preferenceKey.getClass();
        ReadBlock block = new ReadBlock(4, this, preferenceKey, l, null);
        return BlockingRunner.run(ImmediateHandler.INSTANCE, block);
    }
}
