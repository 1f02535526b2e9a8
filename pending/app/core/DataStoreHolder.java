package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function1;

public final class DataStoreHolder {
    public static final ec4[] delegates;
    public final String fileName;
    public final ThreadLocal threadLocal;
    public final DataLoader dataStore;

    static {
        PropertyRef dataStoreRef = new PropertyRef(CallableRef.NO_RECEIVER, DataStoreHolder.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        Reflector.INSTANCE.getClass();
        delegates = new ec4[]{dataStoreRef};
    }

    public DataStoreHolder(Context context, String str) {
        context.getClass();
        this.fileName = str;
        this.threadLocal = new ThreadLocal<>();
        this.dataStore = ky4.C(str, new ProviderAdapter(new PrefsMigration(this)), new CallbackLambda(this, 10), 8).getValue(context, delegates[0]);
    }

    public final void launchInBackground(Function1 function1) {
        EditBlock block = new EditBlock(14, this, function1, null);
        RunningJob job = (RunningJob) BlockingRunner.run(ImmediateHandler.INSTANCE, block);
    }

    public final Object runWithKey(PreferenceKey preferenceKey, Long l) {
        preferenceKey.getClass();
        ReadBlock block = new ReadBlock(4, this, preferenceKey, l, null);
        return BlockingRunner.run(ImmediateHandler.INSTANCE, block);
    }
}
