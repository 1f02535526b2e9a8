/*
 * Builds SQL for movie lookups, turns result rows into Movie objects, and exposes an observing
 * Flow and a save action, all backed by one RoomDatabase. The lookup methods size an IN clause to
 * their id list and hand the SQL, account id and ids to a StreamQuery run through
 * CoroutineBuilders.runTransaction. observeMovieTables instead wraps a caller-supplied query in an
 * ObserveQuery that holds this DAO. movieFromCursor is static and reads by column name, so it
 * accepts any result carrying some or all of the movie columns.
 */
package app.core;

import java.util.List;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomRawQuery;
import androidx.room.coroutines.FlowUtil;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.RoomSQLiteQuery;

/**
 * Reads and writes the movies table. Every query and save goes through the RoomDatabase transaction
 * helper.
 */
public final class MovieDao {
    /**
     * These fields are assigned once in the constructor, the adapters with fixed selector numbers;
     * multiTypeHolder combines a second insert adapter and id query.
     */
    public final RoomDatabase database;
    public final TableInsertAdapter insertAdapter;
    public final IdQuery idQuery;
    public final ChannelUpsertAdapter multiTypeHolder;

    public MovieDao(RoomDatabase database) {
        this.database = database;
        insertAdapter = new TableInsertAdapter(25);
        idQuery = new IdQuery(3);
        multiTypeHolder = new ChannelUpsertAdapter(17,
                new TableInsertAdapter(26),
                new IdQuery(4));
    }

    /**
     * Each column is looked up by name, and -1 means the result lacks it. Absent columns give 0,
     * null or false instead of failing, so a SELECT of only accountId and name still yields a
     * Movie with every other field empty.
     */
    public static Movie movieFromCursor(SQLiteStatement statement) {
        int accountId = MediaScreenUtils.getColumnIndexCompat(statement, "accountId");
        int streamId = MediaScreenUtils.getColumnIndexCompat(statement, "streamId");
        int num = MediaScreenUtils.getColumnIndexCompat(statement, "num");
        int name = MediaScreenUtils.getColumnIndexCompat(statement, "name");
        int streamType = MediaScreenUtils.getColumnIndexCompat(statement, "streamType");
        int streamIconUrl = MediaScreenUtils.getColumnIndexCompat(statement, "streamIcon");
        int rating = MediaScreenUtils.getColumnIndexCompat(statement, "rating");
        int rating5Based = MediaScreenUtils.getColumnIndexCompat(statement, "rating5Based");
        int added = MediaScreenUtils.getColumnIndexCompat(statement, "addedTimestamp");
        int categoryId = MediaScreenUtils.getColumnIndexCompat(statement, "categoryId");
        int containerExtension = MediaScreenUtils.getColumnIndexCompat(statement, "containerExtension");
        int directSource = MediaScreenUtils.getColumnIndexCompat(statement, "directSource");
        int tmdbId = MediaScreenUtils.getColumnIndexCompat(statement, "tmdbId");
        int normalizedName = MediaScreenUtils.getColumnIndexCompat(statement, "normalizedName");
        int sortName = MediaScreenUtils.getColumnIndexCompat(statement, "sortName");
        int isGroupLeader = MediaScreenUtils.getColumnIndexCompat(statement, "isGroupLeader");
        int refreshGeneration = MediaScreenUtils.getColumnIndexCompat(statement, "refreshGeneration");

        // accountId, streamId and refreshGeneration check only for a missing column, not for a
        // stored NULL, unlike the nullable fields below.
        long accountId2 = accountId == -1 ? 0 : statement.getLong(accountId);
        // streamId is read as a long and narrowed by the int cast, which keeps only the low 32
        // bits.
        int streamId2 = streamId == -1 ? 0 : (int) statement.getLong(streamId);
        Integer num2 = num == -1 || statement.isNull(num) ? null : (int) statement.getLong(num);
        String name2 = name == -1 || statement.isNull(name) ? null : statement.getText(name);
        String streamType2 = streamType == -1 || statement.isNull(streamType) ? null : statement.getText(streamType);
        String streamIconUrl2 = streamIconUrl == -1 || statement.isNull(streamIconUrl) ? null : statement.getText(streamIconUrl);
        String rating2 = rating == -1 || statement.isNull(rating) ? null : statement.getText(rating);
        Float rating5Based2 = rating5Based == -1 || statement.isNull(rating5Based) ? null : (float) statement.getDouble(rating5Based);
        Long added2 = added == -1 || statement.isNull(added) ? null : statement.getLong(added);
        String categoryId2 = categoryId == -1 || statement.isNull(categoryId) ? null : statement.getText(categoryId);
        String containerExtension2 = containerExtension == -1 || statement.isNull(containerExtension) ? null : statement.getText(containerExtension);
        String directSource2 = directSource == -1 || statement.isNull(directSource) ? null : statement.getText(directSource);
        String tmdbId2 = tmdbId == -1 || statement.isNull(tmdbId) ? null : statement.getText(tmdbId);
        String normalizedName2 = normalizedName == -1 || statement.isNull(normalizedName) ? null : statement.getText(normalizedName);
        String sortName2 = sortName == -1 || statement.isNull(sortName) ? null : statement.getText(sortName);
        // Any nonzero stored value becomes true, and a missing column gives false.
        boolean isGroupLeader2 = isGroupLeader != -1 && ((int) statement.getLong(isGroupLeader) != 0);
        long refreshGeneration2 = refreshGeneration == -1 ? 0 : statement.getLong(refreshGeneration);

        return new Movie(accountId2, streamId2, num2, name2, streamType2, streamIconUrl2, rating2,
                rating5Based2, added2, categoryId2, containerExtension2, directSource2, tmdbId2,
                normalizedName2, sortName2, isGroupLeader2, refreshGeneration2);
    }

