/*
 * Runs one fixed database or settings action per instance, chosen by an opcode and fed a single
 * long value, through the Function1 invoke entry point. Most opcodes prepare a SQL statement on
 * the connection passed in, bind the value as the first parameter, step it and close it in a
 * finally block. They return a Long, an Integer, a list of mapped rows or Unit. Four opcodes take
 * no connection: one hands the value to an ox7 object, one searches a list of RawEntry ranges, and
 * two bind the value into a statement the caller prepared and keeps. Any Throwable, checked or
 * not, leaves invoke unchanged through rethrow.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

import app.core.bg1;
import app.core.bw4;
import app.core.dmb;
import app.core.dv6;
import app.core.f80;
import app.core.h67;
import kotlin.jvm.functions.Function1;
import app.core.hgb;
import androidx.work.NetworkType;
import androidx.room.util.SQLiteConnectionUtil;
import kotlin.Unit;
import app.core.ox7;
import app.core.p15;
import androidx.sqlite.SQLiteStatement;
import app.core.pu1;
import app.core.qxa;
import androidx.sqlite.SQLiteConnection;
import app.core.tmb;
import app.core.tu1;
import kotlin.text.StringsKt;
import app.core.DataDeadTarget.SettingsRepository;

/**
 * Both fields are final, so one instance performs the same action with the same value every time
 * it is invoked.
 */
