/*
 * Bundles 29 SQLite statements for movies, series, replay channels, favourites, parental blocks,
 * watch progress, EPG data and a workspec row into one Function1 object, each fed by the same two
 * values: a long (accountId) and a String (argument). invoke receives a SQLiteConnection and
 * switches on queryId to one private method. Cases 0 to 28 each name a method, and any other id
 * runs the workspec update. Every method prepares its statement on that connection, binds the two
 * fields, and steps through the result. It maps the rows to Movie, Series, ReplayChannel,
 * WatchProgress, EpgEvent or FavoriteEntity objects, or returns a count, a flag, a list of ids or
 * Unit. Each statement is closed in a finally block, so nothing from one call stays open for the
 * next.
 */
package app.core;

import androidx.room.util.SQLiteConnectionUtil;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements the raw Function1 type, so invoke takes and returns Object and callers must cast the
 * result to what the chosen case produces. All three fields are final, so invoking the same
 * instance again reruns the same statement with the same bound values against whichever connection
 * is passed in.
 */
public final class DatabaseQuery3 implements Function1 {
    /**
     * Selects the statement in invoke. Values 0 through 28 each map to a named method. Any other
     * value, negative or above 28, falls to the default branch and runs updateScheduleRequestedAt.
     * For example, 12 runs searchMovies and 99 updates workspec.
     */
    public final int queryId;
    /**
     * Bound with bindLong in every statement. Most statements compare it with an accountId column.
     * getCurrentProgram binds it against both startTimestamp and stopTimestamp.
     * deleteChannelMapping binds it to sourceId, and updateScheduleRequestedAt writes it into
     * schedule_requested_at.
     */
    public final long accountId;
    /**
     * The single text parameter, always bound with bindText. Depending on queryId it is a LIKE
     * pattern, an FTS MATCH expression, a categoryId, a contentType, an episodeId, an EPG
     * channelId, an external channel id, a source url or a workspec id.
     */
    public final String argument;

    /**
     * Stores the values as given. queryId is not checked against the switch here, so an
     * out-of-range id only takes effect when invoke runs and lands on the default update.
     */
    public DatabaseQuery3(long accountId, String argument, int queryId) {
        this.queryId = queryId;
        this.accountId = accountId;
        this.argument = argument;
    }

    public DatabaseQuery3(long accountId, String argument, Object dispatcherHolder, int queryId) {
        this.queryId = queryId;
        this.accountId = accountId;
        this.argument = argument;
    }

    /**
     * Sets the same three fields as the first constructor. Only the parameter order differs
     * (String first, then long), so overload resolution depends on the argument positions at the
     * call site.
     */
    public DatabaseQuery3(String argument, long accountId, int queryId) {
        this.queryId = queryId;
        this.argument = argument;
        this.accountId = accountId;
    }

    // Always runs the series full-text search.
    public DatabaseQuery3(String argument, long accountId, DispatcherHolder dispatcherHolder) {
        // Id 24 is the searchSeriesFts branch in invoke. With it, argument is bound first as the
        // series_fts MATCH expression, and accountId second as the series account filter.
        this.queryId = 24;
        this.argument = argument;
        this.accountId = accountId;
    }

    /**
     * Case 12. Returns an ArrayList of up to 30 Movie objects for one account. Each normalizedName
     * is compared after spaces, hyphens and dots are stripped and the text is lowercased. The list
     * is empty, not null, when nothing matches.
     */
    private final Object searchMovies(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        // Dereferences the connection so a null argument fails with a NullPointerException here,
        // before prepare is reached. The cast on the line above lets null through, so this is
        // where a null connection is caught.
        connection.getClass();
        // The column side is rewritten before matching. For example, normalizedName "Spider-Man 2"
        // becomes "spiderman2", so the bound pattern must already be stripped and lowercased, such
        // as "%spiderman%". Shorter names come first, so "Up" (2 characters) sorts before
        // "Upgrade" (7).
        SQLiteStatement statement = connection.prepare("SELECT * FROM movies WHERE accountId = ? AND LOWER(REPLACE(REPLACE(REPLACE(normalizedName, ' ', ''), '-', ''), '.', '')) LIKE ? ORDER BY LENGTH(name) LIMIT 30");
        try {
            // Placeholders are numbered from 1 in SQL order: the account filter comes first, then
            // the LIKE pattern. Swapping these binds would compare the pattern against accountId.
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // Each column position is looked up by name once, before any row is read. The loop
            // then reads every row by fixed index, so the mapping does not depend on the order of
            // columns in SELECT *.
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamTypeColumn = CursorColumns.columnIndex(statement, "streamType");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int addedTimestampColumn = CursorColumns.columnIndex(statement, "addedTimestamp");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int containerExtensionColumn = CursorColumns.columnIndex(statement, "containerExtension");
            int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            // Starts empty. If the first step returns false, the method returns this empty list.
            ArrayList result = new ArrayList();
            while (true) {
                // The parameter is reused to hold the list, so the else branch can return it
                // directly once step reports no more rows.
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    // The stored integer is narrowed to int. A value above the int range wraps,
                    // for example 4294967297 becomes 1.
                    int streamId = (int) statement.getLong(streamIdColumn);
                    // Nullable columns are checked with isNull before reading. A NULL num becomes
                    // a null Integer rather than 0, so callers can tell a missing number from a
                    // zero.
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String streamType = statement.isNull(streamTypeColumn) ? null : statement.getText(streamTypeColumn);
                    String streamIcon = statement.isNull(streamIconColumn) ? null : statement.getText(streamIconColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    // The column is read as a double and narrowed to float. For example, 4.25
                    // keeps its value, while longer fractions lose precision beyond about seven
                    // significant digits.
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    Long addedTimestamp = statement.isNull(addedTimestampColumn) ? null : Long.valueOf(statement.getLong(addedTimestampColumn));
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                    String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    // Any nonzero stored value counts as true: 1 and 2 both give true, and only 0
                    // gives false.
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    // Movies rows are built into Movie objects; the constructor takes the
                    // columns in exactly this order.
                    result.add(new Movie(accountId2, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, isGroupLeader, refreshGeneration));
                } else {
                    // Reached when step returns false after the last row. The caller always
                    // receives an ArrayList, possibly empty.
                    return db;
                }
            }
        } finally {
            // Runs whether the loop returns normally or a read or a constructor throws, so the
            // prepared statement is released on every path.
            statement.close();
        }
    }