    public final Object getMoviesByStreamIds(long accountId, List<Integer> streamIds, Continuation<? super List<Movie>> continuation) {
        // The placeholder count follows streamIds.size(), so each list length produces a different
        // SQL string; accountId and the ids are handed to StreamQuery together with that SQL.
        StringBuilder sb = StringBuilderUtils.start(
                "SELECT * FROM movies WHERE accountId = ? AND streamId IN (");
        MediaScreenUtils.appendPlaceholders(streamIds.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        StreamQuery query = new StreamQuery(sql, accountId, streamIds, 7);
        return CoroutineBuilders.runTransaction(continuation, this.database, true, false, query);
    }

    /**
     * Same shape as the stream-id lookup, but it matches the text tmdbId column and takes a
     * SuspendBlock as its continuation.
     */
    public final Object getMoviesByTmdbIds(long accountId, List tmdbIds, SuspendBlock suspendContinuation) {
        StringBuilder sb = StringBuilderUtils.start(
                "SELECT * FROM movies WHERE accountId = ? AND tmdbId IN (");
        MediaScreenUtils.appendPlaceholders(tmdbIds.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        StreamQuery query = new StreamQuery(sql, accountId, tmdbIds, 8);
        return CoroutineBuilders.runTransaction(suspendContinuation, this.database, true, false, query);
    }

    public final Flow observeMovieTables(SupportSQLiteQuery observer) {
        TreeMap emptyArgs = RoomSQLiteQuery.queryPool;
        // The caller's query is copied into a RoomRawQuery so its SQL and bindings travel inside
        // ObserveQuery. The Flow re-runs when any of the five listed tables changes, so writes to
        // a table outside that list do not refresh it.
        RoomRawQuery queryInfo = RoomSQLiteQuery.copyFrom(observer).toRoomRawQuery();
        String sql = queryInfo.getSql();
        String[] tableNames = {"movies", "custom_category_items", "custom_categories",
                "category_order", "custom_channel_order"};
        ObserveQuery query = new ObserveQuery(sql, queryInfo, this, 3);
        return FlowUtil.createFlow(this.database, false, tableNames, query);
    }

    public final Object saveMovies(List movies, Continuation continuation) {
        SaveMoviesAction action = new SaveMoviesAction(13, this, movies);
        // When the transaction suspends, the COROUTINE_SUSPENDED marker must be returned unchanged
        // so the coroutine can resume later; otherwise Unit signals completion.
        Object result = CoroutineBuilders.runTransaction(continuation, this.database, false, true, action);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
