/*
 * Executes one prepared SQL statement on a given SQLiteConnection each time invoke is called,
 * picking the statement by queryType. The choices are a channel search, a stream icon update on
 * channels or replay_channels, a favorite delete or existence check, or a video format lookup or
 * delete. The other three fields are bound as parameters, and their meaning shifts by case. Every
 * case prepares, binds, steps and closes its statement in a finally block, so the statement is
 * released even when binding or reading throws. Any queryType outside 0 to 5 falls through to the
 * video format delete.
 */
package app.core;

import androidx.room.util.SQLiteConnectionUtil;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

// Runs one of several channel, favorite and video format queries, chosen by queryType.
public final class DatabaseQuery2 implements Function1 {
    /**
     * Bound as the account parameter in every case.
     */
    public final long accountId;
    /**
     * 0 searches channels, 1 and 2 set stream icons, 3 and 4 delete or test a favorite, and 5
     * reads a video format; any other value deletes video formats.
     */
    public final int queryType;
    /**
     * Used as the row LIMIT in case 0, as streamId in cases 1 to 4, and as contentId in case 5 and
     * the default case.
     */
    public final int streamId;
    /**
     * The search term in case 0, the new streamIcon in cases 1 and 2, and the contentType in the
     * remaining cases.
     */
    public final String text;

    public DatabaseQuery2(long accountId, String text, int streamId, int queryType) {
        this.queryType = queryType;
        this.accountId = accountId;
        this.text = text;
        this.streamId = streamId;
    }

    /**
     * Stores the same fields as the other constructor; only the positions of text and accountId
     * are swapped, so callers can pass either order.
     */
    public DatabaseQuery2(String text, long accountId, int streamId, int queryType) {
        this.queryType = queryType;
        this.text = text;
        this.accountId = accountId;
        this.streamId = streamId;
    }

