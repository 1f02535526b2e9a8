package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PragmaConfigurator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final PlaylistSync database;

    public PragmaConfigurator(PlaylistSync playlistSync, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.database = playlistSync;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new PragmaConfigurator(this.database, continuation, 0);
            default:
                return new PragmaConfigurator(this.database, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((PragmaConfigurator) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((PragmaConfigurator) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        PlaylistSync playlistSync = this.database;
        switch (i) {
            case 0:
                AndroidUtils.throwIfFailure(obj);
                RoomDatabase db = playlistSync.database;
                SupportSQLiteDatabase y = db.getOpenHelper().getWritableDatabase();
                System.currentTimeMillis();
                // synchronous = OFF lets SQLite pass writes to the OS without waiting for them to
                // reach disk, and foreign_keys = OFF stops foreign key checks, both on this
                // connection.
                y.execSql("PRAGMA synchronous = OFF");
                y.execSql("PRAGMA foreign_keys = OFF");
                // A negative cache_size is read as kibibytes, so -16000 asks for about 16000 KiB
                // of page cache.
                y.execSql("PRAGMA cache_size = -16000");
                SearchIndexMigration blockPragma = new SearchIndexMigration(y, 0);
                db.runTask(new ClientFactory(blockPragma, 3));
                System.currentTimeMillis();
                return unit;
            default:
                AndroidUtils.throwIfFailure(obj);
                playlistSync.database.release();
                return unit;
        }
    }
}
