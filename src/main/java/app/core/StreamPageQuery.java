/*
 * Reads one page of an account's rows from SQLite when invoked with a connection: queryType 0
 * reads channels, 1 reads movies, and any other value reads series. Each branch prepares its
 * SELECT, binds accountId, limit and offset, and finds every column index by name. It then steps
 * through the rows and turns each into a Channel2, Movie or Series, testing nullable columns
 * first. Rows come back in a new list in query order, and a finally block closes the statement
 * whether mapping succeeds or throws. All four fields are final, so one instance reruns the same
 * page each time.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;

public final class StreamPageQuery implements Function1 {

    /**
     * Picks the table: 0 for channels, 1 for movies. Any other value, such as the 2 set by the
     * second constructor or a negative number, falls to the series branch.
     */
    public final int queryType;
    /**
     * Bound to the first placeholder; every branch filters on this account and on nothing else.
     */
    public final long accountId;
    /**
     * Bound to LIMIT. With limit 50 and offset 100, the query returns at most rows 101 to 150 of
     * the ordered result. In SQLite a negative limit removes the cap.
     */
    public final int limit;
    /**
     * Bound to OFFSET: the number of ordered rows skipped before the page starts; 0 starts at the
     * first row.
     */
    public final int offset;

    /**
     * Arguments arrive as limit, offset, type, account, which differs from the field order, so
     * callers pass the page values first.
     */
    public StreamPageQuery(int limit, int offset, int queryType, long accountId) {

        this.queryType = queryType;
        this.accountId = accountId;
        this.limit = limit;
        this.offset = offset;
    }

    /**
     * Always sets queryType 2, so this instance reads series. The holder parameter is neither
     * stored nor used.
     */
    public StreamPageQuery(long accountId, int limit, int offset, DatabaseProvider holder) {

        this.queryType = 2;
        this.accountId = accountId;
        this.limit = limit;
        this.offset = offset;

    }

    /**
     * Returns a List of entities from the table chosen at construction. The argument is used only
     * as a SQLiteConnection to prepare one statement, and exceptions from prepare or from reading
     * rows reach the caller unchanged.
     */
    @Override
    public final Object invoke(Object programDao) {

        // The argument must be a RoomDatabase; any other type throws ClassCastException before any SQL
        // runs.
        SQLiteConnection sqLiteDatabase = (SQLiteConnection) programDao;

        // Each case returns from inside its own try block, so control never falls from one case
        // into the next.
        switch (this.queryType) {

            case 0:
            {
                // Rows with a positive num sort first, then the rest, each group by num and then
                // by name. For example, nums 5, 2, null and 0 come out 2, 5, null, 0, since SQLite
                // puts NULL before any number in ascending order.
                String sql = "\n" +
                        "        SELECT * FROM channels\n" +
                        "        WHERE accountId = ?\n" +
                        "        ORDER BY CASE WHEN num IS NOT NULL AND num > 0 THEN 0 ELSE 1 END,\n" +
                        "                 num ASC, name ASC\n" +
                        "        LIMIT ? OFFSET ?\n" +
                        "    ";

                // The leading newline and indentation in the SQL string are plain whitespace to
                // SQLite. prepare compiles the statement for this one call.
                SQLiteStatement _stmt = sqLiteDatabase.prepare(sql);

                // The try begins right after prepare, so close runs on every later path, including
                // a failed bind, a bad column read or a throwing constructor.
                try {
                    // Bind positions are 1-based and follow the placeholders from left to right: 1
                    // is the account, 2 the page size, 3 the rows to skip.
                    _stmt.bindLong(1, this.accountId);
                    _stmt.bindLong(2, this.limit);
                    _stmt.bindLong(3, this.offset);

                    // Columns are found by name, not position, so the reads below hold wherever
                    // SELECT * places each column. Sixteen are looked up for channels.
                    int _index = CursorUtil.columnIndexOf(_stmt, "accountId");
                    int _index2 = CursorUtil.columnIndexOf(_stmt, "streamId");
                    int _index3 = CursorUtil.columnIndexOf(_stmt, "num");

                    int _index4 = CursorUtil.columnIndexOf(_stmt, "name");
                    int _index5 = CursorUtil.columnIndexOf(_stmt, "streamType");
                    int _index6 = CursorUtil.columnIndexOf(_stmt, "streamIcon");

                    int _index7 = CursorUtil.columnIndexOf(_stmt, "epgChannelId");
                    int _index8 = CursorUtil.columnIndexOf(_stmt, "originalEpgChannelId");
                    int _index9 = CursorUtil.columnIndexOf(_stmt, "added");

                    int _index10 = CursorUtil.columnIndexOf(_stmt, "categoryId");
                    int _index11 = CursorUtil.columnIndexOf(_stmt, "tvArchive");
                    int _index12 = CursorUtil.columnIndexOf(_stmt, "tvArchiveDuration");

                    int _index13 = CursorUtil.columnIndexOf(_stmt, "directSource");
                    int _index14 = CursorUtil.columnIndexOf(_stmt, "normalizedName");
                    int _index15 = CursorUtil.columnIndexOf(_stmt, "sortName");
                    int _index16 = CursorUtil.columnIndexOf(_stmt, "refreshGeneration");

                    // A fresh list per call. An account with no matching rows, or an offset past
                    // its last row, produces an empty list rather than null.
                    List _result = new ArrayList();

                    // step moves to the next row and returns false after the last one, which ends
                    // the loop.
                    while (_stmt.step()) {
                        long _tmpAccountId;
                        // accountId and streamId are read with no null test. streamId is narrowed
                        // from long to int, keeping the low 32 bits, so 2147483648 would become
                        // -2147483648.
                        _tmpAccountId = _stmt.getLong(_index);
                        int _tmpStreamId;
                        _tmpStreamId = (int) (_stmt.getLong(_index2));
                        Integer _tmpNum;
                        // Each nullable column is tested with isNull before it is read, so SQL
                        // NULL reaches the entity as a Java null. num, tvArchive and
                        // tvArchiveDuration are then narrowed to int in the same way as streamId.
                        if (_stmt.isNull(_index3)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = (int) (_stmt.getLong(_index3));
                        }
                        String _tmpName;
                        if (_stmt.isNull(_index4)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_index4);
                        }
                        String _tmpStreamType;
                        if (_stmt.isNull(_index5)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _stmt.getText(_index5);
                        }
                        String _tmpStreamIcon;
                        if (_stmt.isNull(_index6)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _stmt.getText(_index6);
                        }
                        String _tmpEpgChannelId;
                        if (_stmt.isNull(_index7)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _stmt.getText(_index7);
                        }
                        String _tmpOriginalEpgChannelId;
                        if (_stmt.isNull(_index8)) {
                            _tmpOriginalEpgChannelId = null;
                        } else {
                            _tmpOriginalEpgChannelId = _stmt.getText(_index8);
                        }
                        String _tmpAdded;
                        if (_stmt.isNull(_index9)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _stmt.getText(_index9);
                        }
                        String _tmpCategoryId;
                        if (_stmt.isNull(_index10)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _stmt.getText(_index10);
                        }
                        Integer _tmpTvArchive;
                        if (_stmt.isNull(_index11)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = (int) (_stmt.getLong(_index11));
                        }
                        Integer _tmpTvArchiveDuration;
                        if (_stmt.isNull(_index12)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = (int) (_stmt.getLong(_index12));
                        }
                        String _tmpDirectSource;
                        if (_stmt.isNull(_index13)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _stmt.getText(_index13);
                        }
                        String _tmpNormalizedName;
                        if (_stmt.isNull(_index14)) {
                            _tmpNormalizedName = null;
                        } else {
                            _tmpNormalizedName = _stmt.getText(_index14);
                        }
                        String _tmpSortName;
                        if (_stmt.isNull(_index15)) {
                            _tmpSortName = null;
                        } else {
                            _tmpSortName = _stmt.getText(_index15);
                        }
                        long _tmpRefreshGeneration;
                        // refreshGeneration, like accountId, is read straight as a long with no
                        // null test.
                        _tmpRefreshGeneration = _stmt.getLong(_index16);
                        // Values go to Channel2 by position, in the same order the columns were
                        // looked up. A new column therefore needs a lookup, a read and a matching
                        // constructor parameter.
                        _result.add(
                                new Channel2(_tmpAccountId, _tmpStreamId, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamIcon, _tmpEpgChannelId, _tmpOriginalEpgChannelId, _tmpAdded, _tmpCategoryId, _tmpTvArchive, _tmpTvArchiveDuration,
                                        _tmpDirectSource, _tmpNormalizedName, _tmpSortName, _tmpRefreshGeneration));
                    }

                    // Returning from inside the try still runs the finally block, so the statement
                    // is closed after the list is complete.
                    return _result;

                } finally {
                    // Only the statement is closed; the connection passed to invoke stays open for
                    // the caller.
                    _stmt.close();
                }
            }

            case 1:
            {
                // Movies sort by name only. SQL leaves rows with equal names in no fixed order, so
                // such rows may shift between pages, and NULL names come first.
                String sql = "\n" +
                        "        SELECT * FROM movies\n" +
                        "        WHERE accountId = ?\n" +
                        "        ORDER BY name ASC\n" +
                        "        LIMIT ? OFFSET ?\n" +
                        "    ";

                SQLiteStatement _stmt = sqLiteDatabase.prepare(sql);

                // As in the channel branch, the try covers binding, lookup and every row read.
                try {
                    // Same three bindings as for channels: account, page size, rows skipped.
                    _stmt.bindLong(1, this.accountId);
                    _stmt.bindLong(2, this.limit);
                    _stmt.bindLong(3, this.offset);

                    // Seventeen movie columns are found by name. Besides the shared stream fields,
                    // they cover ratings, a timestamp, the container extension, tmdbId and the
                    // group leader flag.
                    int _index = CursorUtil.columnIndexOf(_stmt, "accountId");
                    int _index2 = CursorUtil.columnIndexOf(_stmt, "streamId");
                    int _index3 = CursorUtil.columnIndexOf(_stmt, "num");

                    int _index4 = CursorUtil.columnIndexOf(_stmt, "name");
                    int _index5 = CursorUtil.columnIndexOf(_stmt, "streamType");
                    int _index6 = CursorUtil.columnIndexOf(_stmt, "streamIcon");

                    int _index7 = CursorUtil.columnIndexOf(_stmt, "rating");
                    int _index8 = CursorUtil.columnIndexOf(_stmt, "rating5Based");
                    int _index9 = CursorUtil.columnIndexOf(_stmt, "addedTimestamp");

                    int _index10 = CursorUtil.columnIndexOf(_stmt, "categoryId");
                    int _index11 = CursorUtil.columnIndexOf(_stmt, "containerExtension");
                    int _index12 = CursorUtil.columnIndexOf(_stmt, "directSource");

                    int _index13 = CursorUtil.columnIndexOf(_stmt, "tmdbId");
                    int _index14 = CursorUtil.columnIndexOf(_stmt, "normalizedName");
                    int _index15 = CursorUtil.columnIndexOf(_stmt, "sortName");

                    int _index16 = CursorUtil.columnIndexOf(_stmt, "isGroupLeader");
                    int _index17 = CursorUtil.columnIndexOf(_stmt, "refreshGeneration");

                    // Typed as List<Movie>. A page past the last row yields an empty list; for
                    // example, offset 1000 on a 40-movie account returns no rows.
                    List<Movie> _result = new ArrayList<>();

                    // Each row becomes one Movie and nothing is filtered in Java, so LIMIT alone
                    // sets the page size.
                    while (_stmt.step()) {
                        boolean _tmpIsGroupLeader;
                        long _tmpAccountId;
                        _tmpAccountId = _stmt.getLong(_index);
                        int _tmpStreamId;
                        _tmpStreamId = (int) (_stmt.getLong(_index2));
                        Integer _tmpNum;
                        if (_stmt.isNull(_index3)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = (int) (_stmt.getLong(_index3));
                        }
                        String _tmpName;
                        if (_stmt.isNull(_index4)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_index4);
                        }
                        String _tmpStreamType;
                        if (_stmt.isNull(_index5)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _stmt.getText(_index5);
                        }
                        String _tmpStreamIcon;
                        if (_stmt.isNull(_index6)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _stmt.getText(_index6);
                        }
                        String _tmpRating;
                        if (_stmt.isNull(_index7)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _stmt.getText(_index7);
                        }
                        Float _tmpRating5Based;
                        if (_stmt.isNull(_index8)) {
                            _tmpRating5Based = null;
                        } else {
                            // rating5Based is read as a double and narrowed to float, so a stored
                            // 4.35 arrives as the nearest float rather than exactly 4.35.
                            _tmpRating5Based = (float) (_stmt.getDouble(_index8));
                        }
                        Long _tmpAddedTimestamp;
                        if (_stmt.isNull(_index9)) {
                            _tmpAddedTimestamp = null;
                        } else {
                            // addedTimestamp stays a full Long with no narrowing; only a NULL
                            // yields null.
                            _tmpAddedTimestamp = _stmt.getLong(_index9);
                        }
                        String _tmpCategoryId;
                        if (_stmt.isNull(_index10)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _stmt.getText(_index10);
                        }
                        String _tmpContainerExtension;
                        if (_stmt.isNull(_index11)) {
                            _tmpContainerExtension = null;
                        } else {
                            _tmpContainerExtension = _stmt.getText(_index11);
                        }
                        String _tmpDirectSource;
                        if (_stmt.isNull(_index12)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _stmt.getText(_index12);
                        }
                        String _tmpTmdbId;
                        if (_stmt.isNull(_index13)) {
                            _tmpTmdbId = null;
                        } else {
                            _tmpTmdbId = _stmt.getText(_index13);
                        }
                        String _tmpNormalizedName;
                        if (_stmt.isNull(_index14)) {
                            _tmpNormalizedName = null;
                        } else {
                            _tmpNormalizedName = _stmt.getText(_index14);
                        }
                        String _tmpSortName;
                        if (_stmt.isNull(_index15)) {
                            _tmpSortName = null;
                        } else {
                            _tmpSortName = _stmt.getText(_index15);
                        }
                        boolean _tmp;
                        int _tmp_1;
                        // isGroupLeader has no null test. The integer is narrowed to int and any
                        // nonzero result means true: 1 and -1 read true, 0 reads false, and
                        // 4294967296 narrows to 0 and reads false.
                        _tmp_1 = (int) (_stmt.getLong(_index16));
                        _tmp = _tmp_1 != 0;
                        _tmpIsGroupLeader = _tmp;
                        long _tmpRefreshGeneration;
                        _tmpRefreshGeneration = _stmt.getLong(_index17);
                        // Seventeen values go to Movie by position, in lookup order, and the list
                        // keeps the ORDER BY sequence.
                        _result.add(new Movie(_tmpAccountId, _tmpStreamId, _tmpNum, _tmpName, _tmpStreamType, _tmpStreamIcon, _tmpRating, _tmpRating5Based, _tmpAddedTimestamp, _tmpCategoryId, _tmpContainerExtension,
                                _tmpDirectSource, _tmpTmdbId, _tmpNormalizedName, _tmpSortName, _tmpIsGroupLeader, _tmpRefreshGeneration));
                    }

                    return _result;
                } finally {
                    // Closes the movie statement on success and on failure alike.
                    _stmt.close();
                }
            }

            default:
            {
                // Reached for every queryType other than 0 and 1. Series also sort by name alone,
                // with the same tie and NULL ordering as movies.
                String sql = "\n" +
                        "        SELECT * FROM series\n" +
                        "        WHERE accountId = ?\n" +
                        "        ORDER BY name ASC\n" +
                        "        LIMIT ? OFFSET ?\n" +
                        "    ";

                // One statement per call, closed in the finally block at the end of this branch.
                SQLiteStatement _stmt = sqLiteDatabase.prepare(sql);

                try {
                    // Same bindings again; only the table and the column set differ from the other
                    // branches.
                    _stmt.bindLong(1, this.accountId);
                    _stmt.bindLong(2, this.limit);
                    _stmt.bindLong(3, this.offset);

                    // Twenty-four series columns are found by name. seriesId takes the place of
                    // streamId, and the rest cover text details, two timestamps, the group flag
                    // and the refresh generation.
                    int _index = CursorUtil.columnIndexOf(_stmt, "accountId");
                    int _index2 = CursorUtil.columnIndexOf(_stmt, "seriesId");
                    int _index3 = CursorUtil.columnIndexOf(_stmt, "num");

                    int _index4 = CursorUtil.columnIndexOf(_stmt, "name");
                    int _index5 = CursorUtil.columnIndexOf(_stmt, "cover");
                    int _index6 = CursorUtil.columnIndexOf(_stmt, "plot");

                    int _index7 = CursorUtil.columnIndexOf(_stmt, "cast");
                    int _index8 = CursorUtil.columnIndexOf(_stmt, "director");
                    int _index9 = CursorUtil.columnIndexOf(_stmt, "genre");

                    int _index10 = CursorUtil.columnIndexOf(_stmt, "releaseDate");
                    int _index11 = CursorUtil.columnIndexOf(_stmt, "lastModified");
                    int _index12 = CursorUtil.columnIndexOf(_stmt, "rating");

                    int _index13 = CursorUtil.columnIndexOf(_stmt, "rating5Based");
                    int _index14 = CursorUtil.columnIndexOf(_stmt, "backdropPath");
                    int _index15 = CursorUtil.columnIndexOf(_stmt, "youtubeTrailer");

                    int _index16 = CursorUtil.columnIndexOf(_stmt, "episodeRunTime");
                    int _index17 = CursorUtil.columnIndexOf(_stmt, "categoryId");
                    int _index18 = CursorUtil.columnIndexOf(_stmt, "tmdbId");

                    int _index19 = CursorUtil.columnIndexOf(_stmt, "normalizedName");
                    int _index20 = CursorUtil.columnIndexOf(_stmt, "sortName");
                    int _index21 = CursorUtil.columnIndexOf(_stmt, "modifiedTimestamp");

                    int _index22 = CursorUtil.columnIndexOf(_stmt, "releaseDateTimestamp");
                    int _index23 = CursorUtil.columnIndexOf(_stmt, "isGroupLeader");
                    int _index24 = CursorUtil.columnIndexOf(_stmt, "refreshGeneration");

                    // Empty when the offset passes the last series or the account has none.
                    List<Series> _result = new ArrayList<>();

                    // Each step yields one Series, and the loop never stops early, so LIMIT alone
                    // bounds the page.
                    while (_stmt.step()) {
                        boolean _tmpIsGroupLeader;
                        long _tmpAccountId;
                        _tmpAccountId = _stmt.getLong(_index);
                        int _tmpSeriesId;
                        // seriesId is narrowed to int with the same low-32-bit truncation as
                        // streamId.
                        _tmpSeriesId = (int) (_stmt.getLong(_index2));
                        Integer _tmpNum;
                        if (_stmt.isNull(_index3)) {
                            _tmpNum = null;
                        } else {
                            _tmpNum = (int) (_stmt.getLong(_index3));
                        }
                        String _tmpName;
                        if (_stmt.isNull(_index4)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _stmt.getText(_index4);
                        }
                        String _tmpCover;
                        if (_stmt.isNull(_index5)) {
                            _tmpCover = null;
                        } else {
                            _tmpCover = _stmt.getText(_index5);
                        }
                        String _tmpPlot;
                        if (_stmt.isNull(_index6)) {
                            _tmpPlot = null;
                        } else {
                            _tmpPlot = _stmt.getText(_index6);
                        }
                        String _tmpCast;
                        if (_stmt.isNull(_index7)) {
                            _tmpCast = null;
                        } else {
                            _tmpCast = _stmt.getText(_index7);
                        }
                        String _tmpDirector;
                        if (_stmt.isNull(_index8)) {
                            _tmpDirector = null;
                        } else {
                            _tmpDirector = _stmt.getText(_index8);
                        }
                        String _tmpGenre;
                        if (_stmt.isNull(_index9)) {
                            _tmpGenre = null;
                        } else {
                            _tmpGenre = _stmt.getText(_index9);
                        }
                        String _tmpReleaseDate;
                        if (_stmt.isNull(_index10)) {
                            _tmpReleaseDate = null;
                        } else {
                            _tmpReleaseDate = _stmt.getText(_index10);
                        }
                        String _tmpLastModified;
                        if (_stmt.isNull(_index11)) {
                            _tmpLastModified = null;
                        } else {
                            _tmpLastModified = _stmt.getText(_index11);
                        }
                        String _tmpRating;
                        if (_stmt.isNull(_index12)) {
                            _tmpRating = null;
                        } else {
                            _tmpRating = _stmt.getText(_index12);
                        }
                        Float _tmpRating5Based;
                        if (_stmt.isNull(_index13)) {
                            _tmpRating5Based = null;
                        } else {
                            // Same double-to-float narrowing as the movie rating.
                            _tmpRating5Based = (float) (_stmt.getDouble(_index13));
                        }
                        // backdropPath is read as raw text, possibly null, and
                        // Converters.toStringList turns it into the ArrayList the Series receives.
                        String _text;
                        if (_stmt.isNull(_index14)) {
                            _text = null;
                        } else {
                            _text = _stmt.getText(_index14);
                        }
                        ArrayList _tmpBackdropPath;
                        _tmpBackdropPath = Converters.toStringList(_text);
                        String _tmpYoutubeTrailer;
                        if (_stmt.isNull(_index15)) {
                            _tmpYoutubeTrailer = null;
                        } else {
                            _tmpYoutubeTrailer = _stmt.getText(_index15);
                        }
                        String _tmpEpisodeRunTime;
                        if (_stmt.isNull(_index16)) {
                            _tmpEpisodeRunTime = null;
                        } else {
                            _tmpEpisodeRunTime = _stmt.getText(_index16);
                        }
                        String _tmpCategoryId;
                        if (_stmt.isNull(_index17)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _stmt.getText(_index17);
                        }
                        String _tmpTmdbId;
                        if (_stmt.isNull(_index18)) {
                            _tmpTmdbId = null;
                        } else {
                            _tmpTmdbId = _stmt.getText(_index18);
                        }
                        String _tmpNormalizedName;
                        if (_stmt.isNull(_index19)) {
                            _tmpNormalizedName = null;
                        } else {
                            _tmpNormalizedName = _stmt.getText(_index19);
                        }
                        String _tmpSortName;
                        if (_stmt.isNull(_index20)) {
                            _tmpSortName = null;
                        } else {
                            _tmpSortName = _stmt.getText(_index20);
                        }
                        long _tmpModifiedTimestamp;
                        // modifiedTimestamp and releaseDateTimestamp are read as plain longs with
                        // no null test, while the text columns releaseDate and lastModified above
                        // may be null.
                        _tmpModifiedTimestamp = _stmt.getLong(_index21);
                        long _tmpReleaseDateTimestamp;
                        _tmpReleaseDateTimestamp = _stmt.getLong(_index22);
                        boolean _tmp_1;
                        int _tmp_2;
                        // Same flag rule as for movies: the narrowed int means true when nonzero.
                        _tmp_2 = (int) (_stmt.getLong(_index23));
                        _tmp_1 = _tmp_2 != 0;
                        _tmpIsGroupLeader = _tmp_1;
                        long _tmpRefreshGeneration;
                        _tmpRefreshGeneration = _stmt.getLong(_index24);
                        // All twenty-four values go to Series by position, matching the lookup
                        // order above.
                        _result.add(new Series(_tmpAccountId, _tmpSeriesId, _tmpNum, _tmpName, _tmpCover, _tmpPlot, _tmpCast, _tmpDirector, _tmpGenre, _tmpReleaseDate, _tmpLastModified, _tmpRating, _tmpRating5Based, _tmpBackdropPath,
                                _tmpYoutubeTrailer, _tmpEpisodeRunTime, _tmpCategoryId, _tmpTmdbId, _tmpNormalizedName, _tmpSortName, _tmpModifiedTimestamp, _tmpReleaseDateTimestamp, _tmpIsGroupLeader, _tmpRefreshGeneration));
                    }

                    return _result;
                } finally {
                    // Runs whether the loop finished or a read or constructor threw, so a failed
                    // page never leaves the statement open.
                    _stmt.close();
                }
            }
        }
    }
}
