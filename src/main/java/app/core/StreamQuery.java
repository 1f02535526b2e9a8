/*
 * Runs one parameterized SQLite statement for a single account on a connection handed to invoke,
 * and hands back a Kotlin-friendly result: a list of mapped row objects, a list of ints from the
 * first result column, or Unit for statements run only for their effect. A caller stores the SQL
 * text, the account id, the extra arguments and a kind number in an instance, then passes the
 * instance on as a Function1 that receives the connection. Each call of invoke casts its argument
 * to SQLiteConnection, prepares the SQL, binds, steps, reads rows and closes the statement. The
 * kind settles two things on its own: whether the extra arguments are bound as text or as
 * integers, and which result shape is built. The fields are final and invoke writes none of them,
 * so repeated calls each prepare a fresh statement from the same inputs.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Runs one prepared SQL statement on the SQLiteConnection passed to invoke and maps the rows
 * into the shape chosen by kind. Placeholder 1 always takes accountId and placeholders 2 onward
 * take bindArgs in list order. Each branch closes its statement before returning, whether it
 * returns normally or throws.
 */
public final class StreamQuery implements Function1<Object, Object> {
    /** Selects which query shape {@link #invoke} runs. */
    public final int kind;

    /**
     * SQL text passed to prepare on every invoke and never cached. invoke binds positions 1
     * through bindArgs.size() + 1, so the statement needs at least that many ? placeholders. For
     * the row-mapping kinds, its result columns must carry the names looked up below, such as
     * streamId or refreshGeneration.
     */
    public final String query;
    /**
     * Bound as a 64-bit value to placeholder 1 before any extra argument. Inside each row loop a
     * local variable with the same name shadows this field, so the value stored in a result object
     * comes from the row's accountId column, not from this field.
     */
    public final long accountId;
    /**
     * Raw list whose element types must match the kind: String elements for kinds 0, 2, 3, 5, 8,
     * 11, 13, 14 and any kind outside 0 to 14, Number elements for kinds 1, 4, 6, 7, 9, 10 and 12.
     * It is walked once per invoke in iteration order; an empty list binds only accountId, and a
     * null list throws NullPointerException at the for loop after the statement is prepared.
     */
    public final List bindArgs;

    /**
     * Stores the four values as given, with no checks. A wrong kind, a bad element type or a
     * placeholder count that does not match only shows up when invoke runs.
     */
    public StreamQuery(String query, long accountId, List bindArgs, int kind) {
        this.kind = kind;
        this.query = query;
        this.accountId = accountId;
        this.bindArgs = bindArgs;
    }

    /**
     * Fills the same four fields with the matching arguments as the four-argument constructor, so
     * both produce instances that behave alike under invoke.
     */
    public StreamQuery(String query, long accountId, List bindArgs, Object marker, int kind) {
        this.kind = kind;
        this.query = query;
        this.accountId = accountId;
        this.bindArgs = bindArgs;
    }

