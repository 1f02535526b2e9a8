/*
 * Runs one SQLite statement per call on the connection handed to invoke, and the case it runs is
 * picked from twenty-seven by the selector fixed at construction. Most cases bind the account id
 * and the second integer as parameters, then map the rows into objects such as Movie, Series,
 * WatchProgress, Channel2 or DownloadEntity. Other cases delete or update rows and return
 * Unit.INSTANCE, or return a Boolean or a single text value. Each case prepares its statement,
 * binds, reads, and closes the statement in a finally block, so no statement outlives the call.
 * Any throwable is rethrown unchanged through sneakyThrow.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.p15;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

// Runs one DAO statement on a connection; $arity selects which one.
public final class ContentQuery implements Function1 {
    /**
     * Chooses the case inside invoke. Values 0 to 25 each have a case, and any other value,
     * negatives included, falls to the default branch, which lists a series' per-episode progress
     * rows.
     */
    public final int $arity;
    /**
     * Bound as the accountId filter in nearly every case. In cases 5 and 8 it is bound instead as
     * the id of the downloads or epg_sources row being updated, so there it names a row, not an
     * account.
     */
    public final long $accountId;
    /**
     * In most cases this is bound as the second key: a stream id, series id or content id. It
     * means something else elsewhere: in the visible-content and continue-watching queries it
     * fills the LIMIT, in case 5 it is the new minute count, and in case 8 it is the offset in
     * minutes.
     */
    public final int $streamId;

    /**
     * Takes the long before the int. Because the second constructor takes an int before a long, a
     * call that passes two plain int literals matches both overloads and does not compile, so one
     * of them must be typed long.
     */
    public ContentQuery(long $accountId, int $streamId, int $arity) {
        this.$arity = $arity;
        this.$accountId = $accountId;
        this.$streamId = $streamId;
    }

    /**
     * Sets the same three fields as the long-first constructor with the argument order swapped.
     * For example, new ContentQuery(7, 42L, 3) can only match here and gives $streamId 7,
     * $accountId 42 and selector 3.
     */
    public ContentQuery(int $streamId, long $accountId, int $arity) {
        this.$arity = $arity;
        this.$streamId = $streamId;
        this.$accountId = $accountId;
    }

    /**
     * Assigns $accountId, $streamId and $arity in the same way as the long-first constructor.
     */
    public ContentQuery(long $accountId, int $streamId, Object $site, int $arity) {
        this.$arity = $arity;
        this.$accountId = $accountId;
        this.$streamId = $streamId;
    }

    /**
     * Returns up to $streamId movies for the account that have a non-empty streamIcon and pass the
     * visibility rule in the SQL, newest addedTimestamp first. A movie passes in any of three
     * ways: its category is NULL or not marked hidden in category_order; it is listed as a CHANNEL
     * item of a custom category that is not hidden; or its category is referenced as a
     * CATEGORY_REF by a non-hidden custom category and it is not an EXCLUDED_CHANNEL of any
     * non-hidden custom category of the account.
     */
    private final Object getVisibleMovies(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        // The SQL holds nine placeholders. The first eight all take the account id, one for each
        // accountId filter in the outer query and its nested subqueries, and the ninth is the
        // LIMIT. Custom categories are looked up in category_order under the text 'custom_' joined
        // to their numeric id, and CAST turns the text referenceId into an integer so it can be
        // compared with streamId.
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM movies\n        WHERE accountId = ?\n        AND streamIcon IS NOT NULL AND streamIcon != ''\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n            ))\n            OR streamId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n            )\n        )\n        ORDER BY addedTimestamp DESC LIMIT ?\n    ");
        // Declared outside the try so the list can be returned after the finally block has closed
        // the statement.
        ArrayList list;
        try {
            // Parameters are bound by position, so these calls must follow the order of the
            // question marks in the SQL text. A new accountId subquery needs its own bind, and the
            // LIMIT index moves up by one.
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $accountId);
            statement.bindLong(3, $accountId);
            statement.bindLong(4, $accountId);
            statement.bindLong(5, $accountId);
            statement.bindLong(6, $accountId);
            statement.bindLong(7, $accountId);
            statement.bindLong(8, $accountId);
            // The LIMIT takes $streamId, so in this case that field is a row count: a value of 20
            // returns at most 20 movies. In SQLite a negative LIMIT sets no upper bound.
            statement.bindLong(9, $streamId);
            // Each column index is fetched from p15.o once, before any step(), so every row in the
            // loop reuses the same indices instead of looking the names up again.
            int accountIdColumn = p15.o(statement, "accountId");
            int streamIdColumn = p15.o(statement, "streamId");
            int numColumn = p15.o(statement, "num");
            int nameColumn = p15.o(statement, "name");
            int streamTypeColumn = p15.o(statement, "streamType");
            int streamIconColumn = p15.o(statement, "streamIcon");
            int ratingColumn = p15.o(statement, "rating");
            int rating5BasedColumn = p15.o(statement, "rating5Based");
            int addedTimestampColumn = p15.o(statement, "addedTimestamp");
            int categoryIdColumn = p15.o(statement, "categoryId");
            int containerExtensionColumn = p15.o(statement, "containerExtension");
            int directSourceColumn = p15.o(statement, "directSource");
            int tmdbIdColumn = p15.o(statement, "tmdbId");
            int normalizedNameColumn = p15.o(statement, "normalizedName");
            int sortNameColumn = p15.o(statement, "sortName");
            int isGroupLeaderColumn = p15.o(statement, "isGroupLeader");
            int refreshGenerationColumn = p15.o(statement, "refreshGeneration");
            // An empty result still leaves an empty list here, not null. If binding or an index
            // lookup throws first, the finally block closes the statement and nothing is returned.
            list = new ArrayList<>();
            // Each step() moves to the next result row and returns false once the rows run out,
            // which ends the loop.
            while (statement.step()) {
                long accountId = statement.getLong(accountIdColumn);
                // streamId is read as a long and narrowed to int, so a stored value outside the
                // int range would wrap around.
                int streamId = (int) statement.getLong(streamIdColumn);
                // Nullable columns are tested with isNull first so that SQL NULL becomes a Java
                // null. In SQLite, reading a NULL as a number yields 0, which would look like a
                // real value.
                Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                String streamType = statement.isNull(streamTypeColumn) ? null : statement.getText(streamTypeColumn);
                String streamIcon = statement.isNull(streamIconColumn) ? null : statement.getText(streamIconColumn);
                String rating = statement.isNull(ratingColumn) ? null : statement.getText(ratingColumn);
                // rating5Based is stored as a double and narrowed to float, which keeps only about
                // seven significant digits.
                Float rating5Based = statement.isNull(rating5BasedColumn) ? null : Float.valueOf((float) statement.getDouble(rating5BasedColumn));
                Long addedTimestamp = statement.isNull(addedTimestampColumn) ? null : Long.valueOf(statement.getLong(addedTimestampColumn));
                String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                // isGroupLeader is read without a NULL test. The stored integer is narrowed to int
                // and any non-zero value counts as true, so 1 or 2 give true and 0 gives false.
                boolean isGroupLeader = (int) statement.getLong(isGroupLeaderColumn) != 0;
                long refreshGeneration = statement.getLong(refreshGenerationColumn);
                list.add(new Movie(accountId, streamId, num, name, streamType, streamIcon, rating, rating5Based,
                        addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName,
                        isGroupLeader, refreshGeneration));
            }
        } finally {
            // Closing in finally frees the prepared statement whether the loop ends normally or a
            // read throws part way through.
            statement.close();
        }
        // The list holds one Movie per row, in the SQL order: newest addedTimestamp first.
        return list;
    }

    /**
     * Looks up one movie by the account and $streamId and returns it, or null when no row matches.
     * It maps the same seventeen columns as getVisibleMovies with the same NULL handling, but
     * steps at most once.
     */
    private final Object findMovie(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        // LIMIT 1 together with the single step() below means only one row is ever read, even if
        // several rows share this account and stream id.
        SQLiteStatement statement = connection.prepare("SELECT * FROM movies WHERE accountId = ? AND streamId = ? LIMIT 1");
        Movie movie = null;
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            int accountIdColumn = p15.o(statement, "accountId");
            int streamIdColumn = p15.o(statement, "streamId");
            int numColumn = p15.o(statement, "num");
            int nameColumn = p15.o(statement, "name");
            int streamTypeColumn = p15.o(statement, "streamType");
            int streamIconColumn = p15.o(statement, "streamIcon");
            int ratingColumn = p15.o(statement, "rating");
            int rating5BasedColumn = p15.o(statement, "rating5Based");
            int addedTimestampColumn = p15.o(statement, "addedTimestamp");
            int categoryIdColumn = p15.o(statement, "categoryId");
            int containerExtensionColumn = p15.o(statement, "containerExtension");
            int directSourceColumn = p15.o(statement, "directSource");
            int tmdbIdColumn = p15.o(statement, "tmdbId");
            int normalizedNameColumn = p15.o(statement, "normalizedName");
            int sortNameColumn = p15.o(statement, "sortName");
            int isGroupLeaderColumn = p15.o(statement, "isGroupLeader");
            int refreshGenerationColumn = p15.o(statement, "refreshGeneration");
            // One step() only. If it returns false, movie stays null, and the caller gets null as
            // the no-match result.
            if (statement.step()) {
                long accountId = statement.getLong(accountIdColumn);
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
                boolean isGroupLeader = (int) statement.getLong(isGroupLeaderColumn) != 0;
                long refreshGeneration = statement.getLong(refreshGenerationColumn);
                movie = new Movie(accountId, streamId, num, name, streamType, streamIcon, rating, rating5Based,
                        addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName,
                        isGroupLeader, refreshGeneration);
            }
        } finally {
            statement.close();
        }
        return movie;
    }

    /**
     * Reads one replay_channels row for the account and $streamId into a ReplayChannel, or returns
     * null when none exists.
     */
    private final Object findReplayChannel(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("SELECT * FROM replay_channels WHERE accountId = ? AND streamId = ? LIMIT 1");
        ReplayChannel replayChannel = null;
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            int accountIdColumn = p15.o(statement, "accountId");
            int streamIdColumn = p15.o(statement, "streamId");
            int numColumn = p15.o(statement, "num");
            int nameColumn = p15.o(statement, "name");
            int streamIconColumn = p15.o(statement, "streamIcon");
            int categoryIdColumn = p15.o(statement, "categoryId");
            int replayDurationDaysColumn = p15.o(statement, "replayDurationDays");
            int normalizedNameColumn = p15.o(statement, "normalizedName");
            int sortNameColumn = p15.o(statement, "sortName");
            if (statement.step()) {
                long accountId = statement.getLong(accountIdColumn);
                int streamId = (int) statement.getLong(streamIdColumn);
                Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                // name, streamIcon and categoryId are read without isNull tests, unlike the other
                // text columns in this method, so the mapping treats these three columns as always
                // holding text.
                String name = statement.getText(nameColumn);
                String streamIcon = statement.getText(streamIconColumn);
                String categoryId = statement.getText(categoryIdColumn);
                // replayDurationDays is narrowed from long to int, with no NULL test.
                int replayDurationDays = (int) statement.getLong(replayDurationDaysColumn);
                String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                replayChannel = new ReplayChannel(accountId, streamId, num, name, streamIcon, categoryId,
                        replayDurationDays, normalizedName, sortName);
            }
        } finally {
            statement.close();
        }
        return replayChannel;
    }

    /**
     * Loads one series row by account and seriesId and returns a Series, or null when no row
     * matches. $streamId carries the series id here.
     */
    private final Object findSeries(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("SELECT * FROM series WHERE accountId = ? AND seriesId = ? LIMIT 1");
        Series series = null;
        try {
            statement.bindLong(1, $accountId);
            // The second parameter matches seriesId. The value comes from $streamId, whatever that
            // field is called.
            statement.bindLong(2, $streamId);
            int accountIdColumn = p15.o(statement, "accountId");
            int seriesIdColumn = p15.o(statement, "seriesId");
            int numColumn = p15.o(statement, "num");
            int nameColumn = p15.o(statement, "name");
            int coverColumn = p15.o(statement, "cover");
            int plotColumn = p15.o(statement, "plot");
            int castColumn = p15.o(statement, "cast");
            int directorColumn = p15.o(statement, "director");
            int genreColumn = p15.o(statement, "genre");
            int releaseDateColumn = p15.o(statement, "releaseDate");
            int lastModifiedColumn = p15.o(statement, "lastModified");
            int ratingColumn = p15.o(statement, "rating");
            int rating5BasedColumn = p15.o(statement, "rating5Based");
            int backdropPathColumn = p15.o(statement, "backdropPath");
            int youtubeTrailerColumn = p15.o(statement, "youtubeTrailer");
            int episodeRunTimeColumn = p15.o(statement, "episodeRunTime");
            int categoryIdColumn = p15.o(statement, "categoryId");
            int tmdbIdColumn = p15.o(statement, "tmdbId");
            int normalizedNameColumn = p15.o(statement, "normalizedName");
            int sortNameColumn = p15.o(statement, "sortName");
            int modifiedTimestampColumn = p15.o(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = p15.o(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = p15.o(statement, "isGroupLeader");
            int refreshGenerationColumn = p15.o(statement, "refreshGeneration");
            if (statement.step()) {
                long accountId = statement.getLong(accountIdColumn);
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
                // backdropPath is stored as one text value and handed to Converters.toStringList
                // to become a list. A NULL column passes null to the converter.
                ArrayList backdropPath = Converters.toStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                // modifiedTimestamp and releaseDateTimestamp are read without NULL tests, so they
                // reach Series as plain longs.
                long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                boolean isGroupLeader = (int) statement.getLong(isGroupLeaderColumn) != 0;
                long refreshGeneration = statement.getLong(refreshGenerationColumn);
                series = new Series(accountId, seriesId, num, name, cover, plot, cast, director, genre, releaseDate,
                        lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId,
                        tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader,
                        refreshGeneration);
            }
        } finally {
            statement.close();
        }
        return series;
    }

    /**
     * Runs the same query with the same bindings and column mapping as findSeries, so for the same
     * fields both build a Series from the same row. A change to the column list in one method has
     * to be made in the other to keep them alike.
     */
    private final Object findSeriesDetails(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        // LIMIT 1 plus a single step() means at most one series row is read.
        SQLiteStatement statement = connection.prepare("SELECT * FROM series WHERE accountId = ? AND seriesId = ? LIMIT 1");
        Series series = null;
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            int accountIdColumn = p15.o(statement, "accountId");
            int seriesIdColumn = p15.o(statement, "seriesId");
            int numColumn = p15.o(statement, "num");
            int nameColumn = p15.o(statement, "name");
            int coverColumn = p15.o(statement, "cover");
            int plotColumn = p15.o(statement, "plot");
            int castColumn = p15.o(statement, "cast");
            int directorColumn = p15.o(statement, "director");
            int genreColumn = p15.o(statement, "genre");
            int releaseDateColumn = p15.o(statement, "releaseDate");
            int lastModifiedColumn = p15.o(statement, "lastModified");
            int ratingColumn = p15.o(statement, "rating");
            int rating5BasedColumn = p15.o(statement, "rating5Based");
            int backdropPathColumn = p15.o(statement, "backdropPath");
            int youtubeTrailerColumn = p15.o(statement, "youtubeTrailer");
            int episodeRunTimeColumn = p15.o(statement, "episodeRunTime");
            int categoryIdColumn = p15.o(statement, "categoryId");
            int tmdbIdColumn = p15.o(statement, "tmdbId");
            int normalizedNameColumn = p15.o(statement, "normalizedName");
            int sortNameColumn = p15.o(statement, "sortName");
            int modifiedTimestampColumn = p15.o(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = p15.o(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = p15.o(statement, "isGroupLeader");
            int refreshGenerationColumn = p15.o(statement, "refreshGeneration");
            if (statement.step()) {
                long accountId = statement.getLong(accountIdColumn);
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
                ArrayList backdropPath = Converters.toStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                boolean isGroupLeader = (int) statement.getLong(isGroupLeaderColumn) != 0;
                long refreshGeneration = statement.getLong(refreshGenerationColumn);
                series = new Series(accountId, seriesId, num, name, cover, plot, cast, director, genre, releaseDate,
                        lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId,
                        tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader,
                        refreshGeneration);
            }
        } finally {
            statement.close();
        }
        return series;
    }

    /**
     * Applies the same three-way visibility rule as getVisibleMovies to the series table. It uses
     * contentType 'SERIES' and keys on seriesId, requires a non-empty cover instead of a
     * streamIcon, and orders by modifiedTimestamp, newest first. At most $streamId rows are
     * returned.
     */
    private final Object getVisibleSeries(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        // As in the movie query, the first eight placeholders all filter by account and the ninth
        // is the LIMIT. A mismatch between the placeholder order and the bind order would silently
        // filter by the wrong value.
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM series\n        WHERE accountId = ?\n        AND cover IS NOT NULL AND cover != ''\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n            ))\n            OR seriesId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n                AND seriesId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n            )\n        )\n        ORDER BY modifiedTimestamp DESC LIMIT ?\n    ");
        ArrayList list;
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $accountId);
            statement.bindLong(3, $accountId);
            statement.bindLong(4, $accountId);
            statement.bindLong(5, $accountId);
            statement.bindLong(6, $accountId);
            statement.bindLong(7, $accountId);
            statement.bindLong(8, $accountId);
            // The LIMIT comes from $streamId. For example, 50 returns at most 50 series.
            statement.bindLong(9, $streamId);
            int accountIdColumn = p15.o(statement, "accountId");
            int seriesIdColumn = p15.o(statement, "seriesId");
            int numColumn = p15.o(statement, "num");
            int nameColumn = p15.o(statement, "name");
            int coverColumn = p15.o(statement, "cover");
            int plotColumn = p15.o(statement, "plot");
            int castColumn = p15.o(statement, "cast");
            int directorColumn = p15.o(statement, "director");
            int genreColumn = p15.o(statement, "genre");
            int releaseDateColumn = p15.o(statement, "releaseDate");
            int lastModifiedColumn = p15.o(statement, "lastModified");
            int ratingColumn = p15.o(statement, "rating");
            int rating5BasedColumn = p15.o(statement, "rating5Based");
            int backdropPathColumn = p15.o(statement, "backdropPath");
            int youtubeTrailerColumn = p15.o(statement, "youtubeTrailer");
            int episodeRunTimeColumn = p15.o(statement, "episodeRunTime");
            int categoryIdColumn = p15.o(statement, "categoryId");
            int tmdbIdColumn = p15.o(statement, "tmdbId");
            int normalizedNameColumn = p15.o(statement, "normalizedName");
            int sortNameColumn = p15.o(statement, "sortName");
            int modifiedTimestampColumn = p15.o(statement, "modifiedTimestamp");
            int releaseDateTimestampColumn = p15.o(statement, "releaseDateTimestamp");
            int isGroupLeaderColumn = p15.o(statement, "isGroupLeader");
            int refreshGenerationColumn = p15.o(statement, "refreshGeneration");
            list = new ArrayList<>();
            // Each row becomes one Series with the same NULL handling as findSeries, added in the
            // SQL order.
            while (statement.step()) {
                long accountId = statement.getLong(accountIdColumn);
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
                ArrayList backdropPath = Converters.toStringList(statement.isNull(backdropPathColumn) ? null : statement.getText(backdropPathColumn));
                String youtubeTrailer = statement.isNull(youtubeTrailerColumn) ? null : statement.getText(youtubeTrailerColumn);
                String episodeRunTime = statement.isNull(episodeRunTimeColumn) ? null : statement.getText(episodeRunTimeColumn);
                String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                String tmdbId = statement.isNull(tmdbIdColumn) ? null : statement.getText(tmdbIdColumn);
                String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                long modifiedTimestamp = statement.getLong(modifiedTimestampColumn);
                long releaseDateTimestamp = statement.getLong(releaseDateTimestampColumn);
                boolean isGroupLeader = (int) statement.getLong(isGroupLeaderColumn) != 0;
                long refreshGeneration = statement.getLong(refreshGenerationColumn);
                list.add(new Series(accountId, seriesId, num, name, cover, plot, cast, director, genre, releaseDate,
                        lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId,
                        tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader,
                        refreshGeneration));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Returns the lastPlaybackEngine text from the newest watch_progress row of the series that
     * has one, or null when no such row exists. The NULL filter sits in the WHERE clause, so an
     * older row with an engine is returned even when the newest row has none.
     */
    private final Object getSeriesPlaybackEngine(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("\n        SELECT lastPlaybackEngine FROM watch_progress\n        WHERE accountId = ?\n        AND contentType = 'SERIES'\n        AND contentId = ?\n        AND lastPlaybackEngine IS NOT NULL\n        ORDER BY timestamp DESC\n        LIMIT 1\n        ");
        int i = 0 ^ 1;
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            // Column 0 is the only selected column. step() returning false gives null, and the
            // isNull test is a second guard after the SQL filter.
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Returns the lastPlaybackEngine of the first row SQLite yields among the movie's
     * watch_progress rows that have a non-NULL engine, or null when none does.
     */
    private final Object getMoviePlaybackEngine(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("\n        SELECT lastPlaybackEngine FROM watch_progress\n        WHERE accountId = ?\n        AND contentType = 'MOVIE'\n        AND contentId = ?\n        AND lastPlaybackEngine IS NOT NULL\n        LIMIT 1\n        ");
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            return statement.step() && !statement.isNull(0) ? statement.getText(0) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Removes every watch_progress row of the movie under this account and returns Unit.INSTANCE.
     * Matching no row is not an error.
     */
    private final Object deleteMovieWatchProgress(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("DELETE FROM watch_progress WHERE accountId = ? AND contentType = 'MOVIE' AND contentId = ?");
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            // One step() runs the whole DELETE, and no rows are read back.
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the series-level watch_progress row, the one whose episodeId is NULL, for the
     * account and series id, or null. Per-episode rows have an episodeId and are listed by the
     * default case of invoke.
     */
    private final Object findSeriesWatchProgress(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM watch_progress \n        WHERE accountId = ?\n        AND contentType = 'SERIES' \n        AND contentId = ?\n        AND episodeId IS NULL\n        LIMIT 1\n        ");
        WatchProgress result = null;
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            // Looks up the index of each of the twenty-one watch_progress columns before stepping.
            // The same mapping appears in every progress reader in this class.
            int idColumn = p15.o(statement, "id");
            int accountIdColumn = p15.o(statement, "accountId");
            int contentTypeColumn = p15.o(statement, "contentType");
            int contentIdColumn = p15.o(statement, "contentId");
            int keepInContinueWatchingColumn = p15.o(statement, "keepInContinueWatching");
            int lastEpisodeNumColumn = p15.o(statement, "lastEpisodeNum");
            int lastSeasonNumColumn = p15.o(statement, "lastSeasonNum");
            int seasonNumberColumn = p15.o(statement, "seasonNumber");
            int episodeNumberColumn = p15.o(statement, "episodeNumber");
            int episodeIdColumn = p15.o(statement, "episodeId");
            int containerExtensionColumn = p15.o(statement, "containerExtension");
            int positionColumn = p15.o(statement, "position");
            int durationColumn = p15.o(statement, "duration");
            int titleColumn = p15.o(statement, "title");
            int episodeTitleColumn = p15.o(statement, "episodeTitle");
            int posterUrlColumn = p15.o(statement, "posterUrl");
            int timestampColumn = p15.o(statement, "timestamp");
            int isCompletedColumn = p15.o(statement, "isCompleted");
            int isSyncableColumn = p15.o(statement, "isSyncable");
            int lastPlaybackEngineColumn = p15.o(statement, "lastPlaybackEngine");
            int cmdColumn = p15.o(statement, "cmd");
            if (statement.step()) {
                int id = (int) statement.getLong(idColumn);
                long accountId = statement.getLong(accountIdColumn);
                // contentType is converted by Converters.toContentType, and a NULL column passes
                // null in. If the converter returns null, the read throws IllegalStateException,
                // and the finally block still closes the statement.
                ContentType contentType = Converters.toContentType(statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn));
                if (contentType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                }
                int contentId = (int) statement.getLong(contentIdColumn);
                boolean keepInContinueWatching = (int) statement.getLong(keepInContinueWatchingColumn) != 0;
                Integer lastEpisodeNum = statement.isNull(lastEpisodeNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastEpisodeNumColumn));
                Integer lastSeasonNum = statement.isNull(lastSeasonNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastSeasonNumColumn));
                Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                long position = statement.getLong(positionColumn);
                long duration = statement.getLong(durationColumn);
                // title is read without an isNull test, so this mapping treats it as always
                // present.
                String title = statement.getText(titleColumn);
                String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                long timestamp = statement.getLong(timestampColumn);
                boolean isCompleted = (int) statement.getLong(isCompletedColumn) != 0;
                boolean isSyncable = (int) statement.getLong(isSyncableColumn) != 0;
                String lastPlaybackEngine = statement.isNull(lastPlaybackEngineColumn) ? null : statement.getText(lastPlaybackEngineColumn);
                String cmd = statement.isNull(cmdColumn) ? null : statement.getText(cmdColumn);
                result = new WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching,
                        lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension,
                        position, duration, title, episodeTitle, posterUrl, timestamp, isCompleted, isSyncable,
                        lastPlaybackEngine, cmd);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Deletes all watch_progress rows of the series for the account, both the series-level row and
     * the per-episode rows, because the statement has no filter on episodeId.
     */
    private final Object deleteSeriesWatchProgress(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("DELETE FROM watch_progress WHERE accountId = ? AND contentType = 'SERIES' AND contentId = ?");
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the first watch_progress row for the movie and account, or null. The twenty-one
     * columns are mapped exactly as in findSeriesWatchProgress, and unlike that query this one
     * applies no episodeId filter.
     */
    private final Object findMovieWatchProgress(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM watch_progress \n        WHERE accountId = ?\n        AND contentType = 'MOVIE' \n        AND contentId = ?\n        LIMIT 1\n        ");
        WatchProgress result = null;
        try {
            statement.bindLong(1, $accountId);
            statement.bindLong(2, $streamId);
            int idColumn = p15.o(statement, "id");
            int accountIdColumn = p15.o(statement, "accountId");
            int contentTypeColumn = p15.o(statement, "contentType");
            int contentIdColumn = p15.o(statement, "contentId");
            int keepInContinueWatchingColumn = p15.o(statement, "keepInContinueWatching");
            int lastEpisodeNumColumn = p15.o(statement, "lastEpisodeNum");
            int lastSeasonNumColumn = p15.o(statement, "lastSeasonNum");
            int seasonNumberColumn = p15.o(statement, "seasonNumber");
            int episodeNumberColumn = p15.o(statement, "episodeNumber");
            int episodeIdColumn = p15.o(statement, "episodeId");
            int containerExtensionColumn = p15.o(statement, "containerExtension");
            int positionColumn = p15.o(statement, "position");
            int durationColumn = p15.o(statement, "duration");
            int titleColumn = p15.o(statement, "title");
            int episodeTitleColumn = p15.o(statement, "episodeTitle");
            int posterUrlColumn = p15.o(statement, "posterUrl");
            int timestampColumn = p15.o(statement, "timestamp");
            int isCompletedColumn = p15.o(statement, "isCompleted");
            int isSyncableColumn = p15.o(statement, "isSyncable");
            int lastPlaybackEngineColumn = p15.o(statement, "lastPlaybackEngine");
            int cmdColumn = p15.o(statement, "cmd");
            // At most one row is read, and a NULL contentType still throws before any
            // WatchProgress is built.
            if (statement.step()) {
                int id = (int) statement.getLong(idColumn);
                long accountId = statement.getLong(accountIdColumn);
                ContentType contentType = Converters.toContentType(statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn));
                if (contentType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                }
                int contentId = (int) statement.getLong(contentIdColumn);
                boolean keepInContinueWatching = (int) statement.getLong(keepInContinueWatchingColumn) != 0;
                Integer lastEpisodeNum = statement.isNull(lastEpisodeNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastEpisodeNumColumn));
                Integer lastSeasonNum = statement.isNull(lastSeasonNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastSeasonNumColumn));
                Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                long position = statement.getLong(positionColumn);
                long duration = statement.getLong(durationColumn);
                String title = statement.getText(titleColumn);
                String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                long timestamp = statement.getLong(timestampColumn);
                boolean isCompleted = (int) statement.getLong(isCompletedColumn) != 0;
                boolean isSyncable = (int) statement.getLong(isSyncableColumn) != 0;
                String lastPlaybackEngine = statement.isNull(lastPlaybackEngineColumn) ? null : statement.getText(lastPlaybackEngineColumn);
                String cmd = statement.isNull(cmdColumn) ? null : statement.getText(cmdColumn);
                result = new WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching,
                        lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension,
                        position, duration, title, episodeTitle, posterUrl, timestamp, isCompleted, isSyncable,
                        lastPlaybackEngine, cmd);
            }
        } finally {
            statement.close();
        }
        return result;
    }

    /**
     * Lists series-level progress rows (episodeId NULL) that have keepInContinueWatching = 1 for
     * the account, newest timestamp first, with at most $streamId rows.
     */
    private final Object getContinueWatchingSeries(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM watch_progress \n        WHERE accountId = ?\n        AND contentType = 'SERIES' \n        AND episodeId IS NULL\n        AND keepInContinueWatching = 1\n        ORDER BY timestamp DESC\n        LIMIT ?\n        ");
        ArrayList list;
        try {
            statement.bindLong(1, $accountId);
            // Here $streamId is the LIMIT, not a series id. For example, 10 returns at most ten
            // rows.
            statement.bindLong(2, $streamId);
            int idColumn = p15.o(statement, "id");
            int accountIdColumn = p15.o(statement, "accountId");
            int contentTypeColumn = p15.o(statement, "contentType");
            int contentIdColumn = p15.o(statement, "contentId");
            int keepInContinueWatchingColumn = p15.o(statement, "keepInContinueWatching");
            int lastEpisodeNumColumn = p15.o(statement, "lastEpisodeNum");
            int lastSeasonNumColumn = p15.o(statement, "lastSeasonNum");
            int seasonNumberColumn = p15.o(statement, "seasonNumber");
            int episodeNumberColumn = p15.o(statement, "episodeNumber");
            int episodeIdColumn = p15.o(statement, "episodeId");
            int containerExtensionColumn = p15.o(statement, "containerExtension");
            int positionColumn = p15.o(statement, "position");
            int durationColumn = p15.o(statement, "duration");
            int titleColumn = p15.o(statement, "title");
            int episodeTitleColumn = p15.o(statement, "episodeTitle");
            int posterUrlColumn = p15.o(statement, "posterUrl");
            int timestampColumn = p15.o(statement, "timestamp");
            int isCompletedColumn = p15.o(statement, "isCompleted");
            int isSyncableColumn = p15.o(statement, "isSyncable");
            int lastPlaybackEngineColumn = p15.o(statement, "lastPlaybackEngine");
            int cmdColumn = p15.o(statement, "cmd");
            list = new ArrayList<>();
            while (statement.step()) {
                int id = (int) statement.getLong(idColumn);
                long accountId = statement.getLong(accountIdColumn);
                ContentType contentType = Converters.toContentType(statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn));
                if (contentType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                }
                int contentId = (int) statement.getLong(contentIdColumn);
                boolean keepInContinueWatching = (int) statement.getLong(keepInContinueWatchingColumn) != 0;
                Integer lastEpisodeNum = statement.isNull(lastEpisodeNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastEpisodeNumColumn));
                Integer lastSeasonNum = statement.isNull(lastSeasonNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastSeasonNumColumn));
                Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                long position = statement.getLong(positionColumn);
                long duration = statement.getLong(durationColumn);
                String title = statement.getText(titleColumn);
                String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                long timestamp = statement.getLong(timestampColumn);
                boolean isCompleted = (int) statement.getLong(isCompletedColumn) != 0;
                boolean isSyncable = (int) statement.getLong(isSyncableColumn) != 0;
                String lastPlaybackEngine = statement.isNull(lastPlaybackEngineColumn) ? null : statement.getText(lastPlaybackEngineColumn);
                String cmd = statement.isNull(cmdColumn) ? null : statement.getText(cmdColumn);
                list.add(new WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching,
                        lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension,
                        position, duration, title, episodeTitle, posterUrl, timestamp, isCompleted, isSyncable,
                        lastPlaybackEngine, cmd));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Lists movies in progress. A row must have isCompleted 0, a position of at least 15000, and a
     * position below 95 percent of duration. Rows are grouped to one per contentId, ordered newest
     * timestamp first, and capped at $streamId rows.
     */
    private final Object getContinueWatchingMovies(Object o) throws Exception {
        SQLiteConnection connection = (SQLiteConnection) o;
        // Multiplying by 100.0 forces real rather than integer division. Position 60000 with
        // duration 1000000 gives 6.0 and passes, while 960000 gives 96.0 and fails. A duration of
        // 0 makes the quotient NULL in SQLite, and NULL < 95 is not true, so that row is dropped.
        // With SELECT * and no aggregate, SQLite fills each group's columns from one of the
        // group's rows.
        SQLiteStatement statement = connection.prepare("\n        SELECT * FROM watch_progress\n        WHERE accountId = ?\n        AND contentType = 'MOVIE'\n        AND isCompleted = 0\n        AND position >= 15000\n        AND (position * 100.0 / duration) < 95\n        GROUP BY contentId\n        ORDER BY timestamp DESC\n        LIMIT ?\n        ");
        ArrayList list;
        try {
            statement.bindLong(1, $accountId);
            // The second parameter is the LIMIT, filled from $streamId.
            statement.bindLong(2, $streamId);
            int idColumn = p15.o(statement, "id");
            int accountIdColumn = p15.o(statement, "accountId");
            int contentTypeColumn = p15.o(statement, "contentType");
            int contentIdColumn = p15.o(statement, "contentId");
            int keepInContinueWatchingColumn = p15.o(statement, "keepInContinueWatching");
            int lastEpisodeNumColumn = p15.o(statement, "lastEpisodeNum");
            int lastSeasonNumColumn = p15.o(statement, "lastSeasonNum");
            int seasonNumberColumn = p15.o(statement, "seasonNumber");
            int episodeNumberColumn = p15.o(statement, "episodeNumber");
            int episodeIdColumn = p15.o(statement, "episodeId");
            int containerExtensionColumn = p15.o(statement, "containerExtension");
            int positionColumn = p15.o(statement, "position");
            int durationColumn = p15.o(statement, "duration");
            int titleColumn = p15.o(statement, "title");
            int episodeTitleColumn = p15.o(statement, "episodeTitle");
            int posterUrlColumn = p15.o(statement, "posterUrl");
            int timestampColumn = p15.o(statement, "timestamp");
            int isCompletedColumn = p15.o(statement, "isCompleted");
            int isSyncableColumn = p15.o(statement, "isSyncable");
            int lastPlaybackEngineColumn = p15.o(statement, "lastPlaybackEngine");
            int cmdColumn = p15.o(statement, "cmd");
            list = new ArrayList<>();
            while (statement.step()) {
                int id = (int) statement.getLong(idColumn);
                long accountId = statement.getLong(accountIdColumn);
                ContentType contentType = Converters.toContentType(statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn));
                if (contentType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                }
                int contentId = (int) statement.getLong(contentIdColumn);
                boolean keepInContinueWatching = (int) statement.getLong(keepInContinueWatchingColumn) != 0;
                Integer lastEpisodeNum = statement.isNull(lastEpisodeNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastEpisodeNumColumn));
                Integer lastSeasonNum = statement.isNull(lastSeasonNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastSeasonNumColumn));
                Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                long position = statement.getLong(positionColumn);
                long duration = statement.getLong(durationColumn);
                String title = statement.getText(titleColumn);
                String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                long timestamp = statement.getLong(timestampColumn);
                boolean isCompleted = (int) statement.getLong(isCompletedColumn) != 0;
                boolean isSyncable = (int) statement.getLong(isSyncableColumn) != 0;
                String lastPlaybackEngine = statement.isNull(lastPlaybackEngineColumn) ? null : statement.getText(lastPlaybackEngineColumn);
                String cmd = statement.isNull(cmdColumn) ? null : statement.getText(cmdColumn);
                list.add(new WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching,
                        lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension,
                        position, duration, title, episodeTitle, posterUrl, timestamp, isCompleted, isSyncable,
                        lastPlaybackEngine, cmd));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Each case casts the argument to SQLiteConnection, so any other argument throws
     * ClassCastException, and the catch passes it on unchanged. Cases 0 to 10, case 17 and the
     * default branch run their SQL inline. Cases 11 to 16 and 18 to 25 delegate to the private
     * methods above, and each of those prepares and closes its own statement.
     */
    @Override
    public final Object invoke(Object o) {
        // The try covers every case so that checked exceptions from the private methods, which
        // declare throws Exception, can leave invoke even though its signature declares none.
        try {
            switch (this.$arity) {
                // Fetches the channels row for the account and stream id as a Channel2, or returns
                // null. The query has no LIMIT, but only the first row is stepped.
                case 0: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM channels WHERE accountId = ? AND streamId = ?");
                    Channel2 row = null;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        int accountIdColumn = p15.o(statement, "accountId");
                        int streamIdColumn = p15.o(statement, "streamId");
                        int numColumn = p15.o(statement, "num");
                        int nameColumn = p15.o(statement, "name");
                        int streamTypeColumn = p15.o(statement, "streamType");
                        int streamIconColumn = p15.o(statement, "streamIcon");
                        int epgChannelIdColumn = p15.o(statement, "epgChannelId");
                        int originalEpgChannelIdColumn = p15.o(statement, "originalEpgChannelId");
                        int addedColumn = p15.o(statement, "added");
                        int categoryIdColumn = p15.o(statement, "categoryId");
                        int tvArchiveColumn = p15.o(statement, "tvArchive");
                        int tvArchiveDurationColumn = p15.o(statement, "tvArchiveDuration");
                        int directSourceColumn = p15.o(statement, "directSource");
                        int normalizedNameColumn = p15.o(statement, "normalizedName");
                        int sortNameColumn = p15.o(statement, "sortName");
                        int refreshGenerationColumn = p15.o(statement, "refreshGeneration");
                        if (statement.step()) {
                            long accountId = statement.getLong(accountIdColumn);
                            int streamId = (int) statement.getLong(streamIdColumn);
                            Integer num = statement.isNull(numColumn) ? null : Integer.valueOf((int) statement.getLong(numColumn));
                            String name = statement.isNull(nameColumn) ? null : statement.getText(nameColumn);
                            String streamType = statement.isNull(streamTypeColumn) ? null : statement.getText(streamTypeColumn);
                            String streamIcon = statement.isNull(streamIconColumn) ? null : statement.getText(streamIconColumn);
                            String epgChannelId = statement.isNull(epgChannelIdColumn) ? null : statement.getText(epgChannelIdColumn);
                            String originalEpgChannelId = statement.isNull(originalEpgChannelIdColumn) ? null : statement.getText(originalEpgChannelIdColumn);
                            String added = statement.isNull(addedColumn) ? null : statement.getText(addedColumn);
                            String categoryId = statement.isNull(categoryIdColumn) ? null : statement.getText(categoryIdColumn);
                            // tvArchive and tvArchiveDuration keep NULL as a Java null instead of
                            // turning it into 0.
                            Integer tvArchive = statement.isNull(tvArchiveColumn) ? null : Integer.valueOf((int) statement.getLong(tvArchiveColumn));
                            Integer tvArchiveDuration = statement.isNull(tvArchiveDurationColumn) ? null : Integer.valueOf((int) statement.getLong(tvArchiveDurationColumn));
                            String directSource = statement.isNull(directSourceColumn) ? null : statement.getText(directSourceColumn);
                            String normalizedName = statement.isNull(normalizedNameColumn) ? null : statement.getText(normalizedNameColumn);
                            String sortName = statement.isNull(sortNameColumn) ? null : statement.getText(sortNameColumn);
                            // refreshGeneration is the only column here without a NULL test, so a
                            // NULL would be read as 0.
                            long refreshGeneration = statement.getLong(refreshGenerationColumn);
                            row = new Channel2(accountId, streamId, num, name, streamType, streamIcon, epgChannelId,
                                    originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration,
                                    directSource, normalizedName, sortName, refreshGeneration);
                        }
                    } finally {
                        statement.close();
                    }
                    return row;
                }
                // Reads only name and streamIcon, by positions 0 and 1 as in the SELECT list.
                // Returns null when no channel matches, which is different from a NameIcon whose
                // two fields are both null.
                case 1: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("SELECT name, streamIcon FROM channels WHERE accountId = ? AND streamId = ? LIMIT 1");
                    NameIcon nameIcon = null;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        if (statement.step()) {
                            // Positions are used instead of looked-up indices because the SELECT
                            // names its columns explicitly, so reordering that list means swapping
                            // these two reads.
                            String name = statement.isNull(0) ? null : statement.getText(0);
                            String streamIcon = statement.isNull(1) ? null : statement.getText(1);
                            nameIcon = new NameIcon(name, streamIcon);
                        }
                    } finally {
                        statement.close();
                    }
                    return nameIcon;
                }
                // Deletes the channel_edits rows for this account and stream and returns
                // Unit.INSTANCE whether or not any row existed.
                case 2: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("DELETE FROM channel_edits WHERE accountId = ? AND streamId = ?");
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Reads the first channel_edits row for the stream into a ChannelEditEntity, or
                // returns null. id and updatedAt are kept as longs, and the four name and icon
                // texts may each be null.
                case 3: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM channel_edits WHERE accountId = ? AND streamId = ?");
                    ChannelEditEntity channelEditEntity = null;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        int idColumn = p15.o(statement, "id");
                        int accountIdColumn = p15.o(statement, "accountId");
                        int streamIdColumn = p15.o(statement, "streamId");
                        int customNameColumn = p15.o(statement, "customName");
                        int customIconColumn = p15.o(statement, "customIcon");
                        int originalNameColumn = p15.o(statement, "originalName");
                        int originalIconColumn = p15.o(statement, "originalIcon");
                        int updatedAtColumn = p15.o(statement, "updatedAt");
                        if (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long accountId = statement.getLong(accountIdColumn);
                            int streamId = (int) statement.getLong(streamIdColumn);
                            String customName = statement.isNull(customNameColumn) ? null : statement.getText(customNameColumn);
                            String customIcon = statement.isNull(customIconColumn) ? null : statement.getText(customIconColumn);
                            String originalName = statement.isNull(originalNameColumn) ? null : statement.getText(originalNameColumn);
                            String originalIcon = statement.isNull(originalIconColumn) ? null : statement.getText(originalIconColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            channelEditEntity = new ChannelEditEntity(id, accountId, streamId, customName, customIcon,
                                    originalName, originalIcon, updatedAt);
                        }
                    } finally {
                        statement.close();
                    }
                    return channelEditEntity;
                }
                // Deletes the channel_play_history rows for the account and stream and returns
                // Unit.INSTANCE.
                case 4: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("DELETE FROM channel_play_history WHERE accountId = ? AND streamId = ?");
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Sets replayDurationMinutes on one downloads row. The fields take other roles
                // here: $accountId is the download row id and $streamId is the minute count. For
                // example, fields 12 and 90 set row 12 to 90 minutes.
                case 5: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("UPDATE downloads SET replayDurationMinutes = ? WHERE id = ?");
                    // Widening the int to long keeps its value exactly, negatives included.
                    long minutes = $streamId;
                    try {
                        statement.bindLong(1, minutes);
                        statement.bindLong(2, $accountId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Lists every download of contentType 'REPLAY' for the account whose contentId
                // equals $streamId. The SQL sets no ORDER BY, and an empty result gives an empty
                // list.
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM downloads\n        WHERE accountId = ? AND contentType = 'REPLAY' AND contentId = ?\n    ");
                    ArrayList list;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        int idColumn = p15.o(statement, "id");
                        int accountIdColumn = p15.o(statement, "accountId");
                        int contentTypeColumn = p15.o(statement, "contentType");
                        int contentIdColumn = p15.o(statement, "contentId");
                        int episodeIdColumn = p15.o(statement, "episodeId");
                        int seasonNumberColumn = p15.o(statement, "seasonNumber");
                        int episodeNumberColumn = p15.o(statement, "episodeNumber");
                        int titleColumn = p15.o(statement, "title");
                        int episodeTitleColumn = p15.o(statement, "episodeTitle");
                        int posterUrlColumn = p15.o(statement, "posterUrl");
                        int containerExtensionColumn = p15.o(statement, "containerExtension");
                        int streamUrlColumn = p15.o(statement, "streamUrl");
                        int filePathColumn = p15.o(statement, "filePath");
                        int totalBytesColumn = p15.o(statement, "totalBytes");
                        int downloadedBytesColumn = p15.o(statement, "downloadedBytes");
                        int statusColumn = p15.o(statement, "status");
                        int workManagerIdColumn = p15.o(statement, "workManagerId");
                        int errorMessageColumn = p15.o(statement, "errorMessage");
                        int createdAtColumn = p15.o(statement, "createdAt");
                        int completedAtColumn = p15.o(statement, "completedAt");
                        int storageKindColumn = p15.o(statement, "storageKind");
                        int storageRootIdColumn = p15.o(statement, "storageRootId");
                        int relativePathColumn = p15.o(statement, "relativePath");
                        int documentUriColumn = p15.o(statement, "documentUri");
                        int replayStartUnixColumn = p15.o(statement, "replayStartUnix");
                        int replayDurationMinutesColumn = p15.o(statement, "replayDurationMinutes");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            long accountId = statement.getLong(accountIdColumn);
                            // contentType and status each go through a converter, and the read
                            // throws IllegalStateException when the converter returns null.
                            // storageKind is passed to DownloadEntity without such a test.
                            DownloadContentType contentType = Converters.toDownloadContentType(statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn));
                            if (contentType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                            }
                            int contentId = (int) statement.getLong(contentIdColumn);
                            String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                            Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                            Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                            // title, containerExtension, streamUrl and storageRootId are read
                            // without isNull tests, so the mapping treats them as always holding
                            // text.
                            String title = statement.getText(titleColumn);
                            String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                            String containerExtension = statement.getText(containerExtensionColumn);
                            String streamUrl = statement.getText(streamUrlColumn);
                            String filePath = statement.isNull(filePathColumn) ? null : statement.getText(filePathColumn);
                            long totalBytes = statement.getLong(totalBytesColumn);
                            long downloadedBytes = statement.getLong(downloadedBytesColumn);
                            DownloadStatus status = Converters.toDownloadStatus(statement.isNull(statusColumn) ? null : statement.getText(statusColumn));
                            if (status == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                            }
                            String workManagerId = statement.isNull(workManagerIdColumn) ? null : statement.getText(workManagerIdColumn);
                            String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getText(errorMessageColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            // completedAt, replayStartUnix and replayDurationMinutes keep NULL as
                            // a Java null, so a NULL stays distinct from a stored 0.
                            Long completedAt = statement.isNull(completedAtColumn) ? null : Long.valueOf(statement.getLong(completedAtColumn));
                            StorageKind storageKind = Converters.toStorageKind(statement.isNull(storageKindColumn) ? null : statement.getText(storageKindColumn));
                            String storageRootId = statement.getText(storageRootIdColumn);
                            String relativePath = statement.isNull(relativePathColumn) ? null : statement.getText(relativePathColumn);
                            String documentUri = statement.isNull(documentUriColumn) ? null : statement.getText(documentUriColumn);
                            Long replayStartUnix = statement.isNull(replayStartUnixColumn) ? null : Long.valueOf(statement.getLong(replayStartUnixColumn));
                            Integer replayDurationMinutes = statement.isNull(replayDurationMinutesColumn) ? null : Integer.valueOf((int) statement.getLong(replayDurationMinutesColumn));
                            list.add(new DownloadEntity(id, accountId, contentType, contentId, episodeId, seasonNumber,
                                    episodeNumber, title, episodeTitle, posterUrl, containerExtension, streamUrl,
                                    filePath, totalBytes, downloadedBytes, status, workManagerId, errorMessage,
                                    createdAt, completedAt, storageKind, storageRootId, relativePath, documentUri,
                                    replayStartUnix, replayDurationMinutes));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Reads the epg_on_demand row for the stream, holding its fetchedAt time and the
                // programsJson text as stored, without parsing it. Returns null when no row
                // exists.
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("SELECT * FROM epg_on_demand WHERE accountId = ? AND streamId = ? LIMIT 1");
                    EpgOnDemand epgOnDemand = null;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        int accountIdColumn = p15.o(statement, "accountId");
                        int streamIdColumn = p15.o(statement, "streamId");
                        int fetchedAtColumn = p15.o(statement, "fetchedAt");
                        int programsJsonColumn = p15.o(statement, "programsJson");
                        if (statement.step()) {
                            long accountId = statement.getLong(accountIdColumn);
                            int streamId = (int) statement.getLong(streamIdColumn);
                            long fetchedAt = statement.getLong(fetchedAtColumn);
                            String programsJson = statement.getText(programsJsonColumn);
                            epgOnDemand = new EpgOnDemand(accountId, streamId, fetchedAt, programsJson);
                        }
                    } finally {
                        statement.close();
                    }
                    return epgOnDemand;
                }
                // Sets epgOffsetMinutes on one epg_sources row, using $accountId as that row's id
                // and $streamId as the new offset. A negative offset such as -60 is bound as -60,
                // because widening keeps the sign.
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("UPDATE epg_sources SET epgOffsetMinutes = ? WHERE id = ?");
                    long offsetMinutes = $streamId;
                    try {
                        statement.bindLong(1, offsetMinutes);
                        statement.bindLong(2, $accountId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                // Deletes the hidden_channels entry for the account and stream and returns
                // Unit.INSTANCE, even if no row matched.
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("DELETE FROM hidden_channels WHERE accountId = ? AND streamId = ?");
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // EXISTS always yields exactly one row with 0 or 1. The step() test still guards
                    // the read, so an empty result gives false.
                    SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM hidden_channels WHERE accountId = ? AND streamId = ?)");
                    boolean exists;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        exists = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    // The primitive is autoboxed to Boolean because invoke returns Object.
                    return exists;
                }
                case 11:
                    return getVisibleMovies(o);
                case 12:
                    return findMovie(o);
                case 13:
                    return findReplayChannel(o);
                case 14:
                    return findSeries(o);
                case 15:
                    return findSeriesDetails(o);
                case 16:
                    return getVisibleSeries(o);
                // Returns true when the series has a series-level progress row (episodeId NULL)
                // marked keepInContinueWatching = 1 for the account. These are the same rows
                // getContinueWatchingSeries lists, narrowed to one contentId.
                case 17: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    // LIMIT 1 inside EXISTS does not change the result, since EXISTS only tests
                    // whether any row exists.
                    SQLiteStatement statement = connection.prepare("\n        SELECT EXISTS(\n            SELECT 1 FROM watch_progress\n            WHERE accountId = ?\n            AND contentType = 'SERIES'\n            AND contentId = ?\n            AND episodeId IS NULL\n            AND keepInContinueWatching = 1\n            LIMIT 1\n        )\n        ");
                    boolean exists;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        // The value is read only when step() returns a row, and any non-zero value
                        // becomes true.
                        exists = statement.step() && (int) statement.getLong(0) != 0;
                    } finally {
                        statement.close();
                    }
                    return exists;
                }
                case 18:
                    return getSeriesPlaybackEngine(o);
                case 19:
                    return getMoviePlaybackEngine(o);
                case 20:
                    return deleteMovieWatchProgress(o);
                case 21:
                    return deleteSeriesWatchProgress(o);
                case 22:
                    return findSeriesWatchProgress(o);
                case 23:
                    return findMovieWatchProgress(o);
                case 24:
                    return getContinueWatchingSeries(o);
                case 25:
                    return getContinueWatchingMovies(o);
                // Reached for every selector outside 0 to 25. Lists the per-episode progress rows
                // of the series (episodeId not NULL) for the account, newest timestamp first, with
                // no limit.
                default: {
                    SQLiteConnection connection = (SQLiteConnection) o;
                    SQLiteStatement statement = connection.prepare("\n        SELECT * FROM watch_progress \n        WHERE accountId = ?\n        AND contentType = 'SERIES' \n        AND contentId = ?\n        AND episodeId IS NOT NULL\n        ORDER BY timestamp DESC\n        ");
                    ArrayList list;
                    try {
                        statement.bindLong(1, $accountId);
                        statement.bindLong(2, $streamId);
                        int idColumn = p15.o(statement, "id");
                        int accountIdColumn = p15.o(statement, "accountId");
                        int contentTypeColumn = p15.o(statement, "contentType");
                        int contentIdColumn = p15.o(statement, "contentId");
                        int keepInContinueWatchingColumn = p15.o(statement, "keepInContinueWatching");
                        int lastEpisodeNumColumn = p15.o(statement, "lastEpisodeNum");
                        int lastSeasonNumColumn = p15.o(statement, "lastSeasonNum");
                        int seasonNumberColumn = p15.o(statement, "seasonNumber");
                        int episodeNumberColumn = p15.o(statement, "episodeNumber");
                        int episodeIdColumn = p15.o(statement, "episodeId");
                        int containerExtensionColumn = p15.o(statement, "containerExtension");
                        int positionColumn = p15.o(statement, "position");
                        int durationColumn = p15.o(statement, "duration");
                        int titleColumn = p15.o(statement, "title");
                        int episodeTitleColumn = p15.o(statement, "episodeTitle");
                        int posterUrlColumn = p15.o(statement, "posterUrl");
                        int timestampColumn = p15.o(statement, "timestamp");
                        int isCompletedColumn = p15.o(statement, "isCompleted");
                        int isSyncableColumn = p15.o(statement, "isSyncable");
                        int lastPlaybackEngineColumn = p15.o(statement, "lastPlaybackEngine");
                        int cmdColumn = p15.o(statement, "cmd");
                        list = new ArrayList<>();
                        // Each row becomes a WatchProgress, and a NULL contentType in any row
                        // throws and discards the rows already read.
                        while (statement.step()) {
                            int id = (int) statement.getLong(idColumn);
                            long accountId = statement.getLong(accountIdColumn);
                            ContentType contentType = Converters.toContentType(statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn));
                            if (contentType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                            }
                            int contentId = (int) statement.getLong(contentIdColumn);
                            boolean keepInContinueWatching = (int) statement.getLong(keepInContinueWatchingColumn) != 0;
                            Integer lastEpisodeNum = statement.isNull(lastEpisodeNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastEpisodeNumColumn));
                            Integer lastSeasonNum = statement.isNull(lastSeasonNumColumn) ? null : Integer.valueOf((int) statement.getLong(lastSeasonNumColumn));
                            Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                            Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                            String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                            String containerExtension = statement.isNull(containerExtensionColumn) ? null : statement.getText(containerExtensionColumn);
                            long position = statement.getLong(positionColumn);
                            long duration = statement.getLong(durationColumn);
                            String title = statement.getText(titleColumn);
                            String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                            long timestamp = statement.getLong(timestampColumn);
                            boolean isCompleted = (int) statement.getLong(isCompletedColumn) != 0;
                            boolean isSyncable = (int) statement.getLong(isSyncableColumn) != 0;
                            String lastPlaybackEngine = statement.isNull(lastPlaybackEngineColumn) ? null : statement.getText(lastPlaybackEngineColumn);
                            String cmd = statement.isNull(cmdColumn) ? null : statement.getText(cmdColumn);
                            list.add(new WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching,
                                    lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId,
                                    containerExtension, position, duration, title, episodeTitle, posterUrl, timestamp,
                                    isCompleted, isSyncable, lastPlaybackEngine, cmd));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
            }
        } catch (Throwable thrown) {
            // The type parameter of sneakyThrow is inferred as RuntimeException here, so the
            // original throwable propagates as it is. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so no ClassCastException is raised
        // and the very object passed in is thrown.
        throw (T) thrown;
    }
}