    /**
     * Case 13. Returns up to 10 Movie rows of one account whose categoryId equals argument
     * exactly, newest first by addedTimestamp.
     */
    private final Object getRecentMovies(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // Because the sort is DESC, rows whose addedTimestamp is NULL sort after all rows that
        // have one, so they appear only when fewer than 10 dated rows match. Rows with equal
        // timestamps have no further tie-break.
        SQLiteStatement statement = connection.prepare("SELECT * FROM movies WHERE accountId = ? AND categoryId = ? ORDER BY addedTimestamp DESC LIMIT 10");
        try {
            statement.bindLong(1, accountId);
            // argument is compared with = rather than LIKE, so wildcards in it are matched
            // literally and the category id must be exact.
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamTypeColumn = CursorColumns.columnIndex(statement, "streamType");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int addedTimestampColumn = CursorColumns.columnIndex(statement, "addedTimestamp");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int containerExtensionColumn = CursorColumns.columnIndex(statement, "containerExtension");
            int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String streamType = statement.isNull(streamTypeColumn) ? null : statement.getText(streamTypeColumn);
                    String streamIcon = statement.isNull(streamIconColumn) ? null : statement.getText(streamIconColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    Long addedTimestamp = statement.isNull(addedTimestampColumn) ? null : Long.valueOf(statement.getLong(addedTimestampColumn));
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                    String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    result.add(new Movie(accountId2, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 16. Runs the same stripped, lowercased LIKE match as searchMovies, against
     * replay_channels. Returns at most 30 ReplayChannel rows, shortest names first.
     */
    private final Object searchReplayChannels(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // The same rewrite as searchMovies applies here. For example, a stored normalizedName
        // "B.B.C. One" becomes "bbcone", so the pattern "%bbc%" matches it.
        SQLiteStatement statement = connection.prepare("SELECT * FROM replay_channels WHERE accountId = ? AND LOWER(REPLACE(REPLACE(REPLACE(normalizedName, ' ', ''), '-', ''), '.', '')) LIKE ? ORDER BY LENGTH(name) LIMIT 30");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int replayDurationDaysColumn = CursorColumns.columnIndex(statement, "replayDurationDays");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            // A fresh list for each call, so results from an earlier invoke are never mixed into
            // this one.
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    // Unlike num, normalizedName and sortName, the name, streamIcon and categoryId
                    // columns are read without an isNull check.
                    String name = statement.getText(nameColumn);
                    String streamIcon = statement.getText(streamIconColumn);
                    String categoryId = statement.getText(categoryIdColumn);
                    // replayDurationDays is narrowed from the stored integer to int, the same way
                    // streamId is.
                    int replayDurationDays = (int) statement.getLong(replayDurationDaysColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    // The nine values are passed in the order the ReplayChannel constructor takes
                    // them. Reordering any of them would silently swap same-typed fields, for
                    // example name and streamIcon.
                    result.add(new ReplayChannel(accountId2, streamId, num, name, streamIcon, categoryId, replayDurationDays, normalizedName, sortName));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 17. Returns up to 80 ReplayChannel rows that the replay_fts index matches for argument,
     * limited to one account. The shortest normalizedName comes first.
     */
    private final Object searchReplayChannelsFts(Object db) throws Exception {
        String argument = this.argument;
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // The full-text table is joined to its content rows through rowid = docid, and only the
        // channel columns are selected via c.*. argument must follow FTS MATCH syntax; SQLite
        // rejects a malformed expression when the statement runs.
        SQLiteStatement statement = connection.prepare("SELECT c.* FROM replay_channels c JOIN replay_fts fts ON c.rowid = fts.docid WHERE replay_fts MATCH ? AND c.accountId = ? ORDER BY length(c.normalizedName) LIMIT 80");
        try {
            // The placeholder order is the reverse of the LIKE queries here: the MATCH text is
            // parameter 1 and the account id is parameter 2.
            statement.bindText(1, argument);
            statement.bindLong(2, accountId);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int replayDurationDaysColumn = CursorColumns.columnIndex(statement, "replayDurationDays");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            // Rows arrive already sorted by normalizedName length, and they are appended in that
            // order.
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.getText(nameColumn);
                    String streamIcon = statement.getText(streamIconColumn);
                    String categoryId = statement.getText(categoryIdColumn);
                    int replayDurationDays = (int) statement.getLong(replayDurationDaysColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    result.add(new ReplayChannel(accountId2, streamId, num, name, streamIcon, categoryId, replayDurationDays, normalizedName, sortName));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 18. A plain LIKE on normalizedName with no stripping or lowercasing of the column.
     * argument must carry its own wildcards. Returns at most 50 ReplayChannel rows, shortest names
     * first.
     */
    private final Object queryReplayChannelsByName(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // Matches normalizedName as stored, using only SQLite LIKE rules. The % and _ characters
        // in argument act as wildcards, and ASCII letters compare without regard to case. For
        // example, "%news%" matches "World News HD".
        SQLiteStatement statement = connection.prepare("SELECT * FROM replay_channels WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
        try {
            statement.bindLong(1, accountId);
            // No ESCAPE clause is used, so an underscore typed into argument matches any single
            // character rather than a literal underscore.
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int replayDurationDaysColumn = CursorColumns.columnIndex(statement, "replayDurationDays");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            // Holds at most 50 entries because of the LIMIT in the statement.
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.getText(nameColumn);
                    String streamIcon = statement.getText(streamIconColumn);
                    String categoryId = statement.getText(categoryIdColumn);
                    int replayDurationDays = (int) statement.getLong(replayDurationDaysColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    // A missing normalizedName or sortName reaches the constructor as null.
                    result.add(new ReplayChannel(accountId2, streamId, num, name, streamIcon, categoryId, replayDurationDays, normalizedName, sortName));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 20. Prepares the same statement and builds the same ReplayChannel list as
     * queryReplayChannelsByName, so ids 18 and 20 return the same rows for the same inputs.
     */
    private final Object queryReplayChannelsLimited(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // The limit is 50, and rows are sorted by the length of name rather than of
        // normalizedName.
        SQLiteStatement statement = connection.prepare("SELECT * FROM replay_channels WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int replayDurationDaysColumn = CursorColumns.columnIndex(statement, "replayDurationDays");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.getText(nameColumn);
                    String streamIcon = statement.getText(streamIconColumn);
                    String categoryId = statement.getText(categoryIdColumn);
                    int replayDurationDays = (int) statement.getLong(replayDurationDaysColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    // Each row becomes one ReplayChannel, appended in statement order.
                    result.add(new ReplayChannel(accountId2, streamId, num, name, streamIcon, categoryId, replayDurationDays, normalizedName, sortName));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 22. Returns up to 10 Series rows of one account in the category named by argument, most
     * recently modified first.
     */
    private final Object getRecentSeries(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // modifiedTimestamp decides the order. Series rows with equal values come back in no
        // guaranteed order, and with LIMIT 10 that can change which ties make the cut.
        SQLiteStatement statement = connection.prepare("SELECT * FROM series WHERE accountId = ? AND categoryId = ? ORDER BY modifiedTimestamp DESC LIMIT 10");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // All 24 column positions are resolved before the first step. The per-row reads below
            // depend on each of them.
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int seriesIdColumn = CursorColumns.columnIndex(statement, "seriesId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int coverColumn = CursorColumns.columnIndex(statement, "cover");
            int plotColumn = CursorColumns.columnIndex(statement, "plot");
            int castColumn = CursorColumns.columnIndex(statement, "cast");
            int directorColumn = CursorColumns.columnIndex(statement, "director");
            int genreColumn = CursorColumns.columnIndex(statement, "genre");
            int releaseDateColumn = CursorColumns.columnIndex(statement, "releaseDate");
            int lastModifiedColumn = CursorColumns.columnIndex(statement, "lastModified");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int backdropPathColumn = CursorColumns.columnIndex(statement, "backdropPath");
            int youtubeTrailerColumn = CursorColumns.columnIndex(statement, "youtubeTrailer");
            int episodeRunTimeColumn = CursorColumns.columnIndex(statement, "episodeRunTime");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int modifiedTimestampColumn = CursorColumns.columnIndex(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = CursorColumns.columnIndex(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int seriesId = (int) statement.getLong(seriesIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String cover = statement.isNull(coverColumn) ? null : statement.getText(coverColumn);
                    String plot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                    String cast = statement.isNull(castColumn) ? null : statement.getText(castColumn);
                    String director = statement.isNull(directorColumn) ? null : statement.getText(directorColumn);
                    String genre = statement.isNull(genreColumn) ? null : statement.getText(genreColumn);
                    String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getText(releaseDateColumn);
                    String lastModified = statement.isNull(lastModifiedColumn) ? null : statement.getText(lastModifiedColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    // The stored text, or null when the column is NULL, is passed to
                    // Converters.parseStringList. The Series object receives whatever ArrayList
                    // that call returns.
                    ArrayList backdropPath = Converters.parseStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                    String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                    String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    // modifiedTimestamp and releaseDateTimestamp are read as plain longs without
                    // an isNull check, unlike the text columns around them.
                    long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                    long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                    // A stored 0 gives false and any other value gives true.
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    // The constructor takes 24 positional values. Several neighbours share a type
                    // (cover, plot, cast, director and genre are all Strings), so the argument
                    // order here must match the Series constructor exactly.
                    result.add(new Series(accountId2, seriesId, num, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 23. Returns up to 50 Series rows of one account whose normalizedName matches the LIKE
     * pattern in argument, shortest name first.
     */
    private final Object searchSeries(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // No stripping or lowercasing is applied to the column. For example, "%office%" matches
        // "The Office" because SQLite LIKE ignores ASCII case, but "%theoffice%" does not match,
        // because of the space.
        SQLiteStatement statement = connection.prepare("SELECT * FROM series WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int seriesIdColumn = CursorColumns.columnIndex(statement, "seriesId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int coverColumn = CursorColumns.columnIndex(statement, "cover");
            int plotColumn = CursorColumns.columnIndex(statement, "plot");
            int castColumn = CursorColumns.columnIndex(statement, "cast");
            int directorColumn = CursorColumns.columnIndex(statement, "director");
            int genreColumn = CursorColumns.columnIndex(statement, "genre");
            int releaseDateColumn = CursorColumns.columnIndex(statement, "releaseDate");
            int lastModifiedColumn = CursorColumns.columnIndex(statement, "lastModified");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int backdropPathColumn = CursorColumns.columnIndex(statement, "backdropPath");
            int youtubeTrailerColumn = CursorColumns.columnIndex(statement, "youtubeTrailer");
            int episodeRunTimeColumn = CursorColumns.columnIndex(statement, "episodeRunTime");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int modifiedTimestampColumn = CursorColumns.columnIndex(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = CursorColumns.columnIndex(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            // The list starts empty, and an empty list is what callers get when nothing matches.
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int seriesId = (int) statement.getLong(seriesIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String cover = statement.isNull(coverColumn) ? null : statement.getText(coverColumn);
                    String plot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                    String cast = statement.isNull(castColumn) ? null : statement.getText(castColumn);
                    String director = statement.isNull(directorColumn) ? null : statement.getText(directorColumn);
                    String genre = statement.isNull(genreColumn) ? null : statement.getText(genreColumn);
                    String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getText(releaseDateColumn);
                    String lastModified = statement.isNull(lastModifiedColumn) ? null : statement.getText(lastModifiedColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    ArrayList backdropPath = Converters.parseStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                    String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                    String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                    long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    // Each matched row becomes one Series, appended in the statement's order.
                    result.add(new Series(accountId2, seriesId, num, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 24, also fixed by the constructor that takes a DispatcherHolder. Returns up to 80
     * Series rows found through the series_fts index for one account, shortest normalizedName
     * first.
     */
    private final Object searchSeriesFts(Object db) throws Exception {
        String argument = this.argument;
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // series_fts rows are linked back to series through docid. argument is a MATCH expression;
        // for example "break*" asks for a prefix match on indexed terms.
        SQLiteStatement statement = connection.prepare("SELECT s.* FROM series s JOIN series_fts fts ON s.rowid = fts.docid WHERE series_fts MATCH ? AND s.accountId = ? ORDER BY length(s.normalizedName) LIMIT 80");
        try {
            // The MATCH text is bound to parameter 1 and the account to parameter 2, which matches
            // the placeholder order in the statement above.
            statement.bindText(1, argument);
            statement.bindLong(2, accountId);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int seriesIdColumn = CursorColumns.columnIndex(statement, "seriesId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int coverColumn = CursorColumns.columnIndex(statement, "cover");
            int plotColumn = CursorColumns.columnIndex(statement, "plot");
            int castColumn = CursorColumns.columnIndex(statement, "cast");
            int directorColumn = CursorColumns.columnIndex(statement, "director");
            int genreColumn = CursorColumns.columnIndex(statement, "genre");
            int releaseDateColumn = CursorColumns.columnIndex(statement, "releaseDate");
            int lastModifiedColumn = CursorColumns.columnIndex(statement, "lastModified");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int backdropPathColumn = CursorColumns.columnIndex(statement, "backdropPath");
            int youtubeTrailerColumn = CursorColumns.columnIndex(statement, "youtubeTrailer");
            int episodeRunTimeColumn = CursorColumns.columnIndex(statement, "episodeRunTime");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int modifiedTimestampColumn = CursorColumns.columnIndex(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = CursorColumns.columnIndex(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            // Rows are appended in the FTS query's order, so the list keeps the length-based
            // ranking.
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int seriesId = (int) statement.getLong(seriesIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String cover = statement.isNull(coverColumn) ? null : statement.getText(coverColumn);
                    String plot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                    String cast = statement.isNull(castColumn) ? null : statement.getText(castColumn);
                    String director = statement.isNull(directorColumn) ? null : statement.getText(directorColumn);
                    String genre = statement.isNull(genreColumn) ? null : statement.getText(genreColumn);
                    String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getText(releaseDateColumn);
                    String lastModified = statement.isNull(lastModifiedColumn) ? null : statement.getText(lastModifiedColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    ArrayList backdropPath = Converters.parseStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                    String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                    String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                    long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    result.add(new Series(accountId2, seriesId, num, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 25. Prepares the same statement as searchSeries and maps the rows identically, so ids
     * 23 and 25 give the same list for the same inputs.
     */
    private final Object searchSeriesByName(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // The limit is 50 rows, with shorter name values first. Rows with a NULL name have a NULL
        // length and sort before all others in ascending order.
        SQLiteStatement statement = connection.prepare("SELECT * FROM series WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int seriesIdColumn = CursorColumns.columnIndex(statement, "seriesId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int coverColumn = CursorColumns.columnIndex(statement, "cover");
            int plotColumn = CursorColumns.columnIndex(statement, "plot");
            int castColumn = CursorColumns.columnIndex(statement, "cast");
            int directorColumn = CursorColumns.columnIndex(statement, "director");
            int genreColumn = CursorColumns.columnIndex(statement, "genre");
            int releaseDateColumn = CursorColumns.columnIndex(statement, "releaseDate");
            int lastModifiedColumn = CursorColumns.columnIndex(statement, "lastModified");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int backdropPathColumn = CursorColumns.columnIndex(statement, "backdropPath");
            int youtubeTrailerColumn = CursorColumns.columnIndex(statement, "youtubeTrailer");
            int episodeRunTimeColumn = CursorColumns.columnIndex(statement, "episodeRunTime");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int modifiedTimestampColumn = CursorColumns.columnIndex(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = CursorColumns.columnIndex(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int seriesId = (int) statement.getLong(seriesIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String cover = statement.isNull(coverColumn) ? null : statement.getText(coverColumn);
                    String plot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                    String cast = statement.isNull(castColumn) ? null : statement.getText(castColumn);
                    String director = statement.isNull(directorColumn) ? null : statement.getText(directorColumn);
                    String genre = statement.isNull(genreColumn) ? null : statement.getText(genreColumn);
                    String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getText(releaseDateColumn);
                    String lastModified = statement.isNull(lastModifiedColumn) ? null : statement.getText(lastModifiedColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    ArrayList backdropPath = Converters.parseStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                    String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                    String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                    long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    // One Series per row, built with the same argument order as the other series
                    // queries.
                    result.add(new Series(accountId2, seriesId, num, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 26. Works like searchMovies but against series: up to 30 rows whose normalizedName,
     * after spaces, hyphens and dots are removed and the text is lowercased, matches argument.
     */
    private final Object searchSeriesNormalized(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // For example, a stored "X-Files, The" becomes "xfiles,the", because commas are kept. A
        // pattern such as "%xfiles%" still matches it.
        SQLiteStatement statement = connection.prepare("SELECT * FROM series WHERE accountId = ? AND LOWER(REPLACE(REPLACE(REPLACE(normalizedName, ' ', ''), '-', ''), '.', '')) LIKE ? ORDER BY LENGTH(name) LIMIT 30");
        try {
            statement.bindLong(1, accountId);
            // argument should already be in the stripped lowercase form. A pattern that still
            // contains a space, such as "%x files%", can never match a rewritten value.
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int seriesIdColumn = CursorColumns.columnIndex(statement, "seriesId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int coverColumn = CursorColumns.columnIndex(statement, "cover");
            int plotColumn = CursorColumns.columnIndex(statement, "plot");
            int castColumn = CursorColumns.columnIndex(statement, "cast");
            int directorColumn = CursorColumns.columnIndex(statement, "director");
            int genreColumn = CursorColumns.columnIndex(statement, "genre");
            int releaseDateColumn = CursorColumns.columnIndex(statement, "releaseDate");
            int lastModifiedColumn = CursorColumns.columnIndex(statement, "lastModified");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int backdropPathColumn = CursorColumns.columnIndex(statement, "backdropPath");
            int youtubeTrailerColumn = CursorColumns.columnIndex(statement, "youtubeTrailer");
            int episodeRunTimeColumn = CursorColumns.columnIndex(statement, "episodeRunTime");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int modifiedTimestampColumn = CursorColumns.columnIndex(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = CursorColumns.columnIndex(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            // Holds at most 30 Series, the limit in the statement.
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int seriesId = (int) statement.getLong(seriesIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String cover = statement.isNull(coverColumn) ? null : statement.getText(coverColumn);
                    String plot = statement.isNull(plotColumn) ? null : statement.getText(plotColumn);
                    String cast = statement.isNull(castColumn) ? null : statement.getText(castColumn);
                    String director = statement.isNull(directorColumn) ? null : statement.getText(directorColumn);
                    String genre = statement.isNull(genreColumn) ? null : statement.getText(genreColumn);
                    String releaseDate = statement.isNull(releaseDateColumn) ? null : statement.getText(releaseDateColumn);
                    String lastModified = statement.isNull(lastModifiedColumn) ? null : statement.getText(lastModifiedColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    ArrayList backdropPath = Converters.parseStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                    String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                    String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                    long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    result.add(new Series(accountId2, seriesId, num, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 27. Returns the single watch_progress row of this account for the series episode whose
     * episodeId equals argument, or null when there is none.
     */
    private final Object getWatchProgressEpisode(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // The content type is fixed in the SQL text, so only rows stored as 'SERIES' are found.
        // LIMIT 1 with no ORDER BY means that, if several rows share the episodeId, which one
        // comes back is up to SQLite.
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM watch_progress \n        WHERE accountId = ?\n        AND contentType = 'SERIES' \n        AND episodeId = ?\n        LIMIT 1\n        ");
        // Stays null when step finds no row. That null is the method's result, not an error.
        Object result = null;
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int idColumn = CursorColumns.columnIndex(statement, "id");
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int contentTypeColumn = CursorColumns.columnIndex(statement, "contentType");
            int contentIdColumn = CursorColumns.columnIndex(statement, "contentId");
            int keepInContinueWatchingColumn = CursorColumns.columnIndex(statement, "keepInContinueWatching");
            int lastEpisodeNumColumn = CursorColumns.columnIndex(statement, "lastEpisodeNum");
            int lastSeasonNumColumn = CursorColumns.columnIndex(statement, "lastSeasonNum");
            int seasonNumberColumn = CursorColumns.columnIndex(statement, "seasonNumber");
            int episodeNumberColumn = CursorColumns.columnIndex(statement, "episodeNumber");
            int episodeIdColumn = CursorColumns.columnIndex(statement, "episodeId");
            int containerExtensionColumn = CursorColumns.columnIndex(statement, "containerExtension");
            int positionColumn = CursorColumns.columnIndex(statement, "position");
            int durationColumn = CursorColumns.columnIndex(statement, "duration");
            int titleColumn = CursorColumns.columnIndex(statement, "title");
            int episodeTitleColumn = CursorColumns.columnIndex(statement, "episodeTitle");
            int posterUrlColumn = CursorColumns.columnIndex(statement, "posterUrl");
            int timestampColumn = CursorColumns.columnIndex(statement, "timestamp");
            int isCompletedColumn = CursorColumns.columnIndex(statement, "isCompleted");
            int isSyncableColumn = CursorColumns.columnIndex(statement, "isSyncable");
            int lastPlaybackEngineColumn = CursorColumns.columnIndex(statement, "lastPlaybackEngine");
            int cmdColumn = CursorColumns.columnIndex(statement, "cmd");
            // Called once rather than in a loop, because the statement yields at most one row.
            if (statement.step()) {
                int id = (int) statement.getLong(idColumn);
                long accountId2 = statement.getLong(accountIdColumn);
                // The stored text, or null, goes through Converters.toContentType. A null result
                // is not allowed, so a row whose contentType cannot be converted throws instead of
                // producing a WatchProgress.
                ContentType contentType = Converters.toContentType(statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn));
                if (contentType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                }
                int contentId = (int) statement.getLong(contentIdColumn);
                boolean keepInContinueWatching = ((int) statement.getLong(keepInContinueWatchingColumn)) != 0;
                // The four season and episode number columns are nullable and become null Integers
                // when empty.
                Integer lastEpisodeNum = statement.isNull(lastEpisodeNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastEpisodeNumColumn));
                Integer lastSeasonNum = statement.isNull(lastSeasonNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastSeasonNumColumn));
                Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                // position, duration and timestamp are read as longs without null checks, unlike
                // the optional text columns.
                long position = statement.getLong(positionColumn);
                long duration = statement.getLong(durationColumn);
                String title = statement.getText(titleColumn);
                String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                long timestamp = statement.getLong(timestampColumn);
                boolean isCompleted = ((int) statement.getLong(isCompletedColumn)) != 0;
                boolean isSyncable = ((int) statement.getLong(isSyncableColumn)) != 0;
                String lastPlaybackEngine = statement.isNull(lastPlaybackEngineColumn) ? null : statement.getText(lastPlaybackEngineColumn);
                String cmd = statement.isNull(cmdColumn) ? null : statement.getText(cmdColumn);
                // Built only when a row was read; otherwise the null from above is returned.
                result = new WatchProgress(id, accountId2, contentType, contentId, keepInContinueWatching, lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension, position, duration, title, episodeTitle, posterUrl, timestamp, isCompleted, isSyncable, lastPlaybackEngine, cmd);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Case 28. Removes every watch_progress row of this account whose contentType is 'SERIES' and
     * whose episodeId equals argument. Zero, one or several rows may go.
     */
    private final Object deleteWatchProgressEpisode(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("DELETE FROM watch_progress WHERE accountId = ? AND contentType = 'SERIES' AND episodeId = ?");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // A DELETE produces no rows, so one step runs it to completion, and its return value
            // is not needed.
            statement.step();
            // Unit is returned whether or not anything was deleted. Callers cannot learn the
            // number of removed rows from this case.
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * obj must be the SQLiteConnection to run against; anything else fails at the cast inside the
     * chosen method. The result type depends on queryId: a List, a single entity or null, a boxed
     * Integer or Boolean, or m2b.a.
     */
    @Override
    public final Object invoke(Object obj) {
        // Wraps the whole dispatch, so any Throwable from a statement, a cast or a constructor
        // reaches the catch below.
        try {
            switch (this.queryId) {
                case 0:
                    return getCurrentProgram(obj);
                case 1:
                    return deleteChannelMapping(obj);
                case 2:
                    return updateProviderSourceUrl(obj);
                case 3:
                    return getMinFavoritePosition(obj);
                case 4:
                    return hasFavorites(obj);
                case 5:
                    return clearByType(obj);
                case 6:
                    return getFavoritesByType(obj);
                case 7:
                    return getFavoritesOrdered(obj);
                case 8:
                    return countByCategory(obj);
                case 9:
                    return searchMoviesByName(obj);
                case 10:
                    return queryMoviesByName(obj);
                case 11:
                    return searchMoviesFts(obj);
                case 12:
                    return searchMovies(obj);
                case 13:
                    return getRecentMovies(obj);
                case 14:
                    // Cases 14 and 15 both run getBlocked, so they return the same list for the
                    // same account and argument.
                    return getBlocked(obj);
                case 15:
                    return getBlocked(obj);
                case 16:
                    return searchReplayChannels(obj);
                case 17:
                    return searchReplayChannelsFts(obj);
                case 18:
                    return queryReplayChannelsByName(obj);
                case 19:
                    return countReplayChannels(obj);
                case 20:
                    return queryReplayChannelsLimited(obj);
                case 21:
                    return countSeries(obj);
                case 22:
                    return getRecentSeries(obj);
                case 23:
                    return searchSeries(obj);
                case 24:
                    return searchSeriesFts(obj);
                case 25:
                    return searchSeriesByName(obj);
                case 26:
                    return searchSeriesNormalized(obj);
                case 27:
                    return getWatchProgressEpisode(obj);
                case 28:
                    return deleteWatchProgressEpisode(obj);
                // Every id not listed above, including negative ones, runs the workspec update and
                // returns an Integer change count.
                default:
                    return updateScheduleRequestedAt(obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally. Writing throw in front of it only satisfies
            // Java's rule that this path must end in a return or a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the statement helpers without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic type arguments are erased, so this cast is never checked at run time. The
        // original exception, checked or not, propagates unchanged.
        throw (T) thrown;
    }

    /**
     * Case 0. Returns the EpgEvent for channel argument whose time span includes the instant held
     * in accountId, or null when none does.
     */
    private final Object getCurrentProgram(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // Both bounds are inclusive. With start 1000, stop 2000 and a bound value of 2000, the
        // event still matches. An event starting at 2000 would match too, and LIMIT 1 with no
        // ORDER BY picks either one.
        SQLiteStatement statement = connection.prepare("SELECT * FROM epg WHERE channelId = ? AND startTimestamp <= ? AND stopTimestamp >= ? LIMIT 1");
        Object result = null;
        try {
            statement.bindText(1, argument);
            // The same long is bound to placeholders 2 and 3, so one instant is tested against
            // both the start and the stop of each event.
            statement.bindLong(2, accountId);
            statement.bindLong(3, accountId);
            int eventIdColumn = CursorColumns.columnIndex(statement, "eventId");
            int channelIdColumn = CursorColumns.columnIndex(statement, "channelId");
            int titleColumn = CursorColumns.columnIndex(statement, "title");
            int descriptionColumn = CursorColumns.columnIndex(statement, "description");
            int startTimestampColumn = CursorColumns.columnIndex(statement, "startTimestamp");
            int stopTimestampColumn = CursorColumns.columnIndex(statement, "stopTimestamp");
            // At most one row is read because of LIMIT 1.
            if (statement.step()) {
                // eventId, channelId and title are read without isNull checks; only description is
                // treated as optional.
                String eventId = statement.getText(eventIdColumn);
                String channelId = statement.getText(channelIdColumn);
                String title = statement.getText(titleColumn);
                String description = statement.isNull(descriptionColumn) ? null : statement.getText(descriptionColumn);
                long startTimestamp = statement.getLong(startTimestampColumn);
                long stopTimestamp = statement.getLong(stopTimestampColumn);
                // The constructor takes the six values in the order the columns are listed above.
                result = new EpgEvent(eventId, channelId, title, description, startTimestamp, stopTimestamp);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Case 1. Deletes the epg_channel_mappings rows whose sourceId equals the accountId field and
     * whose externalChannelId equals argument, then returns Unit.
     */
    private final Object deleteChannelMapping(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("DELETE FROM epg_channel_mappings WHERE sourceId = ? AND externalChannelId = ?");
        try {
            // Here the long field fills the sourceId column rather than an account column.
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // One step executes the DELETE; the number of rows removed is not reported.
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Default case. Writes the long field into schedule_requested_at of the workspec row whose id
     * equals argument, and returns how many rows changed.
     */
    private final Object updateScheduleRequestedAt(Object db) throws Exception {
        String argument = this.argument;
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
        try {
            // The long goes to placeholder 1 (the SET value) and the text to placeholder 2 (the
            // WHERE id), the opposite of most statements here.
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            statement.step();
            // Room's helper reads the change count of the last statement on this connection, so it
            // must run after step and on the same connection. The value is 1 when the id exists
            // and 0 when it does not.
            return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
        } finally {
            statement.close();
        }
    }

    /**
     * Case 2. Sets a new url on every provider EPG source of this account and clears its sync
     * state, so that each of those sources counts as pending again.
     */
    private final Object updateProviderSourceUrl(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // The reset fields are fixed in the SQL: lastSyncTimestamp and matchedCount become 0,
        // syncStatus becomes 'pending' and lastError becomes NULL. Only rows with isProvider = 1
        // are touched, and every one of them for this account gets the same url.
        SQLiteStatement statement = connection.prepare("\n        UPDATE epg_sources\n        SET url = ?, lastSyncTimestamp = 0, syncStatus = 'pending',\n            lastError = NULL, matchedCount = 0\n        WHERE accountId = ? AND isProvider = 1\n    ");
        try {
            // The url is placeholder 1 and the account is placeholder 2, following their order in
            // the statement.
            statement.bindText(1, argument);
            statement.bindLong(2, accountId);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Cases 14 and 15. Returns the list of categoryId strings blocked for this account and the
     * contentType given in argument. The list is empty when none are blocked.
     */
    private final Object getBlocked(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT categoryId FROM parental_blocked_category WHERE accountId = ? AND contentType = ?");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            ArrayList result = new ArrayList();
            // Unlike the entity queries, this loop needs no column lookup, because the statement
            // selects a single column.
            while (statement.step()) {
                // Index 0 is the only selected column, categoryId.
                String it = statement.getText(0);
                result.add(it);
            }
            return result;
        } finally {
            statement.close();
        }
    }

    /**
     * Case 3. Returns the smallest favourite position for this account and content type, as a
     * boxed Integer.
     */
    private final Object getMinFavoritePosition(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // MIN over no rows yields NULL, and COALESCE turns that into 0. For example, positions -2,
        // 0 and 3 give -2, and an account with no favourites of that type gives 0.
        SQLiteStatement statement = connection.prepare("\n        SELECT COALESCE(MIN(position), 0) FROM favorites\n        WHERE accountId = ? AND contentType = ?\n    ");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // An aggregate always produces one row, so step is true in practice. The 0 fallback
            // only covers a statement that returns no row. The int is boxed to Integer on return.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Case 4. Returns a boxed Boolean that is true when this account has at least one favourite of
     * the content type in argument.
     */
    private final Object hasFavorites(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // EXISTS stops at the first matching row and yields 1 or 0, so the cost does not grow with
        // the number of favourites.
        SQLiteStatement statement = connection.prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM favorites\n            WHERE accountId = ? AND contentType = ?\n        )\n    ");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // With short-circuit evaluation, getLong is only read when step produced a row. A
            // result of 1 gives true and 0 gives false.
            return statement.step() && ((int) statement.getLong(0)) != 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Case 5. Deletes every favourite of this account with the content type in argument and
     * returns Unit, whatever the number of rows removed.
     */
    private final Object clearByType(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("DELETE FROM favorites WHERE accountId = ? AND contentType = ?");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }

    /**
     * Case 6. Returns every FavoriteEntity of this account and content type. There is no ORDER BY,
     * so the list order is whatever SQLite produces; use case 7 when order matters.
     */
    private final Object getFavoritesByType(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT * FROM favorites WHERE accountId = ? AND contentType = ?");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int idColumn = CursorColumns.columnIndex(statement, "id");
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int contentTypeColumn = CursorColumns.columnIndex(statement, "contentType");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int positionColumn = CursorColumns.columnIndex(statement, "position");
            int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    // Every favourites column is read without an isNull check, and streamId and
                    // position are narrowed to int.
                    long id2 = statement.getLong(idColumn);
                    long accountId2 = statement.getLong(accountIdColumn);
                    String contentType = statement.getText(contentTypeColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    int position = (int) statement.getLong(positionColumn);
                    long createdAt = statement.getLong(createdAtColumn);
                    result.add(new FavoriteEntity(id2, accountId2, contentType, streamId, position, createdAt));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 7. Returns the same rows as case 6, sorted for display.
     */
    private final Object getFavoritesOrdered(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // Ties on position fall back to createdAt and then to id. For example, two favourites at
        // position 0 created at 50 and 40 come out as the one created at 40 first. If createdAt is
        // also equal, the lower id wins, so the order is fully determined.
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM favorites\n        WHERE accountId = ? AND contentType = ?\n        ORDER BY position ASC, createdAt ASC, id ASC\n    ");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int idColumn = CursorColumns.columnIndex(statement, "id");
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int contentTypeColumn = CursorColumns.columnIndex(statement, "contentType");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int positionColumn = CursorColumns.columnIndex(statement, "position");
            int createdAtColumn = CursorColumns.columnIndex(statement, "createdAt");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long id2 = statement.getLong(idColumn);
                    long accountId2 = statement.getLong(accountIdColumn);
                    String contentType = statement.getText(contentTypeColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    int position = (int) statement.getLong(positionColumn);
                    long createdAt = statement.getLong(createdAtColumn);
                    // Rows are appended in the sorted order, so list index follows position.
                    result.add(new FavoriteEntity(id2, accountId2, contentType, streamId, position, createdAt));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 8. Counts the movies of this account in the category given by argument.
     */
    private final Object countByCategory(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM movies WHERE accountId = ? AND categoryId = ?");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // COUNT(*) always returns one row, 0 when nothing matches. The long is narrowed to int
            // and boxed to Integer.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Case 19. Counts replay_channels rows of this account whose categoryId equals argument,
     * returned as a boxed Integer.
     */
    private final Object countReplayChannels(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM replay_channels WHERE accountId = ? AND categoryId = ?");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // The same single-row aggregate read as countByCategory, with 0 only if step returns
            // no row.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Case 21. Counts series of this account in the category given by argument, as a boxed
     * Integer.
     */
    private final Object countSeries(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM series WHERE accountId = ? AND categoryId = ?");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            // One step reads the single COUNT row, and the long is narrowed to int before boxing.
            return statement.step() ? (int) statement.getLong(0) : 0;
        } finally {
            statement.close();
        }
    }

    /**
     * Case 9. Returns up to 50 Movie rows whose normalizedName matches the LIKE pattern in
     * argument as stored, shortest name first. Nothing is stripped from the column.
     */
    private final Object searchMoviesByName(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // With a plain LIKE, "%matrix%" matches "The Matrix" regardless of ASCII case, but spaces
        // and punctuation in the stored name must appear in the pattern too.
        SQLiteStatement statement = connection.prepare("SELECT * FROM movies WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamTypeColumn = CursorColumns.columnIndex(statement, "streamType");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int addedTimestampColumn = CursorColumns.columnIndex(statement, "addedTimestamp");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int containerExtensionColumn = CursorColumns.columnIndex(statement, "containerExtension");
            int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String streamType = statement.isNull(streamTypeColumn) ? null : statement.getText(streamTypeColumn);
                    String streamIcon = statement.isNull(streamIconColumn) ? null : statement.getText(streamIconColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    Long addedTimestamp = statement.isNull(addedTimestampColumn) ? null : Long.valueOf(statement.getLong(addedTimestampColumn));
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                    String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    result.add(new Movie(accountId2, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 10. Prepares the same statement and builds the same Movie list as searchMoviesByName,
     * so ids 9 and 10 return the same rows for the same inputs.
     */
    private final Object queryMoviesByName(Object db) throws Exception {
        long accountId = this.accountId;
        String argument = this.argument;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // At most 50 rows are returned, sorted by the length of name, with NULL names first.
        SQLiteStatement statement = connection.prepare("SELECT * FROM movies WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
        try {
            statement.bindLong(1, accountId);
            statement.bindText(2, argument);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamTypeColumn = CursorColumns.columnIndex(statement, "streamType");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int addedTimestampColumn = CursorColumns.columnIndex(statement, "addedTimestamp");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int containerExtensionColumn = CursorColumns.columnIndex(statement, "containerExtension");
            int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String streamType = statement.isNull(streamTypeColumn) ? null : statement.getText(streamTypeColumn);
                    String streamIcon = statement.isNull(streamIconColumn) ? null : statement.getText(streamIconColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    Long addedTimestamp = statement.isNull(addedTimestampColumn) ? null : Long.valueOf(statement.getLong(addedTimestampColumn));
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                    String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    // Each row becomes one Movie, in the same constructor order used by the other
                    // movie queries.
                    result.add(new Movie(accountId2, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }

    /**
     * Case 11. Returns up to 80 Movie rows found through the movies_fts index for one account,
     * shortest normalizedName first.
     */
    private final Object searchMoviesFts(Object db) throws Exception {
        String argument = this.argument;
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) db;
        connection.getClass();
        // movies_fts is joined to movies by docid and filtered to the account after matching.
        // argument is an FTS MATCH expression; for example "star*" matches indexed terms that
        // begin with star.
        SQLiteStatement statement = connection.prepare("SELECT m.* FROM movies m JOIN movies_fts fts ON m.rowid = fts.docid WHERE movies_fts MATCH ? AND m.accountId = ? ORDER BY length(m.normalizedName) LIMIT 80");
        try {
            // Placeholder 1 takes the MATCH text and placeholder 2 the account id, the reverse of
            // the LIKE-based movie queries.
            statement.bindText(1, argument);
            statement.bindLong(2, accountId);
            int accountIdColumn = CursorColumns.columnIndex(statement, "accountId");
            int streamIdColumn = CursorColumns.columnIndex(statement, "streamId");
            int numColumn = CursorColumns.columnIndex(statement, "num");
            int nameColumn = CursorColumns.columnIndex(statement, "name");
            int streamTypeColumn = CursorColumns.columnIndex(statement, "streamType");
            int streamIconColumn = CursorColumns.columnIndex(statement, "streamIcon");
            int ratingColumn = CursorColumns.columnIndex(statement, "rating");
            int rating5BasedColumn = CursorColumns.columnIndex(statement, "rating5Based");
            int addedTimestampColumn = CursorColumns.columnIndex(statement, "addedTimestamp");
            int categoryIdColumn = CursorColumns.columnIndex(statement, "categoryId");
            int containerExtensionColumn = CursorColumns.columnIndex(statement, "containerExtension");
            int directSourceColumn = CursorColumns.columnIndex(statement, "directSource");
            int tmdbIdColumn = CursorColumns.columnIndex(statement, "tmdbId");
            int normalizedNameColumn = CursorColumns.columnIndex(statement, "normalizedName");
            int sortNameColumn = CursorColumns.columnIndex(statement, "sortName");
            int isGroupLeaderColumn = CursorColumns.columnIndex(statement, "isGroupLeader");
            int refreshGenerationColumn = CursorColumns.columnIndex(statement, "refreshGeneration");
            ArrayList result = new ArrayList();
            while (true) {
                db = result;
                if (statement.step()) {
                    long accountId2 = statement.getLong(accountIdColumn);
                    int streamId = (int) statement.getLong(streamIdColumn);
                    Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                    String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                    String streamType = statement.isNull(streamTypeColumn) ? null : statement.getText(streamTypeColumn);
                    String streamIcon = statement.isNull(streamIconColumn) ? null : statement.getText(streamIconColumn);
                    String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                    Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                    Long addedTimestamp = statement.isNull(addedTimestampColumn) ? null : Long.valueOf(statement.getLong(addedTimestampColumn));
                    String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                    String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                    String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                    String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                    String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                    String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                    boolean isGroupLeader = ((int) statement.getLong(isGroupLeaderColumn)) != 0;
                    long refreshGeneration = statement.getLong(refreshGenerationColumn);
                    // Rows are appended in the statement's length order, so the shortest matching
                    // titles lead the list.
                    result.add(new Movie(accountId2, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, isGroupLeader, refreshGeneration));
                } else {
                    return db;
                }
            }
        } finally {
            statement.close();
        }
    }
}