public final class SeriesAccountQuery implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 13 each pick a specific action, and every other number
     * falls to the default delete on xtream_details_cache.
     */
    public final int opcode;
    /**
     * The one parameter for the chosen action: an accountId for most SQL opcodes, a watch_progress
     * id for 10, an expiresAt cutoff for 4, a last_enqueue_time lower bound for 13, the probe
     * position for 3 and the number handed to ox7 for 2.
     */
    public final long value;

    /**
     * Stores both numbers with no range check, so an unknown opcode only shows its effect at
     * invoke time, where it falls to the default branch.
     */
    public SeriesAccountQuery(int opcode, long value) {
        this.opcode = opcode;
        this.value = value;
    }

    /**
     * Takes the value first and the opcode last, and stores the same two fields as the other
     * constructor.
     */
    public SeriesAccountQuery(long value, hgb marker, int opcode) {
        this.opcode = opcode;
        this.value = value;
    }

    /**
     * What arg must be depends on the opcode: a SQLiteConnection for the SQL opcodes, an ox7 for 2,
     * a List of RawEntry for 3, and an already prepared SQLiteStatement for 6 and 8. Any other type fails with
     * ClassCastException, which passes through rethrow.
     */
    @Override
    public Object invoke(Object arg) {
        // Every branch returns or throws inside this try, so the catch below sees failures from
        // casts, statement preparation, stepping and row mapping alike.
        try {
            switch (this.opcode) {
                case 0:
                    // Computes the next refresh generation for the account as MAX over its series
                    // rows plus one. COALESCE turns the NULL of an account with no rows into 0, so
                    // no rows gives 1 and a current maximum of 4 gives 5.
                    SQLiteStatement s = ((SQLiteConnection) arg).prepare("SELECT COALESCE(MAX(refreshGeneration), 0) + 1 FROM series WHERE accountId = ?");
                    try {
                        s.bindLong(1, this.value);
                        // An aggregate query yields one row, so the 0L branch is only reached if
                        // step finds none; either way the result is a boxed Long.
                        return s.step() ? s.getLong(0) : 0L;
                    } finally {
                        // Closing in finally releases the statement even when binding or stepping
                        // throws; each SQL branch below uses the same pattern.
                        s.close();
                    }
                case 1:
                    // Only the account's series rows whose isGroupLeader is exactly 0 are changed
                    // to 1; rows holding 1, NULL or any other value are left alone, so a second
                    // run changes nothing further.
                    SQLiteStatement s2 = ((SQLiteConnection) arg).prepare("UPDATE series SET isGroupLeader = 1 WHERE accountId = ? AND isGroupLeader = 0");
                    try {
                        s2.bindLong(1, this.value);
                        // One step runs the UPDATE; the changed-row count is not read, so callers
                        // get only Unit.
                        s2.step();
                        return Unit.INSTANCE;
                    } finally {
                        s2.close();
                    }
                case 2:
                    // No database is involved here: the value goes, together with the
                    // ACCOUNT_ID_INDEX key from SettingsRepository, to c on the given ox7.
                    ox7 preferences = (ox7) arg;
                    preferences.c(SettingsRepository.ACCOUNT_ID_INDEX, this.value);
                    return Unit.INSTANCE;
                case 3:
                    // First entry whose [start, end) range contains the value and whose text is not blank
                    for (RawEntry r : (List<RawEntry>) arg) {
                        Long start = r.getStart();
                        Long end = r.getEnd();
                        // An entry missing either bound is skipped rather than treated as
                        // open-ended.
                        if (start != null && end != null) {
                            long value = this.value;
                            // Half-open test: with start 1000 and end 2000, a value of 1000
                            // matches and 2000 does not, so back-to-back ranges never both claim
                            // one value.
                            if (value >= start && value < end) {
                                String text = r.getValue();
                                // A range hit with null or blank text does not end the search; a
                                // later overlapping entry that has text can still be returned.
                                if (text != null && !StringsKt.isBlank(text)) {
                                    // The getters are read a second time here; the requireNonNull
                                    // calls rely on them returning the same non-null values that
                                    // were just checked.
                                    return new qxa(Objects.requireNonNull(r.getValue()), Objects.requireNonNull(r.getStart()), Objects.requireNonNull(r.getEnd()));
                                }
                            }
                        }
                    }
                    // Reached when the list is empty or no entry qualifies; an empty list gives
                    // null, not an exception.
                    return null;
                case 4:
                    SQLiteConnection connection = (SQLiteConnection) arg;
                    // The comparison is strict: with a value of 5000, a row whose expiresAt is
                    // 5000 survives and one at 4999 is deleted.
                    SQLiteStatement s3 = connection.prepare("DELETE FROM tmdb_cache WHERE expiresAt < ?");
                    try {
                        s3.bindLong(1, this.value);
                        s3.step();
                        // The returned number comes from SQLiteConnectionUtil.getTotalChangedRows on the same connection, read after
                        // the delete has run.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connection));
                    } finally {
                        s3.close();
                    }
                case 5:
                    // Removes every video_formats row of the account in one statement; an account
                    // with no rows leaves the table unchanged and still gets Unit.
                    SQLiteStatement s4 = ((SQLiteConnection) arg).prepare("DELETE FROM video_formats WHERE accountId = ?");
                    try {
                        s4.bindLong(1, this.value);
                        s4.step();
                        return Unit.INSTANCE;
                    } finally {
                        s4.close();
                    }
            case 6:
                    // The caller prepared this statement and keeps ownership: only parameter 1 is
                    // bound here, with no step and no close, so running and closing it stay with
                    // the caller.
                    SQLiteStatement statement = (SQLiteStatement) arg;
                    statement.bindLong(1, this.value);
                    return Unit.INSTANCE;
            case 7:
                    // Selects series rows without an episodeId that are kept in continue watching,
                    // newest timestamp first, and the second parameter caps how many come back.
                    SQLiteStatement s5 = ((SQLiteConnection) arg).prepare("\n        SELECT * FROM watch_progress \n        WHERE accountId = ?\n        AND contentType = 'SERIES' \n        AND episodeId IS NULL\n        AND keepInContinueWatching = 1\n        ORDER BY timestamp DESC\n        LIMIT ?\n        ");
                    try {
                        s5.bindLong(1, this.value);
                        // The cap is fixed at 200 rows, however many the account holds.
                        s5.bindLong(2, 200L);
                        // Column positions are looked up by name through p15.o once, before any
                        // row is read, so the per-row reads below use these indices and do not
                        // depend on the column order of SELECT *.
                        int _columnIndexOfId = p15.o(s5, "id");
                        int _columnIndexOfAccountId = p15.o(s5, "accountId");
                        int _columnIndexOfContentType = p15.o(s5, "contentType");
                        int _columnIndexOfContentId = p15.o(s5, "contentId");
                        int _columnIndexOfKeepInContinueWatching = p15.o(s5, "keepInContinueWatching");
                        int _columnIndexOfLastEpisodeNum = p15.o(s5, "lastEpisodeNum");
                        int _columnIndexOfLastSeasonNum = p15.o(s5, "lastSeasonNum");
                        int _columnIndexOfSeasonNumber = p15.o(s5, "seasonNumber");
                        int _columnIndexOfEpisodeNumber = p15.o(s5, "episodeNumber");
                        int _columnIndexOfEpisodeId = p15.o(s5, "episodeId");
                        int _columnIndexOfContainerExtension = p15.o(s5, "containerExtension");
                        int _columnIndexOfPosition = p15.o(s5, "position");
                        int _columnIndexOfDuration = p15.o(s5, "duration");
                        int _columnIndexOfTitle = p15.o(s5, "title");
                        int _columnIndexOfEpisodeTitle = p15.o(s5, "episodeTitle");
                        int _columnIndexOfPosterUrl = p15.o(s5, "posterUrl");
                        int _columnIndexOfTimestamp = p15.o(s5, "timestamp");
                        int _columnIndexOfIsCompleted = p15.o(s5, "isCompleted");
                        int _columnIndexOfIsSyncable = p15.o(s5, "isSyncable");
                        int _columnIndexOfLastPlaybackEngine = p15.o(s5, "lastPlaybackEngine");
                        int _columnIndexOfCmd = p15.o(s5, "cmd");
                        ArrayList<WatchProgress> _result = new ArrayList<>();
                        // Each step moves to the next row; when it returns false the list is
                        // complete, so an account with no matching rows gets an empty list rather
                        // than null.
                        while (s5.step()) {
                            // The (int) cast keeps only the low 32 bits of the stored integer;
                            // contentId below is read the same way.
                            int _tmpId = (int) s5.getLong(_columnIndexOfId);
                            long _tmpAccountId = s5.getLong(_columnIndexOfAccountId);
                            // The contentType text, or null for a SQL NULL, goes through
                            // Converters.toContentType, and a null result from it aborts the whole
                            // query below.
                            ContentType _tmpContentType = Converters.toContentType(s5.isNull(_columnIndexOfContentType) ? null : s5.getText(_columnIndexOfContentType));
                            if (_tmpContentType != null) {
                                int _tmpContentId = (int) s5.getLong(_columnIndexOfContentId);
                                // Booleans are stored as integers: any nonzero value reads as true
                                // and 0 as false.
                                boolean _tmpKeepInContinueWatching = ((int) s5.getLong(_columnIndexOfKeepInContinueWatching)) != 0;
                                // Nullable integer columns are checked with isNull first, so a SQL
                                // NULL stays null instead of turning into 0.
                                Integer _tmpLastEpisodeNum = s5.isNull(_columnIndexOfLastEpisodeNum) ? null : Integer.valueOf((int) s5.getLong(_columnIndexOfLastEpisodeNum));
                                Integer _tmpLastSeasonNum = s5.isNull(_columnIndexOfLastSeasonNum) ? null : Integer.valueOf((int) s5.getLong(_columnIndexOfLastSeasonNum));
                                Integer _tmpSeasonNumber = s5.isNull(_columnIndexOfSeasonNumber) ? null : Integer.valueOf((int) s5.getLong(_columnIndexOfSeasonNumber));
                                Integer _tmpEpisodeNumber = s5.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) s5.getLong(_columnIndexOfEpisodeNumber));
                                String _tmpEpisodeId = s5.isNull(_columnIndexOfEpisodeId) ? null : s5.getText(_columnIndexOfEpisodeId);
                                String _tmpContainerExtension = s5.isNull(_columnIndexOfContainerExtension) ? null : s5.getText(_columnIndexOfContainerExtension);
                                // position, duration and timestamp are read as plain longs with no
                                // null handling.
                                long _tmpPosition = s5.getLong(_columnIndexOfPosition);
                                long _tmpDuration = s5.getLong(_columnIndexOfDuration);
                                String _tmpTitle = s5.getText(_columnIndexOfTitle);
                                String _tmpEpisodeTitle = s5.isNull(_columnIndexOfEpisodeTitle) ? null : s5.getText(_columnIndexOfEpisodeTitle);
                                String _tmpPosterUrl = s5.isNull(_columnIndexOfPosterUrl) ? null : s5.getText(_columnIndexOfPosterUrl);
                                long _tmpTimestamp = s5.getLong(_columnIndexOfTimestamp);
                                boolean _tmpIsCompleted = ((int) s5.getLong(_columnIndexOfIsCompleted)) != 0;
                                boolean _tmpIsSyncable = ((int) s5.getLong(_columnIndexOfIsSyncable)) != 0;
                                String _tmpLastPlaybackEngine = s5.isNull(_columnIndexOfLastPlaybackEngine) ? null : s5.getText(_columnIndexOfLastPlaybackEngine);
                                String _tmpCmd = s5.isNull(_columnIndexOfCmd) ? null : s5.getText(_columnIndexOfCmd);
                                _result.add(new WatchProgress(_tmpId, _tmpAccountId, _tmpContentType, _tmpContentId, _tmpKeepInContinueWatching, _tmpLastEpisodeNum, _tmpLastSeasonNum, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpEpisodeId, _tmpContainerExtension, _tmpPosition, _tmpDuration, _tmpTitle, _tmpEpisodeTitle, _tmpPosterUrl, _tmpTimestamp, _tmpIsCompleted, _tmpIsSyncable, _tmpLastPlaybackEngine, _tmpCmd));
                            } else {
                                // Throwing here drops the rows collected so far; the finally still
                                // closes the statement, and the exception leaves invoke through
                                // rethrow.
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                            }
                        }
                        return _result;
                    } finally {
                        s5.close();
                    }
            case 8:
                    // Same as opcode 6: binds the value as parameter 1 of a statement the caller
                    // owns, and leaves stepping and closing to the caller.
                    SQLiteStatement statement2 = (SQLiteStatement) arg;
                    statement2.bindLong(1, this.value);
                    return Unit.INSTANCE;
            case 9:
                    // Deletes all of the account's watch progress, every content type, with no
                    // further filter.
                    SQLiteStatement s6 = ((SQLiteConnection) arg).prepare("DELETE FROM watch_progress WHERE accountId = ?");
                    try {
                        s6.bindLong(1, this.value);
                        s6.step();
                        return Unit.INSTANCE;
                    } finally {
                        s6.close();
                    }
            case 10:
                    // Here the value is matched against the id column, not accountId.
                    SQLiteStatement s7 = ((SQLiteConnection) arg).prepare("DELETE FROM watch_progress WHERE id = ?");
                    try {
                        s7.bindLong(1, this.value);
                        s7.step();
                        return Unit.INSTANCE;
                    } finally {
                        s7.close();
                    }
            case 11:
                    // Returns every watch_progress row of the account, with no ordering and no
                    // cap, mapped the same way as opcode 7.
                    SQLiteStatement s8 = ((SQLiteConnection) arg).prepare("SELECT * FROM watch_progress WHERE accountId = ?");
                    try {
                        s8.bindLong(1, this.value);
                        int _columnIndexOfId2 = p15.o(s8, "id");
                        int _columnIndexOfAccountId2 = p15.o(s8, "accountId");
                        int _columnIndexOfContentType2 = p15.o(s8, "contentType");
                        int _columnIndexOfContentId2 = p15.o(s8, "contentId");
                        int _columnIndexOfKeepInContinueWatching2 = p15.o(s8, "keepInContinueWatching");
                        int _columnIndexOfLastEpisodeNum2 = p15.o(s8, "lastEpisodeNum");
                        int _columnIndexOfLastSeasonNum2 = p15.o(s8, "lastSeasonNum");
                        int _columnIndexOfSeasonNumber2 = p15.o(s8, "seasonNumber");
                        int _columnIndexOfEpisodeNumber2 = p15.o(s8, "episodeNumber");
                        int _columnIndexOfEpisodeId2 = p15.o(s8, "episodeId");
                        int _columnIndexOfContainerExtension2 = p15.o(s8, "containerExtension");
                        int _columnIndexOfPosition2 = p15.o(s8, "position");
                        int _columnIndexOfDuration2 = p15.o(s8, "duration");
                        int _columnIndexOfTitle2 = p15.o(s8, "title");
                        int _columnIndexOfEpisodeTitle2 = p15.o(s8, "episodeTitle");
                        int _columnIndexOfPosterUrl2 = p15.o(s8, "posterUrl");
                        int _columnIndexOfTimestamp2 = p15.o(s8, "timestamp");
                        int _columnIndexOfIsCompleted2 = p15.o(s8, "isCompleted");
                        int _columnIndexOfIsSyncable2 = p15.o(s8, "isSyncable");
                        int _columnIndexOfLastPlaybackEngine2 = p15.o(s8, "lastPlaybackEngine");
                        int _columnIndexOfCmd2 = p15.o(s8, "cmd");
                        ArrayList<WatchProgress> _result2 = new ArrayList<>();
                        // An empty result for the account yields an empty list.
                        while (s8.step()) {
                            int _tmpId2 = (int) s8.getLong(_columnIndexOfId2);
                            long _tmpAccountId2 = s8.getLong(_columnIndexOfAccountId2);
                            ContentType _tmpContentType2 = Converters.toContentType(s8.isNull(_columnIndexOfContentType2) ? null : s8.getText(_columnIndexOfContentType2));
                            if (_tmpContentType2 != null) {
                                int _tmpContentId2 = (int) s8.getLong(_columnIndexOfContentId2);
                                boolean _tmpKeepInContinueWatching2 = ((int) s8.getLong(_columnIndexOfKeepInContinueWatching2)) != 0;
                                Integer _tmpLastEpisodeNum2 = s8.isNull(_columnIndexOfLastEpisodeNum2) ? null : Integer.valueOf((int) s8.getLong(_columnIndexOfLastEpisodeNum2));
                                Integer _tmpLastSeasonNum2 = s8.isNull(_columnIndexOfLastSeasonNum2) ? null : Integer.valueOf((int) s8.getLong(_columnIndexOfLastSeasonNum2));
                                Integer _tmpSeasonNumber2 = s8.isNull(_columnIndexOfSeasonNumber2) ? null : Integer.valueOf((int) s8.getLong(_columnIndexOfSeasonNumber2));
                                Integer _tmpEpisodeNumber2 = s8.isNull(_columnIndexOfEpisodeNumber2) ? null : Integer.valueOf((int) s8.getLong(_columnIndexOfEpisodeNumber2));
                                String _tmpEpisodeId2 = s8.isNull(_columnIndexOfEpisodeId2) ? null : s8.getText(_columnIndexOfEpisodeId2);
                                String _tmpContainerExtension2 = s8.isNull(_columnIndexOfContainerExtension2) ? null : s8.getText(_columnIndexOfContainerExtension2);
                                long _tmpPosition2 = s8.getLong(_columnIndexOfPosition2);
                                long _tmpDuration2 = s8.getLong(_columnIndexOfDuration2);
                                String _tmpTitle2 = s8.getText(_columnIndexOfTitle2);
                                String _tmpEpisodeTitle2 = s8.isNull(_columnIndexOfEpisodeTitle2) ? null : s8.getText(_columnIndexOfEpisodeTitle2);
                                String _tmpPosterUrl2 = s8.isNull(_columnIndexOfPosterUrl2) ? null : s8.getText(_columnIndexOfPosterUrl2);
                                long _tmpTimestamp2 = s8.getLong(_columnIndexOfTimestamp2);
                                boolean _tmpIsCompleted2 = ((int) s8.getLong(_columnIndexOfIsCompleted2)) != 0;
                                boolean _tmpIsSyncable2 = ((int) s8.getLong(_columnIndexOfIsSyncable2)) != 0;
                                String _tmpLastPlaybackEngine2 = s8.isNull(_columnIndexOfLastPlaybackEngine2) ? null : s8.getText(_columnIndexOfLastPlaybackEngine2);
                                String _tmpCmd2 = s8.isNull(_columnIndexOfCmd2) ? null : s8.getText(_columnIndexOfCmd2);
                                _result2.add(new WatchProgress(_tmpId2, _tmpAccountId2, _tmpContentType2, _tmpContentId2, _tmpKeepInContinueWatching2, _tmpLastEpisodeNum2, _tmpLastSeasonNum2, _tmpSeasonNumber2, _tmpEpisodeNumber2, _tmpEpisodeId2, _tmpContainerExtension2, _tmpPosition2, _tmpDuration2, _tmpTitle2, _tmpEpisodeTitle2, _tmpPosterUrl2, _tmpTimestamp2, _tmpIsCompleted2, _tmpIsSyncable2, _tmpLastPlaybackEngine2, _tmpCmd2));
                            } else {
                                // Same failure rule as opcode 7: a single row whose contentType
                                // does not convert discards the whole list.
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                            }
                        }
                        return _result2;
                    } finally {
                        s8.close();
                    }
            case 12:
                    // Selects the account's unfinished movies: not completed, position at least
                    // 15000, and under 95 percent watched. Multiplying by 100.0 forces real
                    // division: position 30000 of duration 1000000 gives 3.0 and is kept, while
                    // 960000 of 1000000 gives 96.0 and is dropped. In SQLite a zero duration makes
                    // the division NULL, so such rows fail the test.
                    SQLiteStatement s9 = ((SQLiteConnection) arg).prepare("\n        SELECT * FROM watch_progress\n        WHERE accountId = ?\n        AND contentType = 'MOVIE'\n        AND isCompleted = 0\n        AND position >= 15000\n        AND (position * 100.0 / duration) < 95\n        GROUP BY contentId\n        ORDER BY timestamp DESC\n        LIMIT ?\n        ");
                    try {
                        // GROUP BY contentId leaves one row per movie, so repeated progress rows
                        // for one contentId appear once, and LIMIT then counts movies rather than
                        // raw rows.
                        s9.bindLong(1, this.value);
                        // The LIMIT parameter is bound to 200, matching opcode 7.
                        s9.bindLong(2, 200L);
                        int _columnIndexOfId3 = p15.o(s9, "id");
                        int _columnIndexOfAccountId3 = p15.o(s9, "accountId");
                        int _columnIndexOfContentType3 = p15.o(s9, "contentType");
                        int _columnIndexOfContentId3 = p15.o(s9, "contentId");
                        int _columnIndexOfKeepInContinueWatching3 = p15.o(s9, "keepInContinueWatching");
                        int _columnIndexOfLastEpisodeNum3 = p15.o(s9, "lastEpisodeNum");
                        int _columnIndexOfLastSeasonNum3 = p15.o(s9, "lastSeasonNum");
                        int _columnIndexOfSeasonNumber3 = p15.o(s9, "seasonNumber");
                        int _columnIndexOfEpisodeNumber3 = p15.o(s9, "episodeNumber");
                        int _columnIndexOfEpisodeId3 = p15.o(s9, "episodeId");
                        int _columnIndexOfContainerExtension3 = p15.o(s9, "containerExtension");
                        int _columnIndexOfPosition3 = p15.o(s9, "position");
                        int _columnIndexOfDuration3 = p15.o(s9, "duration");
                        int _columnIndexOfTitle3 = p15.o(s9, "title");
                        int _columnIndexOfEpisodeTitle3 = p15.o(s9, "episodeTitle");
                        int _columnIndexOfPosterUrl3 = p15.o(s9, "posterUrl");
                        int _columnIndexOfTimestamp3 = p15.o(s9, "timestamp");
                        int _columnIndexOfIsCompleted3 = p15.o(s9, "isCompleted");
                        int _columnIndexOfIsSyncable3 = p15.o(s9, "isSyncable");
                        int _columnIndexOfLastPlaybackEngine3 = p15.o(s9, "lastPlaybackEngine");
                        int _columnIndexOfCmd3 = p15.o(s9, "cmd");
                        ArrayList<WatchProgress> _result3 = new ArrayList<>();
                        // Rows map into WatchProgress the same way in opcodes 7, 11 and 12, so a
                        // field added to WatchProgress has to be read in all three loops.
                        while (s9.step()) {
                            int _tmpId3 = (int) s9.getLong(_columnIndexOfId3);
                            long _tmpAccountId3 = s9.getLong(_columnIndexOfAccountId3);
                            ContentType _tmpContentType3 = Converters.toContentType(s9.isNull(_columnIndexOfContentType3) ? null : s9.getText(_columnIndexOfContentType3));
                            if (_tmpContentType3 != null) {
                                int _tmpContentId3 = (int) s9.getLong(_columnIndexOfContentId3);
                                boolean _tmpKeepInContinueWatching3 = ((int) s9.getLong(_columnIndexOfKeepInContinueWatching3)) != 0;
                                Integer _tmpLastEpisodeNum3 = s9.isNull(_columnIndexOfLastEpisodeNum3) ? null : Integer.valueOf((int) s9.getLong(_columnIndexOfLastEpisodeNum3));
                                Integer _tmpLastSeasonNum3 = s9.isNull(_columnIndexOfLastSeasonNum3) ? null : Integer.valueOf((int) s9.getLong(_columnIndexOfLastSeasonNum3));
                                Integer _tmpSeasonNumber3 = s9.isNull(_columnIndexOfSeasonNumber3) ? null : Integer.valueOf((int) s9.getLong(_columnIndexOfSeasonNumber3));
                                Integer _tmpEpisodeNumber3 = s9.isNull(_columnIndexOfEpisodeNumber3) ? null : Integer.valueOf((int) s9.getLong(_columnIndexOfEpisodeNumber3));
                                String _tmpEpisodeId3 = s9.isNull(_columnIndexOfEpisodeId3) ? null : s9.getText(_columnIndexOfEpisodeId3);
                                String _tmpContainerExtension3 = s9.isNull(_columnIndexOfContainerExtension3) ? null : s9.getText(_columnIndexOfContainerExtension3);
                                long _tmpPosition3 = s9.getLong(_columnIndexOfPosition3);
                                long _tmpDuration3 = s9.getLong(_columnIndexOfDuration3);
                                String _tmpTitle3 = s9.getText(_columnIndexOfTitle3);
                                String _tmpEpisodeTitle3 = s9.isNull(_columnIndexOfEpisodeTitle3) ? null : s9.getText(_columnIndexOfEpisodeTitle3);
                                String _tmpPosterUrl3 = s9.isNull(_columnIndexOfPosterUrl3) ? null : s9.getText(_columnIndexOfPosterUrl3);
                                long _tmpTimestamp3 = s9.getLong(_columnIndexOfTimestamp3);
                                boolean _tmpIsCompleted3 = ((int) s9.getLong(_columnIndexOfIsCompleted3)) != 0;
                                boolean _tmpIsSyncable3 = ((int) s9.getLong(_columnIndexOfIsSyncable3)) != 0;
                                String _tmpLastPlaybackEngine3 = s9.isNull(_columnIndexOfLastPlaybackEngine3) ? null : s9.getText(_columnIndexOfLastPlaybackEngine3);
                                String _tmpCmd3 = s9.isNull(_columnIndexOfCmd3) ? null : s9.getText(_columnIndexOfCmd3);
                                _result3.add(new WatchProgress(_tmpId3, _tmpAccountId3, _tmpContentType3, _tmpContentId3, _tmpKeepInContinueWatching3, _tmpLastEpisodeNum3, _tmpLastSeasonNum3, _tmpSeasonNumber3, _tmpEpisodeNumber3, _tmpEpisodeId3, _tmpContainerExtension3, _tmpPosition3, _tmpDuration3, _tmpTitle3, _tmpEpisodeTitle3, _tmpPosterUrl3, _tmpTimestamp3, _tmpIsCompleted3, _tmpIsSyncable3, _tmpLastPlaybackEngine3, _tmpCmd3));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                            }
                        }
                        // Rows are appended in step order, so the list keeps the newest-first
                        // order of ORDER BY timestamp DESC.
                        return _result3;
                    } finally {
                        s9.close();
                    }
                case 13:
                    // The value is a time lower bound here rather than an id; the checked
                    // exceptions declared by queryWorkSpecs reach the catch below.
                    return queryWorkSpecs(arg);
                default:
                    // Every opcode not matched above lands here, including negative numbers and
                    // anything above 13, and deletes the account's xtream_details_cache rows.
                    SQLiteStatement s10 = ((SQLiteConnection) arg).prepare("DELETE FROM xtream_details_cache WHERE accountId = ?");
                    try {
                        s10.bindLong(1, this.value);
                        s10.step();
                        return Unit.INSTANCE;
                    } finally {
                        s10.close();
                    }
            }
        } catch (Throwable t) {
            // rethrow never returns normally; putting throw in front of it marks the end of this
            // path for the compiler, so invoke needs no return after the catch and no
            // checked-exception declaration.
            throw rethrow(t);
        }
    }

    /**
     * Reads workspec rows enqueued at or after the value whose state is 2, 3 or 5, newest enqueue
     * first, and maps each one into a tmb.
     */
    private Object queryWorkSpecs(Object arg) throws Exception {
        long j = this.value;
        SQLiteConnection connection = (SQLiteConnection) arg;
        // The value binds to last_enqueue_time >= ?, so a row enqueued exactly at the bound is
        // included.
        SQLiteStatement _stmt = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC");
        // Declared outside the try so the filled list can still be returned after the finally has
        // closed the statement.
        ArrayList<tmb> _result;
        try {
            _stmt.bindLong(1, j);
            // Each column index is looked up once by name through p15.o, and the row reads below
            // use only these positions.
            int _columnIndexOfId = p15.o(_stmt, "id");
            int _columnIndexOfState = p15.o(_stmt, "state");
            int _columnIndexOfWorkerClassName = p15.o(_stmt, "worker_class_name");
            int _columnIndexOfInputMergerClassName = p15.o(_stmt, "input_merger_class_name");
            int _columnIndexOfInput = p15.o(_stmt, "input");
            int _columnIndexOfOutput = p15.o(_stmt, "output");
            int _columnIndexOfInitialDelay = p15.o(_stmt, "initial_delay");
            int _columnIndexOfIntervalDuration = p15.o(_stmt, "interval_duration");
            int _columnIndexOfFlexDuration = p15.o(_stmt, "flex_duration");
            int _columnIndexOfRunAttemptCount = p15.o(_stmt, "run_attempt_count");
            int _columnIndexOfBackoffPolicy = p15.o(_stmt, "backoff_policy");
            int _columnIndexOfBackoffDelayDuration = p15.o(_stmt, "backoff_delay_duration");
            int _columnIndexOfLastEnqueueTime = p15.o(_stmt, "last_enqueue_time");
            int _columnIndexOfMinimumRetentionDuration = p15.o(_stmt, "minimum_retention_duration");
            int _columnIndexOfScheduleRequestedAt = p15.o(_stmt, "schedule_requested_at");
            int _columnIndexOfRunInForeground = p15.o(_stmt, "run_in_foreground");
            int _columnIndexOfOutOfQuotaPolicy = p15.o(_stmt, "out_of_quota_policy");
            int _columnIndexOfPeriodCount = p15.o(_stmt, "period_count");
            int _columnIndexOfGeneration = p15.o(_stmt, "generation");
            int _columnIndexOfNextScheduleTimeOverride = p15.o(_stmt, "next_schedule_time_override");
            int _columnIndexOfNextScheduleTimeOverrideGeneration = p15.o(_stmt, "next_schedule_time_override_generation");
            int _columnIndexOfStopReason = p15.o(_stmt, "stop_reason");
            int _columnIndexOfTraceTag = p15.o(_stmt, "trace_tag");
            int _columnIndexOfBackoffOnSystemInterruptions = p15.o(_stmt, "backoff_on_system_interruptions");
            int _columnIndexOfRequiredNetworkType = p15.o(_stmt, "required_network_type");
            int _columnIndexOfRequiredNetworkRequest = p15.o(_stmt, "required_network_request");
            int _columnIndexOfRequiresCharging = p15.o(_stmt, "requires_charging");
            int _columnIndexOfRequiresDeviceIdle = p15.o(_stmt, "requires_device_idle");
            int _columnIndexOfRequiresBatteryNotLow = p15.o(_stmt, "requires_battery_not_low");
            int _columnIndexOfRequiresStorageNotLow = p15.o(_stmt, "requires_storage_not_low");
            int _columnIndexOfTriggerContentUpdateDelay = p15.o(_stmt, "trigger_content_update_delay");
            int _columnIndexOfTriggerMaxContentDelay = p15.o(_stmt, "trigger_max_content_delay");
            int _columnIndexOfContentUriTriggers = p15.o(_stmt, "content_uri_triggers");
            _result = new ArrayList<>();
            while (_stmt.step()) {
                String _tmpId = _stmt.getText(_columnIndexOfId);
                // The integer codes in state, backoff_policy, out_of_quota_policy and
                // required_network_type are turned into values by bw4 helpers. The blob columns
                // are decoded by tu1.u, bw4.B and bw4.k.
                dmb _tmpState = bw4.v((int) _stmt.getLong(_columnIndexOfState));
                String _tmpWorkerClassName = _stmt.getText(_columnIndexOfWorkerClassName);
                String _tmpInputMergerClassName = _stmt.getText(_columnIndexOfInputMergerClassName);
                pu1 _tmpInput = tu1.u(_stmt.getBlob(_columnIndexOfInput));
                pu1 _tmpOutput = tu1.u(_stmt.getBlob(_columnIndexOfOutput));
                long _tmpInitialDelay = _stmt.getLong(_columnIndexOfInitialDelay);
                long _tmpIntervalDuration = _stmt.getLong(_columnIndexOfIntervalDuration);
                long _tmpFlexDuration = _stmt.getLong(_columnIndexOfFlexDuration);
                int _tmpRunAttemptCount = (int) _stmt.getLong(_columnIndexOfRunAttemptCount);
                f80 _tmpBackoffPolicy = bw4.s((int) _stmt.getLong(_columnIndexOfBackoffPolicy));
                long _tmpBackoffDelayDuration = _stmt.getLong(_columnIndexOfBackoffDelayDuration);
                long _tmpLastEnqueueTime = _stmt.getLong(_columnIndexOfLastEnqueueTime);
                long _tmpMinimumRetentionDuration = _stmt.getLong(_columnIndexOfMinimumRetentionDuration);
                long _tmpScheduleRequestedAt = _stmt.getLong(_columnIndexOfScheduleRequestedAt);
                // Flags are stored as integers, and any nonzero value means true.
                boolean _tmpRunInForeground = ((int) _stmt.getLong(_columnIndexOfRunInForeground)) != 0;
                h67 _tmpOutOfQuotaPolicy = bw4.u((int) _stmt.getLong(_columnIndexOfOutOfQuotaPolicy));
                int _tmpPeriodCount = (int) _stmt.getLong(_columnIndexOfPeriodCount);
                int _tmpGeneration = (int) _stmt.getLong(_columnIndexOfGeneration);
                long _tmpNextScheduleTimeOverride = _stmt.getLong(_columnIndexOfNextScheduleTimeOverride);
                int _tmpNextScheduleTimeOverrideGeneration = (int) _stmt.getLong(_columnIndexOfNextScheduleTimeOverrideGeneration);
                int _tmpStopReason = (int) _stmt.getLong(_columnIndexOfStopReason);
                // trace_tag is the one text column here read through an isNull check, so a SQL
                // NULL stays null.
                String _tmpTraceTag = _stmt.isNull(_columnIndexOfTraceTag) ? null : _stmt.getText(_columnIndexOfTraceTag);
                // backoff_on_system_interruptions has three states: a SQL NULL stays null, 0
                // becomes false and any other number becomes true.
                Integer num = _stmt.isNull(_columnIndexOfBackoffOnSystemInterruptions) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfBackoffOnSystemInterruptions));
                Boolean _tmpBackoffOnSystemInterruptions = num == null ? null : Boolean.valueOf(num.intValue() != 0);
                NetworkType _tmpRequiredNetworkType = bw4.t((int) _stmt.getLong(_columnIndexOfRequiredNetworkType));
                dv6 _tmpRequiredNetworkRequest = bw4.B(_stmt.getBlob(_columnIndexOfRequiredNetworkRequest));
                boolean _tmpRequiresCharging = ((int) _stmt.getLong(_columnIndexOfRequiresCharging)) != 0;
                boolean _tmpRequiresDeviceIdle = ((int) _stmt.getLong(_columnIndexOfRequiresDeviceIdle)) != 0;
                boolean _tmpRequiresBatteryNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresBatteryNotLow)) != 0;
                boolean _tmpRequiresStorageNotLow = ((int) _stmt.getLong(_columnIndexOfRequiresStorageNotLow)) != 0;
                long _tmpTriggerContentUpdateDelay = _stmt.getLong(_columnIndexOfTriggerContentUpdateDelay);
                long _tmpTriggerMaxContentDelay = _stmt.getLong(_columnIndexOfTriggerMaxContentDelay);
                LinkedHashSet _tmpContentUriTriggers = bw4.k(_stmt.getBlob(_columnIndexOfContentUriTriggers));
                // The nine requirement columns are gathered into one bg1 first, and tmb receives
                // them as that single argument, placed after the flex duration.
                bg1 _tmpConstraints = new bg1(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                _result.add(new tmb(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions));
            }
        } finally {
            // Closing in finally runs whether mapping succeeds or throws, so a failed decode never
            // leaves the statement open.
            _stmt.close();
        }
        // Comes back empty when no workspec row passes the filter.
        return _result;
    }

    /**
     * Throws any Throwable without the compiler requiring it to be declared. At a call site that
     * only throws it, Java infers T as RuntimeException, so callers need not declare checked
     * exceptions. The RuntimeException return type exists only so callers can write throw
     * rethrow(t); the method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // T erases to Throwable, so the cast checks nothing and the original object is thrown with
        // its own type and stack trace.
        throw (T) t;
    }
}
