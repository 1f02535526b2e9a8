/*
 * Wraps a lazily built OpenHelperDelegate behind the DatabaseOpenHelper interface, keeping the
 * name, callback and flags it was given. The delegate is created on the first getReadableDatabase
 * call. close and setWriteAheadLoggingEnabled reach it only if it already exists, so neither
 * forces it to be built.
 */
package app.core;

import android.content.Context;
import kotlin.LazyKt;
import kotlin.Lazy;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ObfuscatedDatabase implements DatabaseOpenHelper {
    public final Context context;
    public final DatabaseCallback config;
    public final boolean allowDataLoss;
    public final Lazy delegate;
    public final String databaseName;
    public final boolean inMemory;
    public boolean writeAheadLoggingEnabled;

    public ObfuscatedDatabase(Context context, String databaseName, DatabaseCallback config, boolean allowDataLoss, boolean inMemory) {
        this.context = context;
        this.databaseName = databaseName;
        this.config = config;
        this.allowDataLoss = allowDataLoss;
        this.inMemory = inMemory;
        // Nothing is opened here; the delegate is built the first time delegate.getValue() runs.
        this.delegate = LazyKt.lazy(new DispatchingLambda(this, 23));
    }

    @Override
    public void close() {
        if (this.delegate.isInitialized()) {
            ((OpenHelperDelegate) this.delegate.getValue()).close();
        }
    }

    @Override
    public String getDatabaseName() {
        return this.databaseName;
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return ((OpenHelperDelegate) this.delegate.getValue()).getDatabase(true);
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.delegate.isInitialized()) {
            ((OpenHelperDelegate) this.delegate.getValue()).setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is stored in every case, so this object holds the latest value whether or not
        // the delegate has been built.
        this.writeAheadLoggingEnabled = enabled;
    }
}
