/*
 * Data access for the downloads table in a Room database. Each operation wraps a small query
 * object and passes it to CoroutineHelpers.runTransaction together with the database and two
 * flags. Write operations pass false, true and return Unit once finished. Reads and
 * deleteByAccount pass true, false and return the raw result. observeDownloads builds a Flow over
 * the downloads table and a lookup action instead of running a transaction.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class DownloadDao implements DownloadDatabase {
    public final RoomDatabase database;
    public final TableInsertAdapter changeListener;

    public DownloadDao(RoomDatabase database) {
        this.database = database;
        // The adapter is given a reference back to this DAO.
        this.changeListener = new TableInsertAdapter(this, 16);
    }

    public final Object deleteExpired(long beforeTimestamp, ContinuationImpl continuation) {
        DatabaseQuery4 lambda = new DatabaseQuery4(25, beforeTimestamp);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambda);
        // A suspension marker is passed back so the coroutine can resume later; any other result
        // is dropped and replaced by Unit.
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }

    public final Object deleteByAccount(long accountId, ContinuationImpl continuation) {
        // Unlike the other deletes, this uses the read flags and returns the transaction result
        // unchanged.
        DatabaseQuery4 lambda = new DatabaseQuery4(accountId, this, 24);
        RoomDatabase db = this.database;
        int i = (7 & 1) << 0;
        return CoroutineHelpers.runTransaction(continuation, db, true, false, lambda);
    }

    public final Flow observeDownloads(long accountId, DownloadContentType contentType) {
        // A null content type throws NullPointerException before the Flow is built.
        contentType.getClass();
        String[] tables = {"downloads"};
        DownloadLookupAction callable = new DownloadLookupAction(accountId, this, contentType);
        return CollectionUtils.createFlow(this.database, false, tables, callable);
    }

    public final Object queryReplays(List accountIds, long firstValue, int intValue, long secondValue, Continuation hlsDownloadAction) {
        // The SQL has one placeholder per account id, then placeholders for content id, replay
        // start and a preferred account id. Rows for the preferred account sort first, then
        // completed ones, then the newest; LIMIT 1 keeps a single row.
        StringBuilder builder = StringBuilderUtils.start("\n        SELECT * FROM downloads\n        WHERE accountId IN (");
        int size = accountIds.size();
        MediaScreenUtils.appendPlaceholders(size, builder);
        builder.append(")");
        builder.append("\n");
        builder.append("          AND contentType = 'REPLAY'");
        StringBuilderUtils.appendPair(builder, "\n", "          AND contentId = ", "?", "\n");
        StringBuilderUtils.appendPair(builder, "          AND replayStartUnix = ", "?", "\n", "        ORDER BY CASE WHEN accountId = ");
        StringBuilderUtils.appendPair(builder, "?", " THEN 0 ELSE 1 END,", "\n", "                 CASE WHEN status = 'COMPLETED' THEN 0 ELSE 1 END,");
        StringBuilderUtils.appendPair(builder, "\n", "                 createdAt DESC", "\n", "        LIMIT 1");
        String sql = ComposeStrings.finish(builder, "\n", "    ");
        // Example: with 3 account ids, the statement holds 6 placeholders: 3 inside the IN list
        // and 3 after it; size is passed along with the values.
        ReplayQueryCallable callable = new ReplayQueryCallable(sql, accountIds, size, intValue, secondValue, firstValue, this);
        return CoroutineHelpers.runTransaction(hlsDownloadAction, this.database, true,
                false, callable);
    }

    public final Object updateStatus(int status, long id, ContinuationImpl continuation) {
        ContentQuery lambda = new ContentQuery(status, id, 5);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambda);
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }

    public final Object updateProgress(long id, long progress, Continuation continuation) {
        // The task takes the progress before the id, the reverse of this method's parameter order;
        // it differs from markCompleted and removeStale only in its trailing number.
        DatabaseQueryTask lambda = new DatabaseQueryTask(progress, id, 4);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambda);
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }

    public final Object updateFileInfo(long id, String localPath, String fileName, String mimeType, Continuation continuation) {
        // The path, name and type come first and the id last, unlike this method's parameter
        // order.
        FileInfoQuery lambda = new FileInfoQuery(localPath, fileName, mimeType, id);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambda);
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }

    public final Object markCompleted(long id, long value, ContinuationImpl continuation) {
        DatabaseQueryTask lambda = new DatabaseQueryTask(value, id, 2);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambda);
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }

    public final Object deleteByUrl(long id, String url, ContinuationImpl continuation) {
        SqlTask lambdaVar = new SqlTask(url, id, 26);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambdaVar);
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }

    public final Object removeStale(long id, long value, ContinuationImpl continuation) {
        DatabaseQueryTask lambda = new DatabaseQueryTask(value, id, 3);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambda);
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }

    public final Object insertDownload(long id, DownloadStatus downloadStatus, String text, Long localFileSize, ContinuationImpl continuation) {
        // Uses the other FileInfoQuery constructor, which takes this DAO, the status, the text and
        // an optional size, with the id last.
        FileInfoQuery lambda = new FileInfoQuery(this, downloadStatus, text, localFileSize, id);
        Object runTransaction = CoroutineHelpers.runTransaction(continuation, this.database, false, true, lambda);
        return runTransaction == CoroutineSingletons.COROUTINE_SUSPENDED ? runTransaction : Unit.INSTANCE;
    }
}