    @Override
    public final Object invoke(Object obj) {
        VideoFormatEntity videoFormatEntity2;
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        switch (this.queryType) {
            case 0: {
                final int i = this.streamId;
                final String str = this.text;
                final long j = this.accountId;
                // A null connection fails with NullPointerException here, before any statement is
                // prepared.
                databaseConnection.getClass();
                // The term matches anywhere in name or normalizedName. An empty term gives the
                // pattern '%%', and a null normalizedName becomes '', which still matches, so
                // every channel of the account comes back up to the limit. For ordering, nums 5,
                // null, 2 and 0 return as 2, 5, null, 0: only positive numbers fall in the first
                // group, and SQLite sorts NULL before 0 within the second.
                String sql = "\n        SELECT * FROM channels\n        WHERE accountId = ?\n        AND (\n            LOWER(name) LIKE '%' || ? || '%'\n            OR LOWER(IFNULL(normalizedName, '')) LIKE '%' || ? || '%'\n        )\n        ORDER BY CASE WHEN num IS NOT NULL AND num > 0 THEN 0 ELSE 1 END,\n                 num ASC, name ASC\n        LIMIT ?\n    ";
                SQLiteStatement sqlStatementPrepare = databaseConnection.prepare(sql);
                try {
                    sqlStatementPrepare.bindLong(1, j);
                    // The same term fills both LIKE placeholders, one per column.
                    sqlStatementPrepare.bindText(2, str);
                    sqlStatementPrepare.bindText(3, str);
                    // streamId is the row limit here; 0 yields an empty list, and a negative value
                    // leaves SQLite with no upper bound.
                    sqlStatementPrepare.bindLong(4, i);
                    // Column positions are resolved by name once from the SELECT * result, so the
                    // loop below reads each row by index.
                    int columnIndex = CursorUtil.getColumnIndex(sqlStatementPrepare, "accountId");
                    int columnIndex2 = CursorUtil.getColumnIndex(sqlStatementPrepare, "streamId");
                    int columnIndex3 = CursorUtil.getColumnIndex(sqlStatementPrepare, "num");
                    int columnIndex4 = CursorUtil.getColumnIndex(sqlStatementPrepare, "name");
                    int columnIndex5 = CursorUtil.getColumnIndex(sqlStatementPrepare, "streamType");
                    int columnIndex6 = CursorUtil.getColumnIndex(sqlStatementPrepare, "streamIcon");
                    int columnIndex7 = CursorUtil.getColumnIndex(sqlStatementPrepare, "epgChannelId");
                    int columnIndex8 = CursorUtil.getColumnIndex(sqlStatementPrepare, "originalEpgChannelId");
                    int columnIndex9 = CursorUtil.getColumnIndex(sqlStatementPrepare, "added");
                    int columnIndex10 = CursorUtil.getColumnIndex(sqlStatementPrepare, "categoryId");
                    int columnIndex11 = CursorUtil.getColumnIndex(sqlStatementPrepare, "tvArchive");
                    int columnIndex12 = CursorUtil.getColumnIndex(sqlStatementPrepare, "tvArchiveDuration");
                    int columnIndex13 = CursorUtil.getColumnIndex(sqlStatementPrepare, "directSource");
                    int columnIndex14 = CursorUtil.getColumnIndex(sqlStatementPrepare, "normalizedName");
                    int columnIndex15 = CursorUtil.getColumnIndex(sqlStatementPrepare, "sortName");
                    int columnIndex16 = CursorUtil.getColumnIndex(sqlStatementPrepare, "refreshGeneration");
                    ArrayList arrayList = new ArrayList();
                    // Each step yields one matching row; with no matches the empty list is
                    // returned.
                    while (sqlStatementPrepare.step()) {
                        long j2 = sqlStatementPrepare.getLong(columnIndex);
                        // Integer columns are read as long and narrowed to int, so values beyond
                        // int range wrap.
                        int i2 = (int) sqlStatementPrepare.getLong(columnIndex2);
                        // Nullable columns are checked with isNull first, so a SQL NULL reaches
                        // Channel2 as null.
                        Integer numValueOf = sqlStatementPrepare.isNull(columnIndex3) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(columnIndex3));
                        String text = sqlStatementPrepare.isNull(columnIndex4) ? null : sqlStatementPrepare.getText(columnIndex4);
                        String text2 = sqlStatementPrepare.isNull(columnIndex5) ? null : sqlStatementPrepare.getText(columnIndex5);
                        String text3 = sqlStatementPrepare.isNull(columnIndex6) ? null : sqlStatementPrepare.getText(columnIndex6);
                        String text4 = sqlStatementPrepare.isNull(columnIndex7) ? null : sqlStatementPrepare.getText(columnIndex7);
                        String text5 = sqlStatementPrepare.isNull(columnIndex8) ? null : sqlStatementPrepare.getText(columnIndex8);
                        String text6 = sqlStatementPrepare.isNull(columnIndex9) ? null : sqlStatementPrepare.getText(columnIndex9);
                        String text7 = sqlStatementPrepare.isNull(columnIndex10) ? null : sqlStatementPrepare.getText(columnIndex10);
                        Integer numValueOf2 = sqlStatementPrepare.isNull(columnIndex11) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(columnIndex11));
                        Integer numValueOf3 = sqlStatementPrepare.isNull(columnIndex12) ? null : Integer.valueOf((int) sqlStatementPrepare.getLong(columnIndex12));
                        String text8 = sqlStatementPrepare.isNull(columnIndex13) ? null : sqlStatementPrepare.getText(columnIndex13);
                        String text9 = sqlStatementPrepare.isNull(columnIndex14) ? null : sqlStatementPrepare.getText(columnIndex14);
                        String text10 = sqlStatementPrepare.isNull(columnIndex15) ? null : sqlStatementPrepare.getText(columnIndex15);
                        // refreshGeneration, like accountId and streamId, is read without an
                        // isNull check.
                        long j3 = sqlStatementPrepare.getLong(columnIndex16);
                        // The argument order follows the column lookups above, which is how each
                        // value reaches its Channel2 parameter.
                        arrayList.add(new Channel2(j2, i2, numValueOf, text, text2, text3, text4, text5, text6, text7, numValueOf2, numValueOf3, text8, text9, text10, j3));
                    }
                    return arrayList;
                } finally {
                    sqlStatementPrepare.close();
                }
            }
            case 1: {
                final int i3 = this.streamId;
                final long j4 = this.accountId;
                final String str2 = this.text;
                databaseConnection.getClass();
                // Sets the icon of the one channel identified by account and stream.
                String sql2 = "UPDATE channels SET streamIcon = ? WHERE accountId = ? AND streamId = ?";
                SQLiteStatement sqlStatementPrepare2 = databaseConnection.prepare(sql2);
                try {
                    // A null text binds SQL NULL, which clears the stored icon.
                    if (str2 == null) {
                        sqlStatementPrepare2.bindNull(1);
                    } else {
                        sqlStatementPrepare2.bindText(1, str2);
                    }
                    sqlStatementPrepare2.bindLong(2, j4);
                    sqlStatementPrepare2.bindLong(3, i3);
                    sqlStatementPrepare2.step();
                    // Returns the row count that SQLiteConnectionUtil.getTotalChangedRows reads
                    // from the connection after this update has stepped.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(databaseConnection));
                } finally {
                    sqlStatementPrepare2.close();
                }
            }
            case 2: {
                final int i4 = this.streamId;
                final long j5 = this.accountId;
                final String str3 = this.text;
                databaseConnection.getClass();
                // The same icon update as case 1, applied to replay_channels.
                String sql3 = "UPDATE replay_channels SET streamIcon = ? WHERE accountId = ? AND streamId = ?";
                SQLiteStatement sqlStatementPrepare3 = databaseConnection.prepare(sql3);
                try {
                    // text goes through bindText directly, without the null branch used in case 1.
                    sqlStatementPrepare3.bindText(1, str3);
                    sqlStatementPrepare3.bindLong(2, j5);
                    sqlStatementPrepare3.bindLong(3, i4);
                    sqlStatementPrepare3.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(databaseConnection));
                } finally {
                    sqlStatementPrepare3.close();
                }
            }
            case 3: {
                final long j6 = this.accountId;
                final int i5 = this.streamId;
                final String str4 = this.text;
                databaseConnection.getClass();
                // Deletes the favorite rows matching account, contentType (text) and streamId;
                // finding none is not an error.
                String sql4 = "DELETE FROM favorites WHERE accountId = ? AND contentType = ? AND streamId = ?";
                SQLiteStatement sqlStatementPrepare4 = databaseConnection.prepare(sql4);
                try {
                    sqlStatementPrepare4.bindLong(1, j6);
                    sqlStatementPrepare4.bindText(2, str4);
                    sqlStatementPrepare4.bindLong(3, i5);
                    sqlStatementPrepare4.step();
                } finally {
                    sqlStatementPrepare4.close();
                }
                // Returns Unit whatever number of rows was deleted.
                return Unit.INSTANCE;
            }
            case 4: {
                final long j7 = this.accountId;
                final String str5 = this.text;
                final int i6 = this.streamId;
                databaseConnection.getClass();
                // EXISTS always yields exactly one row holding 1 or 0, so this result is never
                // empty.
                String sql5 = "\n        SELECT EXISTS(\n            SELECT 1 FROM favorites\n            WHERE accountId = ? AND contentType = ? AND streamId = ?\n        )\n    ";
                SQLiteStatement sqlStatementPrepare5 = databaseConnection.prepare(sql5);
                boolean z;
                try {
                    sqlStatementPrepare5.bindLong(1, j7);
                    sqlStatementPrepare5.bindText(2, str5);
                    sqlStatementPrepare5.bindLong(3, i6);
                    // For example, one matching favorite makes EXISTS return 1 and z becomes true;
                    // no match gives 0 and false.
                    z = sqlStatementPrepare5.step() && ((int) sqlStatementPrepare5.getLong(0)) != 0;
                } finally {
                    sqlStatementPrepare5.close();
                }
                return Boolean.valueOf(z);
            }
            case 5: {
                final long j8 = this.accountId;
                final String str6 = this.text;
                final int i7 = this.streamId;
                databaseConnection.getClass();
                // LIMIT 1 keeps only the first matching row when several exist.
                String sql6 = "SELECT * FROM video_formats WHERE accountId = ? AND contentType = ? AND contentId = ? LIMIT 1";
                SQLiteStatement sqlStatementPrepare6 = databaseConnection.prepare(sql6);
                try {
                    sqlStatementPrepare6.bindLong(1, j8);
                    sqlStatementPrepare6.bindText(2, str6);
                    sqlStatementPrepare6.bindLong(3, i7);
                    int columnIndex17 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "id");
                    int columnIndex18 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "accountId");
                    int columnIndex19 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "contentType");
                    int columnIndex20 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "contentId");
                    int columnIndex21 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "mode");
                    int columnIndex22 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "zoomX");
                    int columnIndex23 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "zoomY");
                    int columnIndex24 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "panX");
                    int columnIndex25 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "panY");
                    int columnIndex26 = CursorUtil.getColumnIndex(sqlStatementPrepare6, "updatedAt");
                    if (sqlStatementPrepare6.step()) {
                        // The REAL zoom and pan columns are read as double and narrowed to float;
                        // contentType and mode are read as text without an isNull check.
                        videoFormatEntity2 = new VideoFormatEntity(sqlStatementPrepare6.getLong(columnIndex17), sqlStatementPrepare6.getLong(columnIndex18), sqlStatementPrepare6.getText(columnIndex19), (int) sqlStatementPrepare6.getLong(columnIndex20), sqlStatementPrepare6.getText(columnIndex21), (float) sqlStatementPrepare6.getDouble(columnIndex22), (float) sqlStatementPrepare6.getDouble(columnIndex23), (float) sqlStatementPrepare6.getDouble(columnIndex24), (float) sqlStatementPrepare6.getDouble(columnIndex25), sqlStatementPrepare6.getLong(columnIndex26));
                    } else {
                        // No matching row gives null rather than an exception.
                        videoFormatEntity2 = null;
                    }
                    return videoFormatEntity2;
                } finally {
                    sqlStatementPrepare6.close();
                }
            }
            // Reached for every queryType other than 0 to 5, including negative values.
            default: {
                final long j9 = this.accountId;
                final String str7 = this.text;
                final int i8 = this.streamId;
                databaseConnection.getClass();
                // Deletes every video format row for the account, contentType and contentId.
                String sql7 = "DELETE FROM video_formats WHERE accountId = ? AND contentType = ? AND contentId = ?";
                SQLiteStatement sqlStatementPrepare7 = databaseConnection.prepare(sql7);
                try {
                    sqlStatementPrepare7.bindLong(1, j9);
                    sqlStatementPrepare7.bindText(2, str7);
                    sqlStatementPrepare7.bindLong(3, i8);
                    sqlStatementPrepare7.step();
                } finally {
                    sqlStatementPrepare7.close();
                }
                // Returns Unit whether or not a row was deleted.
                return Unit.INSTANCE;
            }
        }
    }
}