    /**
     * Expects a SQLiteConnection as its argument and returns either a List or Unit.INSTANCE,
     * depending on kind. The declared return type is Object, so callers must cast the result to
     * the shape that matches the kind they chose. Nothing is kept between calls: each call
     * prepares, uses and closes its own statement.
     */
    @Override
    public Object invoke(Object object) {
        // The catch clause below rethrows the same Throwable, so exceptions from prepare, binding,
        // stepping, casts or result-object constructors reach the caller with their original type
        // and stack trace.
        try {
            // Kinds 0 to 14 have their own branches; every other int, including negatives, falls
            // through to the default branch.
            switch (this.kind) {
                // Kind 0 binds its extra arguments as text and maps each row to Channel2 using 16
                // named columns. Kind 2 runs the same steps, so any difference between the two
                // comes only from the SQL they are given.
                case 0: {
                    // A connection of the wrong type throws ClassCastException here, before any
                    // statement exists, so there is nothing to close.
                    SQLiteConnection db = (SQLiteConnection) object;
                    // Preparing before the try means a failing prepare leaves no statement behind
                    // and the finally block is never entered; once prepare succeeds, the try makes
                    // sure the statement is closed.
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        // Bind positions in androidx.sqlite count from 1, so the account id always
                        // occupies the first placeholder in the SQL text.
                        stmt.bindLong(1, accountId);
                        // Extra arguments start at position 2 and advance by one each. With
                        // bindArgs ["a", "b"], the binds are ?1 = accountId, ?2 = "a" and ?3 =
                        // "b".
                        int i = 2;
                        for (Object arg : bindArgs) {
                            // An element that is not a String, such as an Integer, throws
                            // ClassCastException partway through binding; the finally block still
                            // closes the statement.
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        // Column positions are resolved by name once, before the first step, and
                        // the same positions are reused for every row instead of being looked up
                        // again per row.
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_streamId = CursorUtil.columnIndex(stmt, "streamId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_streamType = CursorUtil.columnIndex(stmt, "streamType");
                        int index_streamIcon = CursorUtil.columnIndex(stmt, "streamIcon");
                        int index_epgChannelId = CursorUtil.columnIndex(stmt, "epgChannelId");
                        int index_originalEpgChannelId = CursorUtil.columnIndex(stmt, "originalEpgChannelId");
                        int index_added = CursorUtil.columnIndex(stmt, "added");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        int index_tvArchive = CursorUtil.columnIndex(stmt, "tvArchive");
                        int index_tvArchiveDuration = CursorUtil.columnIndex(stmt, "tvArchiveDuration");
                        int index_directSource = CursorUtil.columnIndex(stmt, "directSource");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        int index_refreshGeneration = CursorUtil.columnIndex(stmt, "refreshGeneration");
                        // Stays empty, never null, when the query yields no rows; the list is
                        // returned as built, with rows in the order step delivers them.
                        List<Channel2> result = new ArrayList<>();
                        // Each true from step leaves the statement on the next row; false ends the
                        // loop once no rows remain.
                        while (stmt.step()) {
                            // This local shadows the accountId field for the rest of the loop
                            // body, so the Channel2 gets the row's stored value.
                            long accountId = stmt.getLong(index_accountId);
                            // The long is narrowed to int by keeping its low 32 bits. For example,
                            // a stored 4294967297 becomes 1, and values from -2147483648 to
                            // 2147483647 pass through unchanged.
                            int streamId = (int) stmt.getLong(index_streamId);
                            // isNull is checked before reading, so a NULL column becomes a null
                            // Integer rather than 0. A stored 7 gives 7, while NULL gives null.
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            // The same isNull-first pattern for text keeps a NULL column (null)
                            // apart from an empty string (""), which getText would return for a
                            // stored empty value.
                            String name = stmt.isNull(index_name) ? null : stmt.getText(index_name);
                            String streamType = stmt.isNull(index_streamType) ? null : stmt.getText(index_streamType);
                            String streamIcon = stmt.isNull(index_streamIcon) ? null : stmt.getText(index_streamIcon);
                            String epgChannelId = stmt.isNull(index_epgChannelId) ? null : stmt.getText(index_epgChannelId);
                            String originalEpgChannelId = stmt.isNull(index_originalEpgChannelId) ? null : stmt.getText(index_originalEpgChannelId);
                            String added = stmt.isNull(index_added) ? null : stmt.getText(index_added);
                            String categoryId = stmt.isNull(index_categoryId) ? null : stmt.getText(index_categoryId);
                            // tvArchive and tvArchiveDuration are nullable Integers read with the
                            // same narrowing and NULL handling as num.
                            Integer tvArchive = stmt.isNull(index_tvArchive) ? null : (int) stmt.getLong(index_tvArchive);
                            Integer tvArchiveDuration = stmt.isNull(index_tvArchiveDuration) ? null : (int) stmt.getLong(index_tvArchiveDuration);
                            String directSource = stmt.isNull(index_directSource) ? null : stmt.getText(index_directSource);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            // refreshGeneration has no isNull check and is kept as a full 64-bit
                            // long, so the SQL needs to supply a value for it in every row.
                            long refreshGeneration = stmt.getLong(index_refreshGeneration);
                            // Arguments are positional and must follow Channel2's parameter order.
                            // Several neighbours share the type String, so swapping two of them
                            // would still compile while putting values in the wrong fields.
                            result.add(new Channel2(accountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration));
                        }
                        // The return value is captured before the finally block runs. The list
                        // holds only values already read out of the statement, so closing it
                        // afterwards does not affect what the caller receives.
                        return result;
                    } finally {
                        // Runs whether the loop finishes, a cast fails or a result constructor
                        // throws, so a statement is never left open past this branch.
                        stmt.close();
                    }
                }
                // Kind 1 maps rows to the same 16-column Channel2 shape as kinds 0 and 2, but
                // binds its extra arguments as integers.
                case 1: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        // Numeric arguments are bound by their int value
                        for (Object arg : bindArgs) {
                            // intValue narrows before the 64-bit bind. A Long 3000000000 becomes
                            // -1294967296 and a Double 2.9 becomes 2. A String element throws
                            // ClassCastException, and a null element throws NullPointerException.
                            stmt.bindLong(i, ((Number) arg).intValue());
                            i++;
                        }
                        // The same column names and row reads as kind 0 follow, so rows from
                        // either branch produce equal Channel2 objects for equal data.
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_streamId = CursorUtil.columnIndex(stmt, "streamId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_streamType = CursorUtil.columnIndex(stmt, "streamType");
                        int index_streamIcon = CursorUtil.columnIndex(stmt, "streamIcon");
                        int index_epgChannelId = CursorUtil.columnIndex(stmt, "epgChannelId");
                        int index_originalEpgChannelId = CursorUtil.columnIndex(stmt, "originalEpgChannelId");
                        int index_added = CursorUtil.columnIndex(stmt, "added");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        int index_tvArchive = CursorUtil.columnIndex(stmt, "tvArchive");
                        int index_tvArchiveDuration = CursorUtil.columnIndex(stmt, "tvArchiveDuration");
                        int index_directSource = CursorUtil.columnIndex(stmt, "directSource");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        int index_refreshGeneration = CursorUtil.columnIndex(stmt, "refreshGeneration");
                        // Empty when no rows match; never null.
                        List<Channel2> result = new ArrayList<>();
                        // Each row becomes one Channel2, in the order step returns the rows.
                        while (stmt.step()) {
                            long accountId = stmt.getLong(index_accountId);
                            int streamId = (int) stmt.getLong(index_streamId);
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            String name = stmt.isNull(index_name) ? null : stmt.getText(index_name);
                            String streamType = stmt.isNull(index_streamType) ? null : stmt.getText(index_streamType);
                            String streamIcon = stmt.isNull(index_streamIcon) ? null : stmt.getText(index_streamIcon);
                            String epgChannelId = stmt.isNull(index_epgChannelId) ? null : stmt.getText(index_epgChannelId);
                            String originalEpgChannelId = stmt.isNull(index_originalEpgChannelId) ? null : stmt.getText(index_originalEpgChannelId);
                            String added = stmt.isNull(index_added) ? null : stmt.getText(index_added);
                            String categoryId = stmt.isNull(index_categoryId) ? null : stmt.getText(index_categoryId);
                            Integer tvArchive = stmt.isNull(index_tvArchive) ? null : (int) stmt.getLong(index_tvArchive);
                            Integer tvArchiveDuration = stmt.isNull(index_tvArchiveDuration) ? null : (int) stmt.getLong(index_tvArchiveDuration);
                            String directSource = stmt.isNull(index_directSource) ? null : stmt.getText(index_directSource);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            long refreshGeneration = stmt.getLong(index_refreshGeneration);
                            // The argument order is the same as in kind 0; a change to Channel2's
                            // constructor must be made in all three Channel2 branches.
                            result.add(new Channel2(accountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration));
                        }
                        // The list is built before the statement closes in the finally block
                        // below.
                        return result;
                    } finally {
                        // Closes the statement on both the normal and the exceptional path.
                        stmt.close();
                    }
                }
                // Kind 2 runs the same text-binding Channel2 mapping as kind 0.
                case 2: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        // Column positions are resolved once before stepping, as in kind 0.
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_streamId = CursorUtil.columnIndex(stmt, "streamId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_streamType = CursorUtil.columnIndex(stmt, "streamType");
                        int index_streamIcon = CursorUtil.columnIndex(stmt, "streamIcon");
                        int index_epgChannelId = CursorUtil.columnIndex(stmt, "epgChannelId");
                        int index_originalEpgChannelId = CursorUtil.columnIndex(stmt, "originalEpgChannelId");
                        int index_added = CursorUtil.columnIndex(stmt, "added");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        int index_tvArchive = CursorUtil.columnIndex(stmt, "tvArchive");
                        int index_tvArchiveDuration = CursorUtil.columnIndex(stmt, "tvArchiveDuration");
                        int index_directSource = CursorUtil.columnIndex(stmt, "directSource");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        int index_refreshGeneration = CursorUtil.columnIndex(stmt, "refreshGeneration");
                        // Holds one Channel2 per row; it is empty, not null, when there are none.
                        List<Channel2> result = new ArrayList<>();
                        while (stmt.step()) {
                            long accountId = stmt.getLong(index_accountId);
                            int streamId = (int) stmt.getLong(index_streamId);
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            String name = stmt.isNull(index_name) ? null : stmt.getText(index_name);
                            String streamType = stmt.isNull(index_streamType) ? null : stmt.getText(index_streamType);
                            String streamIcon = stmt.isNull(index_streamIcon) ? null : stmt.getText(index_streamIcon);
                            String epgChannelId = stmt.isNull(index_epgChannelId) ? null : stmt.getText(index_epgChannelId);
                            String originalEpgChannelId = stmt.isNull(index_originalEpgChannelId) ? null : stmt.getText(index_originalEpgChannelId);
                            String added = stmt.isNull(index_added) ? null : stmt.getText(index_added);
                            String categoryId = stmt.isNull(index_categoryId) ? null : stmt.getText(index_categoryId);
                            Integer tvArchive = stmt.isNull(index_tvArchive) ? null : (int) stmt.getLong(index_tvArchive);
                            Integer tvArchiveDuration = stmt.isNull(index_tvArchiveDuration) ? null : (int) stmt.getLong(index_tvArchiveDuration);
                            String directSource = stmt.isNull(index_directSource) ? null : stmt.getText(index_directSource);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            long refreshGeneration = stmt.getLong(index_refreshGeneration);
                            // The same 16 positional arguments as kind 0, in the same order.
                            result.add(new Channel2(accountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration));
                        }
                        // Returned from inside the try, so closing happens after the list is
                        // complete.
                        return result;
                    } finally {
                        // Always reached before the branch exits, including when a row read
                        // throws.
                        stmt.close();
                    }
                }
                // Kind 3 binds text arguments and collects only the first result column of each
                // row as an int. No names are looked up, so the SQL's column order decides what
                // gets read.
                case 3: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        // Empty when no rows come back; the caller gets the values in step order,
                        // duplicates included.
                        List<Integer> result = new ArrayList<>();
                        // One int is added per row until step reports no more rows.
                        while (stmt.step()) {
                            // Result columns are numbered from 0, so this reads the first selected
                            // column. It has no isNull check, and the value is narrowed to int by
                            // keeping its low 32 bits.
                            result.add((int) stmt.getLong(0));
                        }
                        // The list is complete before the finally block closes the statement.
                        return result;
                    } finally {
                        // Also runs when binding throws, for example on a non-String element.
                        stmt.close();
                    }
                }
                // Kind 4 binds integer arguments, runs the statement once for its effect and
                // returns Unit rather than any row data.
                case 4: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindLong(i, ((Number) arg).intValue());
                            i++;
                        }
                        // A single step executes the statement; its boolean result is discarded.
                        // If the SQL produces rows, only the first is reached and nothing is read
                        // from it.
                        stmt.step();
                    } finally {
                        // Closes the statement before Unit is returned below, and also when step
                        // throws.
                        stmt.close();
                    }
                    // Unit.INSTANCE is Kotlin's single no-value object, returned so that a
                    // Function1 caller expecting Unit gets one; it sits after the try because this
                    // branch has no value to hand back from inside it.
                    return Unit.INSTANCE;
                }
                // Kind 5 runs the same text-bound, first-column int collection as kind 3.
                case 5: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        List<Integer> result = new ArrayList<>();
                        while (stmt.step()) {
                            // Reads column 0 of each row as a narrowed int, with no NULL check, as
                            // in kind 3.
                            result.add((int) stmt.getLong(0));
                        }
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                // Kind 6 binds integer arguments, steps once and returns Unit, like kind 4.
                case 6: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindLong(i, ((Number) arg).intValue());
                            i++;
                        }
                        // Runs the statement once; any row it would produce is neither read nor
                        // counted.
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    // Returned only after the finally block has closed the statement.
                    return Unit.INSTANCE;
                }
                // Kind 7 binds integer arguments and maps each row to Movie from 17 named columns,
                // with a different column set from the Channel2 branches.
                case 7: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindLong(i, ((Number) arg).intValue());
                            i++;
                        }
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_streamId = CursorUtil.columnIndex(stmt, "streamId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_streamType = CursorUtil.columnIndex(stmt, "streamType");
                        int index_streamIcon = CursorUtil.columnIndex(stmt, "streamIcon");
                        // rating is read as text, while rating5Based, a few lines below, is read
                        // as a number.
                        int index_rating = CursorUtil.columnIndex(stmt, "rating");
                        int index_rating5Based = CursorUtil.columnIndex(stmt, "rating5Based");
                        int index_addedTimestamp = CursorUtil.columnIndex(stmt, "addedTimestamp");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        int index_containerExtension = CursorUtil.columnIndex(stmt, "containerExtension");
                        int index_directSource = CursorUtil.columnIndex(stmt, "directSource");
                        int index_tmdbId = CursorUtil.columnIndex(stmt, "tmdbId");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        int index_isGroupLeader = CursorUtil.columnIndex(stmt, "isGroupLeader");
                        int index_refreshGeneration = CursorUtil.columnIndex(stmt, "refreshGeneration");
                        List<Movie> result = new ArrayList<>();
                        while (stmt.step()) {
                            long accountId = stmt.getLong(index_accountId);
                            int streamId = (int) stmt.getLong(index_streamId);
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            String name = stmt.isNull(index_name) ? null : stmt.getText(index_name);
                            String streamType = stmt.isNull(index_streamType) ? null : stmt.getText(index_streamType);
                            String streamIcon = stmt.isNull(index_streamIcon) ? null : stmt.getText(index_streamIcon);
                            String rating = stmt.isNull(index_rating) ? null : stmt.getText(index_rating);
                            // The double is narrowed to float. A stored 4.25 keeps its exact
                            // value, while 0.1 becomes the nearest float; NULL stays null.
                            Float rating5Based = stmt.isNull(index_rating5Based) ? null : (float) stmt.getDouble(index_rating5Based);
                            // Kept as a nullable 64-bit Long with no int narrowing, so large
                            // stored values such as epoch milliseconds are not truncated.
                            Long addedTimestamp = stmt.isNull(index_addedTimestamp) ? null : stmt.getLong(index_addedTimestamp);
                            String categoryId = stmt.isNull(index_categoryId) ? null : stmt.getText(index_categoryId);
                            String containerExtension = stmt.isNull(index_containerExtension) ? null : stmt.getText(index_containerExtension);
                            String directSource = stmt.isNull(index_directSource) ? null : stmt.getText(index_directSource);
                            String tmdbId = stmt.isNull(index_tmdbId) ? null : stmt.getText(index_tmdbId);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            // The value is narrowed to int before the zero test, so the low 32
                            // bits decide. A stored 1 or 2 gives true, 0 gives false, and
                            // 4294967296 also gives false because its low 32 bits are 0. The
                            // column has no isNull check.
                            boolean isGroupLeader = ((int) stmt.getLong(index_isGroupLeader)) != 0;
                            long refreshGeneration = stmt.getLong(index_refreshGeneration);
                            // Seventeen positional arguments in Movie's parameter order; the
                            // String fields sit close together, so their order has to be checked
                            // against the constructor by hand.
                            result.add(new Movie(accountId, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, isGroupLeader, refreshGeneration));
                        }
                        // Returns the completed Movie list, empty when nothing matched.
                        return result;
                    } finally {
                        // Closes the statement whether mapping finished or threw.
                        stmt.close();
                    }
                }
                // Kind 8 maps rows to Movie exactly as kind 7 does, but binds its extra arguments
                // as text.
                case 8: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_streamId = CursorUtil.columnIndex(stmt, "streamId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_streamType = CursorUtil.columnIndex(stmt, "streamType");
                        int index_streamIcon = CursorUtil.columnIndex(stmt, "streamIcon");
                        int index_rating = CursorUtil.columnIndex(stmt, "rating");
                        int index_rating5Based = CursorUtil.columnIndex(stmt, "rating5Based");
                        int index_addedTimestamp = CursorUtil.columnIndex(stmt, "addedTimestamp");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        int index_containerExtension = CursorUtil.columnIndex(stmt, "containerExtension");
                        int index_directSource = CursorUtil.columnIndex(stmt, "directSource");
                        int index_tmdbId = CursorUtil.columnIndex(stmt, "tmdbId");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        int index_isGroupLeader = CursorUtil.columnIndex(stmt, "isGroupLeader");
                        int index_refreshGeneration = CursorUtil.columnIndex(stmt, "refreshGeneration");
                        List<Movie> result = new ArrayList<>();
                        while (stmt.step()) {
                            long accountId = stmt.getLong(index_accountId);
                            int streamId = (int) stmt.getLong(index_streamId);
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            String name = stmt.isNull(index_name) ? null : stmt.getText(index_name);
                            String streamType = stmt.isNull(index_streamType) ? null : stmt.getText(index_streamType);
                            String streamIcon = stmt.isNull(index_streamIcon) ? null : stmt.getText(index_streamIcon);
                            String rating = stmt.isNull(index_rating) ? null : stmt.getText(index_rating);
                            // Same double-to-float narrowing and NULL handling as in kind 7.
                            Float rating5Based = stmt.isNull(index_rating5Based) ? null : (float) stmt.getDouble(index_rating5Based);
                            Long addedTimestamp = stmt.isNull(index_addedTimestamp) ? null : stmt.getLong(index_addedTimestamp);
                            String categoryId = stmt.isNull(index_categoryId) ? null : stmt.getText(index_categoryId);
                            String containerExtension = stmt.isNull(index_containerExtension) ? null : stmt.getText(index_containerExtension);
                            String directSource = stmt.isNull(index_directSource) ? null : stmt.getText(index_directSource);
                            String tmdbId = stmt.isNull(index_tmdbId) ? null : stmt.getText(index_tmdbId);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            // A nonzero low 32 bits gives true, as in kind 7.
                            boolean isGroupLeader = ((int) stmt.getLong(index_isGroupLeader)) != 0;
                            long refreshGeneration = stmt.getLong(index_refreshGeneration);
                            // The same argument order as kind 7; both Movie branches need changing
                            // together if Movie's constructor changes.
                            result.add(new Movie(accountId, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, isGroupLeader, refreshGeneration));
                        }
                        // Built in full before the finally block runs.
                        return result;
                    } finally {
                        // Runs on every exit from the try above.
                        stmt.close();
                    }
                }
                // Kind 9 binds integer arguments and maps each row to ReplayChannel from 9 named
                // columns.
                case 9: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindLong(i, ((Number) arg).intValue());
                            i++;
                        }
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_streamId = CursorUtil.columnIndex(stmt, "streamId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_streamIcon = CursorUtil.columnIndex(stmt, "streamIcon");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        // replayDurationDays is read as a plain int further down, with no NULL
                        // check.
                        int index_replayDurationDays = CursorUtil.columnIndex(stmt, "replayDurationDays");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        List<ReplayChannel> result = new ArrayList<>();
                        while (stmt.step()) {
                            long accountId = stmt.getLong(index_accountId);
                            int streamId = (int) stmt.getLong(index_streamId);
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            // name, streamIcon and categoryId are read with getText and no isNull
                            // check, unlike num, normalizedName and sortName in this branch.
                            String name = stmt.getText(index_name);
                            String streamIcon = stmt.getText(index_streamIcon);
                            String categoryId = stmt.getText(index_categoryId);
                            // Narrowed to int by its low 32 bits and stored as a primitive, so it
                            // cannot be null in the result.
                            int replayDurationDays = (int) stmt.getLong(index_replayDurationDays);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            // Nine positional arguments in ReplayChannel's parameter order.
                            result.add(new ReplayChannel(accountId, streamId, num, name, streamIcon, categoryId, replayDurationDays, normalizedName, sortName));
                        }
                        // Empty when no rows match; the statement is still open at this point and
                        // closes just after.
                        return result;
                    } finally {
                        // Closes on both the normal and the exceptional path.
                        stmt.close();
                    }
                }
                // Kind 10 binds integer arguments, steps once and returns Unit, like kinds 4 and
                // 6.
                case 10: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindLong(i, ((Number) arg).intValue());
                            i++;
                        }
                        // A single step runs the statement; nothing is read from it.
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    // Reached only after the statement has been closed.
                    return Unit.INSTANCE;
                }
                // Kind 11 binds text arguments and returns the first result column of each row as
                // ints, like kinds 3 and 5.
                case 11: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        List<Integer> result = new ArrayList<>();
                        while (stmt.step()) {
                            // Reads index 0, the first selected column, as a narrowed int without
                            // an isNull check.
                            result.add((int) stmt.getLong(0));
                        }
                        // The list holds only ints already read, so closing the statement
                        // afterwards leaves it intact.
                        return result;
                    } finally {
                        stmt.close();
                    }
                }
                // Kind 12 binds integer arguments and maps each row to Series from 24 named
                // columns; the identifier column here is seriesId rather than streamId.
                case 12: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindLong(i, ((Number) arg).intValue());
                            i++;
                        }
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        // The Series id is looked up under the name seriesId; a query written for
                        // the stream-based branches would not supply it.
                        int index_seriesId = CursorUtil.columnIndex(stmt, "seriesId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_cover = CursorUtil.columnIndex(stmt, "cover");
                        int index_plot = CursorUtil.columnIndex(stmt, "plot");
                        int index_cast = CursorUtil.columnIndex(stmt, "cast");
                        int index_director = CursorUtil.columnIndex(stmt, "director");
                        int index_genre = CursorUtil.columnIndex(stmt, "genre");
                        int index_releaseDate = CursorUtil.columnIndex(stmt, "releaseDate");
                        int index_lastModified = CursorUtil.columnIndex(stmt, "lastModified");
                        int index_rating = CursorUtil.columnIndex(stmt, "rating");
                        int index_rating5Based = CursorUtil.columnIndex(stmt, "rating5Based");
                        int index_backdropPath = CursorUtil.columnIndex(stmt, "backdropPath");
                        int index_youtubeTrailer = CursorUtil.columnIndex(stmt, "youtubeTrailer");
                        int index_episodeRunTime = CursorUtil.columnIndex(stmt, "episodeRunTime");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        int index_tmdbId = CursorUtil.columnIndex(stmt, "tmdbId");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        // modifiedTimestamp and releaseDateTimestamp are read later as plain
                        // longs, separate from the text columns lastModified and releaseDate.
                        int index_modifiedTimestamp = CursorUtil.columnIndex(stmt, "modifiedTimestamp");
                        int index_releaseDateTimestamp = CursorUtil.columnIndex(stmt, "releaseDateTimestamp");
                        int index_isGroupLeader = CursorUtil.columnIndex(stmt, "isGroupLeader");
                        int index_refreshGeneration = CursorUtil.columnIndex(stmt, "refreshGeneration");
                        List<Series> result = new ArrayList<>();
                        while (stmt.step()) {
                            long accountId = stmt.getLong(index_accountId);
                            int seriesId = (int) stmt.getLong(index_seriesId);
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            String name = stmt.isNull(index_name) ? null : stmt.getText(index_name);
                            String cover = stmt.isNull(index_cover) ? null : stmt.getText(index_cover);
                            String plot = stmt.isNull(index_plot) ? null : stmt.getText(index_plot);
                            String cast = stmt.isNull(index_cast) ? null : stmt.getText(index_cast);
                            String director = stmt.isNull(index_director) ? null : stmt.getText(index_director);
                            String genre = stmt.isNull(index_genre) ? null : stmt.getText(index_genre);
                            String releaseDate = stmt.isNull(index_releaseDate) ? null : stmt.getText(index_releaseDate);
                            String lastModified = stmt.isNull(index_lastModified) ? null : stmt.getText(index_lastModified);
                            String rating = stmt.isNull(index_rating) ? null : stmt.getText(index_rating);
                            // Narrowed from double to float; NULL stays null.
                            Float rating5Based = stmt.isNull(index_rating5Based) ? null : (float) stmt.getDouble(index_rating5Based);
                            // Holds the column's raw text, or null for SQL NULL, ahead of the
                            // conversion on the next line.
                            String backdropPathJson = stmt.isNull(index_backdropPath) ? null : stmt.getText(index_backdropPath);
                            // Converters.toStringList receives either the raw text or null and
                            // supplies the List that is stored on Series; how it treats null is
                            // left to that converter.
                            List<String> backdropPath = Converters.toStringList(backdropPathJson);
                            String youtubeTrailer = stmt.isNull(index_youtubeTrailer) ? null : stmt.getText(index_youtubeTrailer);
                            String episodeRunTime = stmt.isNull(index_episodeRunTime) ? null : stmt.getText(index_episodeRunTime);
                            String categoryId = stmt.isNull(index_categoryId) ? null : stmt.getText(index_categoryId);
                            String tmdbId = stmt.isNull(index_tmdbId) ? null : stmt.getText(index_tmdbId);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            // Both timestamps have no isNull check and are kept as full 64-bit
                            // longs.
                            long modifiedTimestamp = stmt.getLong(index_modifiedTimestamp);
                            long releaseDateTimestamp = stmt.getLong(index_releaseDateTimestamp);
                            // Low 32 bits nonzero gives true; 0 gives false.
                            boolean isGroupLeader = ((int) stmt.getLong(index_isGroupLeader)) != 0;
                            long refreshGeneration = stmt.getLong(index_refreshGeneration);
                            // Twenty-four positional arguments in Series' parameter order, many of
                            // them adjacent Strings, so order mistakes here compile without
                            // complaint.
                            result.add(new Series(accountId, seriesId, num, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader, refreshGeneration));
                        }
                        // Returns every mapped Series; the list is empty when no row matched.
                        return result;
                    } finally {
                        // Closes the statement even if the converter or the Series constructor
                        // throws.
                        stmt.close();
                    }
                }
                // Kind 13 maps rows to Series exactly as kind 12 does, but binds its extra
                // arguments as text.
                case 13: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_seriesId = CursorUtil.columnIndex(stmt, "seriesId");
                        int index_num = CursorUtil.columnIndex(stmt, "num");
                        int index_name = CursorUtil.columnIndex(stmt, "name");
                        int index_cover = CursorUtil.columnIndex(stmt, "cover");
                        int index_plot = CursorUtil.columnIndex(stmt, "plot");
                        int index_cast = CursorUtil.columnIndex(stmt, "cast");
                        int index_director = CursorUtil.columnIndex(stmt, "director");
                        int index_genre = CursorUtil.columnIndex(stmt, "genre");
                        int index_releaseDate = CursorUtil.columnIndex(stmt, "releaseDate");
                        int index_lastModified = CursorUtil.columnIndex(stmt, "lastModified");
                        int index_rating = CursorUtil.columnIndex(stmt, "rating");
                        int index_rating5Based = CursorUtil.columnIndex(stmt, "rating5Based");
                        int index_backdropPath = CursorUtil.columnIndex(stmt, "backdropPath");
                        int index_youtubeTrailer = CursorUtil.columnIndex(stmt, "youtubeTrailer");
                        int index_episodeRunTime = CursorUtil.columnIndex(stmt, "episodeRunTime");
                        int index_categoryId = CursorUtil.columnIndex(stmt, "categoryId");
                        int index_tmdbId = CursorUtil.columnIndex(stmt, "tmdbId");
                        int index_normalizedName = CursorUtil.columnIndex(stmt, "normalizedName");
                        int index_sortName = CursorUtil.columnIndex(stmt, "sortName");
                        int index_modifiedTimestamp = CursorUtil.columnIndex(stmt, "modifiedTimestamp");
                        int index_releaseDateTimestamp = CursorUtil.columnIndex(stmt, "releaseDateTimestamp");
                        int index_isGroupLeader = CursorUtil.columnIndex(stmt, "isGroupLeader");
                        int index_refreshGeneration = CursorUtil.columnIndex(stmt, "refreshGeneration");
                        List<Series> result = new ArrayList<>();
                        while (stmt.step()) {
                            long accountId = stmt.getLong(index_accountId);
                            int seriesId = (int) stmt.getLong(index_seriesId);
                            Integer num = stmt.isNull(index_num) ? null : (int) stmt.getLong(index_num);
                            String name = stmt.isNull(index_name) ? null : stmt.getText(index_name);
                            String cover = stmt.isNull(index_cover) ? null : stmt.getText(index_cover);
                            String plot = stmt.isNull(index_plot) ? null : stmt.getText(index_plot);
                            String cast = stmt.isNull(index_cast) ? null : stmt.getText(index_cast);
                            String director = stmt.isNull(index_director) ? null : stmt.getText(index_director);
                            String genre = stmt.isNull(index_genre) ? null : stmt.getText(index_genre);
                            String releaseDate = stmt.isNull(index_releaseDate) ? null : stmt.getText(index_releaseDate);
                            String lastModified = stmt.isNull(index_lastModified) ? null : stmt.getText(index_lastModified);
                            String rating = stmt.isNull(index_rating) ? null : stmt.getText(index_rating);
                            Float rating5Based = stmt.isNull(index_rating5Based) ? null : (float) stmt.getDouble(index_rating5Based);
                            // Raw text of the column, or null for SQL NULL, converted on the next
                            // line.
                            String backdropPathJson = stmt.isNull(index_backdropPath) ? null : stmt.getText(index_backdropPath);
                            // Same conversion as kind 12, so both Series branches give equal lists
                            // for equal stored text.
                            List<String> backdropPath = Converters.toStringList(backdropPathJson);
                            String youtubeTrailer = stmt.isNull(index_youtubeTrailer) ? null : stmt.getText(index_youtubeTrailer);
                            String episodeRunTime = stmt.isNull(index_episodeRunTime) ? null : stmt.getText(index_episodeRunTime);
                            String categoryId = stmt.isNull(index_categoryId) ? null : stmt.getText(index_categoryId);
                            String tmdbId = stmt.isNull(index_tmdbId) ? null : stmt.getText(index_tmdbId);
                            String normalizedName = stmt.isNull(index_normalizedName) ? null : stmt.getText(index_normalizedName);
                            String sortName = stmt.isNull(index_sortName) ? null : stmt.getText(index_sortName);
                            long modifiedTimestamp = stmt.getLong(index_modifiedTimestamp);
                            long releaseDateTimestamp = stmt.getLong(index_releaseDateTimestamp);
                            boolean isGroupLeader = ((int) stmt.getLong(index_isGroupLeader)) != 0;
                            long refreshGeneration = stmt.getLong(index_refreshGeneration);
                            // The same 24-argument order as kind 12; both branches need changing
                            // together.
                            result.add(new Series(accountId, seriesId, num, name, cover, plot, cast, director, genre, releaseDate, lastModified, rating, rating5Based, backdropPath, youtubeTrailer, episodeRunTime, categoryId, tmdbId, normalizedName, sortName, modifiedTimestamp, releaseDateTimestamp, isGroupLeader, refreshGeneration));
                        }
                        // Built in full before the statement closes.
                        return result;
                    } finally {
                        // Runs on every exit from the try.
                        stmt.close();
                    }
                }
                // Kind 14 binds text arguments and maps each row to WatchProgress from 21 named
                // columns. It is the only branch here that can reject a row's content.
                case 14: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        // id is this table's own integer key; it is read later as a narrowed int.
                        int index_id = CursorUtil.columnIndex(stmt, "id");
                        int index_accountId = CursorUtil.columnIndex(stmt, "accountId");
                        int index_contentType = CursorUtil.columnIndex(stmt, "contentType");
                        int index_contentId = CursorUtil.columnIndex(stmt, "contentId");
                        int index_keepInContinueWatching = CursorUtil.columnIndex(stmt, "keepInContinueWatching");
                        int index_lastEpisodeNum = CursorUtil.columnIndex(stmt, "lastEpisodeNum");
                        int index_lastSeasonNum = CursorUtil.columnIndex(stmt, "lastSeasonNum");
                        int index_seasonNumber = CursorUtil.columnIndex(stmt, "seasonNumber");
                        int index_episodeNumber = CursorUtil.columnIndex(stmt, "episodeNumber");
                        int index_episodeId = CursorUtil.columnIndex(stmt, "episodeId");
                        int index_containerExtension = CursorUtil.columnIndex(stmt, "containerExtension");
                        int index_position = CursorUtil.columnIndex(stmt, "position");
                        int index_duration = CursorUtil.columnIndex(stmt, "duration");
                        int index_title = CursorUtil.columnIndex(stmt, "title");
                        int index_episodeTitle = CursorUtil.columnIndex(stmt, "episodeTitle");
                        int index_posterUrl = CursorUtil.columnIndex(stmt, "posterUrl");
                        int index_timestamp = CursorUtil.columnIndex(stmt, "timestamp");
                        int index_isCompleted = CursorUtil.columnIndex(stmt, "isCompleted");
                        int index_isSyncable = CursorUtil.columnIndex(stmt, "isSyncable");
                        int index_lastPlaybackEngine = CursorUtil.columnIndex(stmt, "lastPlaybackEngine");
                        int index_cmd = CursorUtil.columnIndex(stmt, "cmd");
                        List<WatchProgress> result = new ArrayList<>();
                        while (stmt.step()) {
                            // Narrowed to int by keeping its low 32 bits.
                            int id = (int) stmt.getLong(index_id);
                            long accountId = stmt.getLong(index_accountId);
                            // Text is converted through Converters.toContentType; a NULL column
                            // passes null to the converter, and the converter's return decides
                            // whether the row is accepted.
                            ContentType contentType = Converters.toContentType(stmt.isNull(index_contentType) ? null : stmt.getText(index_contentType));
                            // A null content type ends the whole call with IllegalStateException.
                            // Rows mapped so far are discarded with the list, and the finally
                            // block still closes the statement.
                            if (contentType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.ContentType', but it was NULL.");
                            }
                            int contentId = (int) stmt.getLong(index_contentId);
                            // A nonzero low 32 bits gives true, as for the other flag columns in
                            // this branch.
                            boolean keepInContinueWatching = ((int) stmt.getLong(index_keepInContinueWatching)) != 0;
                            Integer lastEpisodeNum = stmt.isNull(index_lastEpisodeNum) ? null : (int) stmt.getLong(index_lastEpisodeNum);
                            Integer lastSeasonNum = stmt.isNull(index_lastSeasonNum) ? null : (int) stmt.getLong(index_lastSeasonNum);
                            Integer seasonNumber = stmt.isNull(index_seasonNumber) ? null : (int) stmt.getLong(index_seasonNumber);
                            Integer episodeNumber = stmt.isNull(index_episodeNumber) ? null : (int) stmt.getLong(index_episodeNumber);
                            String episodeId = stmt.isNull(index_episodeId) ? null : stmt.getText(index_episodeId);
                            String containerExtension = stmt.isNull(index_containerExtension) ? null : stmt.getText(index_containerExtension);
                            // position and duration have no isNull check and keep full 64-bit
                            // values.
                            long position = stmt.getLong(index_position);
                            long duration = stmt.getLong(index_duration);
                            // title is read with getText and no isNull check, unlike episodeTitle
                            // and posterUrl below it.
                            String title = stmt.getText(index_title);
                            String episodeTitle = stmt.isNull(index_episodeTitle) ? null : stmt.getText(index_episodeTitle);
                            String posterUrl = stmt.isNull(index_posterUrl) ? null : stmt.getText(index_posterUrl);
                            long timestamp = stmt.getLong(index_timestamp);
                            // isCompleted and isSyncable follow the same nonzero-is-true rule
                            // after int narrowing.
                            boolean isCompleted = ((int) stmt.getLong(index_isCompleted)) != 0;
                            boolean isSyncable = ((int) stmt.getLong(index_isSyncable)) != 0;
                            String lastPlaybackEngine = stmt.isNull(index_lastPlaybackEngine) ? null : stmt.getText(index_lastPlaybackEngine);
                            String cmd = stmt.isNull(index_cmd) ? null : stmt.getText(index_cmd);
                            // Twenty-one positional arguments in WatchProgress' parameter order.
                            result.add(new WatchProgress(id, accountId, contentType, contentId, keepInContinueWatching, lastEpisodeNum, lastSeasonNum, seasonNumber, episodeNumber, episodeId, containerExtension, position, duration, title, episodeTitle, posterUrl, timestamp, isCompleted, isSyncable, lastPlaybackEngine, cmd));
                        }
                        // Returned only if every row passed the content-type check above.
                        return result;
                    } finally {
                        // Also runs when the content-type check throws.
                        stmt.close();
                    }
                }
                // Handles every kind outside 0 to 14: it binds text arguments, steps once and
                // returns Unit, so a mistyped kind runs the SQL as a text-bound statement instead
                // of failing.
                default: {
                    SQLiteConnection db = (SQLiteConnection) object;
                    SQLiteStatement stmt = db.prepare(query);
                    try {
                        stmt.bindLong(1, accountId);
                        int i = 2;
                        for (Object arg : bindArgs) {
                            stmt.bindText(i, (String) arg);
                            i++;
                        }
                        // One step runs the statement; any row it would produce is not read.
                        stmt.step();
                    } finally {
                        stmt.close();
                    }
                    // Returned after the finally block has closed the statement.
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable t) {
            // Rethrows the caught object unchanged, with no wrapping or logging, so callers see
            // the original exception type.
            throw t;
        }
    }
}
