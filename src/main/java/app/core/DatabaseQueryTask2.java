/*
 * Packages one database operation as a function of a connection, so the statement runs on the
 * connection given to invoke; no connection is stored. Variants 0 and 1 read a single row into an
 * AccountEntity or a CategoryEditEntity, and return null when nothing matches. Variants 2, 3, 4
 * and 6 rename a category in one of four tables and return the changed-row count as an Integer.
 * Variants 5, 7 and 8 delete rows. Variant 9 and every other value update track_preferences. The
 * delete and track_preferences variants return Unit.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteConnectionUtil;

/**
 * Runs one of eleven SQL statements against the SQLiteConnection passed to invoke, chosen by
 * variant. Each branch prepares, binds the stored fields, steps and closes the statement in a
 * finally block, so it is closed even when binding or reading throws. What firstArg, secondArg and
 * numericArg mean depends on the variant.
 */
public final class DatabaseQueryTask2 implements Function1 {

    /**
     * Selects the statement in invoke. Values 0 to 9 each have their own branch, and any other
     * value, including a negative one, falls to the audioSelector update.
     */
    public final int variant;
    /**
     * Bound as profileId, accountId, customCategoryId or updatedAt, depending on variant.
     */
    public final long numericArg;
    /**
     * Bound as portalUrl, contentType, the new category_name, itemType, categoryId or a selector
     * value. Only variant 9 and the default branch check it for null, binding SQL NULL in that
     * case.
     */
    public final String firstArg;
    /**
     * Bound as macAddress, categoryId, category_id, referenceId, contentType or contentKey,
     * depending on variant.
     */
    public final String secondArg;

    /**
     * Takes the number first. It fills the same fields as the next constructor, which takes the
     * first string first, so only the argument order differs.
     */
    public DatabaseQueryTask2(long j, String str, String str2, int i) {
        this.variant = i;
        this.numericArg = j;
        this.firstArg = str;
        this.secondArg = str2;
    }

    public DatabaseQueryTask2(String str, long j, String str2, int i) {
        this.variant = i;
        this.firstArg = str;
        this.numericArg = j;
        this.secondArg = str2;
    }

    /**
     * Always builds variant 0, the account lookup: str is bound as portalUrl, str2 as macAddress
     * and j as profileId.
     */
    public DatabaseQueryTask2(String str, String str2, long j, AccountRef accountRef) {
        this.variant = 0;
        this.firstArg = str;
        this.secondArg = str2;
        this.numericArg = j;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to SQLiteConnection, so any other argument fails with
        // ClassCastException before a statement is prepared.
        switch (this.variant) {
            case 0:
                SQLiteConnection connectionInternal = (SQLiteConnection) obj;
                // LIMIT 1 plus a single step means at most one account is read. The account type
                // is fixed in the SQL text, so only the three bound values vary between calls.
                SQLiteStatement statementPrepareStatement = connectionInternal.prepare("SELECT * FROM accounts WHERE accountType = 'STALKER' AND portalUrl = ? AND macAddress = ? AND profileId = ? LIMIT 1");
                try {
                    statementPrepareStatement.bindText(1, this.firstArg);
                    statementPrepareStatement.bindText(2, this.secondArg);
                    statementPrepareStatement.bindLong(3, this.numericArg);
                    // Column positions are looked up by name once, before stepping, so the reads
                    // below do not depend on the column order that SELECT * produces.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "profileId");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "accountType");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "displayName");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "serverProtocol");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "host");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "port");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "httpsPort");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "username");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "password");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "m3uUrl");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "epgUrl");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "portalUrl");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "stalkerApiBasePath");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "macAddress");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "stbSerial");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "deviceId1");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "deviceId2");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "stalkerSignature");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "stalkerUsername");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "stalkerPassword");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "stalkerToken");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "message");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "auth");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "status");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "expDate");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "isTrial");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "activeCons");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "createdAt");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "maxConnections");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "allowedOutputFormats");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "serverTimezone");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "cloudDocId");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement, "lastLoginAt");
                    // step returns false when no row matched, which leads to the null return
                    // below.
                    if (statementPrepareStatement.step()) {
                        long j = statementPrepareStatement.getLong(columnIndexOrThrow);
                        long j2 = statementPrepareStatement.getLong(columnIndexOrThrow2);
                        // accountType is read as nullable text and then converted. A null
                        // conversion result becomes an IllegalStateException rather than an entity
                        // with a null type.
                        String text = statementPrepareStatement.isNull(columnIndexOrThrow3) ? null : statementPrepareStatement.getText(columnIndexOrThrow3);
                        AccountType accountType = Converters.toAccountType(text);
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                        }
                        // Columns read without an isNull check, such as displayName, host,
                        // username and password, are treated as always present. Columns read with
                        // an isNull check map SQL NULL to Java null.
                        String text2 = statementPrepareStatement.getText(columnIndexOrThrow4);
                        String text3 = statementPrepareStatement.getText(columnIndexOrThrow5);
                        String text4 = statementPrepareStatement.getText(columnIndexOrThrow6);
                        // Integer columns come back as long and are narrowed with an int cast, so
                        // a stored value outside the int range wraps instead of failing.
                        int i4 = (int) statementPrepareStatement.getLong(columnIndexOrThrow7);
                        Integer numValueOf = statementPrepareStatement.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(columnIndexOrThrow8));
                        String text5 = statementPrepareStatement.getText(columnIndexOrThrow9);
                        String text6 = statementPrepareStatement.getText(columnIndexOrThrow10);
                        String text7 = statementPrepareStatement.isNull(columnIndexOrThrow11) ? null : statementPrepareStatement.getText(columnIndexOrThrow11);
                        String text8 = statementPrepareStatement.isNull(columnIndexOrThrow12) ? null : statementPrepareStatement.getText(columnIndexOrThrow12);
                        String text9 = statementPrepareStatement.isNull(columnIndexOrThrow13) ? null : statementPrepareStatement.getText(columnIndexOrThrow13);
                        String text10 = statementPrepareStatement.isNull(columnIndexOrThrow14) ? null : statementPrepareStatement.getText(columnIndexOrThrow14);
                        String text11 = statementPrepareStatement.isNull(columnIndexOrThrow15) ? null : statementPrepareStatement.getText(columnIndexOrThrow15);
                        String text12 = statementPrepareStatement.isNull(columnIndexOrThrow16) ? null : statementPrepareStatement.getText(columnIndexOrThrow16);
                        String text13 = statementPrepareStatement.isNull(columnIndexOrThrow17) ? null : statementPrepareStatement.getText(columnIndexOrThrow17);
                        String text14 = statementPrepareStatement.isNull(columnIndexOrThrow18) ? null : statementPrepareStatement.getText(columnIndexOrThrow18);
                        String text15 = statementPrepareStatement.isNull(columnIndexOrThrow19) ? null : statementPrepareStatement.getText(columnIndexOrThrow19);
                        String text16 = statementPrepareStatement.isNull(columnIndexOrThrow20) ? null : statementPrepareStatement.getText(columnIndexOrThrow20);
                        String text17 = statementPrepareStatement.isNull(columnIndexOrThrow21) ? null : statementPrepareStatement.getText(columnIndexOrThrow21);
                        String text18 = statementPrepareStatement.isNull(columnIndexOrThrow22) ? null : statementPrepareStatement.getText(columnIndexOrThrow22);
                        String text19 = statementPrepareStatement.isNull(columnIndexOrThrow23) ? null : statementPrepareStatement.getText(columnIndexOrThrow23);
                        int i5 = (int) statementPrepareStatement.getLong(columnIndexOrThrow24);
                        String text20 = statementPrepareStatement.isNull(columnIndexOrThrow25) ? null : statementPrepareStatement.getText(columnIndexOrThrow25);
                        Long lValueOf = statementPrepareStatement.isNull(columnIndexOrThrow26) ? null : Long.valueOf(statementPrepareStatement.getLong(columnIndexOrThrow26));
                        // isTrial is true for any non-zero stored integer: 1 gives true and 0
                        // gives false.
                        boolean z = ((int) statementPrepareStatement.getLong(columnIndexOrThrow27)) != 0;
                        Integer numValueOf2 = statementPrepareStatement.isNull(columnIndexOrThrow28) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(columnIndexOrThrow28));
                        Long lValueOf2 = statementPrepareStatement.isNull(columnIndexOrThrow29) ? null : Long.valueOf(statementPrepareStatement.getLong(columnIndexOrThrow29));
                        Integer numValueOf3 = statementPrepareStatement.isNull(columnIndexOrThrow30) ? null : Integer.valueOf((int) statementPrepareStatement.getLong(columnIndexOrThrow30));
                        // The allowedOutputFormats text goes through Converters.toStringList. If
                        // that returns null, the branch throws instead of returning an account.
                        List stringList = Converters.toStringList(statementPrepareStatement.getText(columnIndexOrThrow31));
                        if (stringList != null) {
                            // The arguments are positional, so their order must match
                            // AccountEntity's constructor. lastLoginAt is read last and without a
                            // null check.
                            return new AccountEntity(j, j2, accountType, text2, text3, text4, i4, numValueOf, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, i5, text20, lValueOf, z, numValueOf2, lValueOf2, numValueOf3, stringList, statementPrepareStatement.isNull(columnIndexOrThrow32) ? null : statementPrepareStatement.getText(columnIndexOrThrow32), statementPrepareStatement.isNull(columnIndexOrThrow33) ? null : statementPrepareStatement.getText(columnIndexOrThrow33), statementPrepareStatement.getLong(columnIndexOrThrow34));
                        }
                        throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                    }
                    // When no row matches, the lookup returns null rather than throwing.
                    return null;
                } finally {
                    statementPrepareStatement.close();
                }
            case 1:
                SQLiteConnection connectionInternal2 = (SQLiteConnection) obj;
                // Binds numericArg as accountId, firstArg as contentType and secondArg as
                // categoryId. The query has no LIMIT, so if several rows match only the first one
                // returned is read.
                SQLiteStatement statementPrepareStatement2 = connectionInternal2.prepare("SELECT * FROM category_edits WHERE accountId = ? AND contentType = ? AND categoryId = ?");
                try {
                    statementPrepareStatement2.bindLong(1, this.numericArg);
                    statementPrepareStatement2.bindText(2, this.firstArg);
                    statementPrepareStatement2.bindText(3, this.secondArg);
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement2, "id");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement2, "accountId");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement2, "contentType");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement2, "categoryId");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement2, "customName");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement2, "originalName");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(statementPrepareStatement2, "updatedAt");
                    // originalName is the only nullable column in this entity. The ternary yields
                    // null when step finds no row.
                    return statementPrepareStatement2.step() ? new CategoryEditEntity(statementPrepareStatement2.getLong(columnIndexOrThrow35), statementPrepareStatement2.getLong(columnIndexOrThrow36), statementPrepareStatement2.getText(columnIndexOrThrow37), statementPrepareStatement2.getText(columnIndexOrThrow38), statementPrepareStatement2.getText(columnIndexOrThrow39), statementPrepareStatement2.isNull(columnIndexOrThrow40) ? null : statementPrepareStatement2.getText(columnIndexOrThrow40), statementPrepareStatement2.getLong(columnIndexOrThrow41)) : null;
                } finally {
                    statementPrepareStatement2.close();
                }
            case 2:
                SQLiteConnection connectionInternal3 = (SQLiteConnection) obj;
                // Renames a live category: firstArg is the new name, numericArg the account and
                // secondArg the category id.
                SQLiteStatement statementPrepareStatement3 = connectionInternal3.prepare("UPDATE live_categories SET category_name = ? WHERE accountId = ? AND category_id = ?");
                try {
                    statementPrepareStatement3.bindText(1, this.firstArg);
                    statementPrepareStatement3.bindLong(2, this.numericArg);
                    statementPrepareStatement3.bindText(3, this.secondArg);
                    // step executes the UPDATE. The changed-row count is read on the next line,
                    // before the statement is closed and before any other statement runs on this
                    // connection.
                    statementPrepareStatement3.step();
                    // getTotalChangedRows reports the rows changed by the most recent statement on
                    // this connection, so a result of 0 means no category matched.
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connectionInternal3));
                } finally {
                    statementPrepareStatement3.close();
                }
            case 3:
                SQLiteConnection connectionInternal4 = (SQLiteConnection) obj;
                // Same rename as variant 2, applied to replay_categories, with the same binding
                // order and the same changed-row result.
                SQLiteStatement statementPrepareStatement4 = connectionInternal4.prepare("UPDATE replay_categories SET category_name = ? WHERE accountId = ? AND category_id = ?");
                try {
                    statementPrepareStatement4.bindText(1, this.firstArg);
                    statementPrepareStatement4.bindLong(2, this.numericArg);
                    statementPrepareStatement4.bindText(3, this.secondArg);
                    statementPrepareStatement4.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connectionInternal4));
                } finally {
                    statementPrepareStatement4.close();
                }
            case 4:
                SQLiteConnection connectionInternal5 = (SQLiteConnection) obj;
                // Same rename as variant 2, applied to vod_categories.
                SQLiteStatement statementPrepareStatement5 = connectionInternal5.prepare("UPDATE vod_categories SET category_name = ? WHERE accountId = ? AND category_id = ?");
                try {
                    statementPrepareStatement5.bindText(1, this.firstArg);
                    statementPrepareStatement5.bindLong(2, this.numericArg);
                    statementPrepareStatement5.bindText(3, this.secondArg);
                    statementPrepareStatement5.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connectionInternal5));
                } finally {
                    statementPrepareStatement5.close();
                }
            case 5:
                SQLiteConnection connectionInternal6 = (SQLiteConnection) obj;
                // Deletes the row that variant 1 would read, binding the same three values in the
                // same order. It returns Unit, so the caller cannot tell whether a row was
                // removed.
                SQLiteStatement statementPrepareStatement6 = connectionInternal6.prepare("DELETE FROM category_edits WHERE accountId = ? AND contentType = ? AND categoryId = ?");
                try {
                    statementPrepareStatement6.bindLong(1, this.numericArg);
                    statementPrepareStatement6.bindText(2, this.firstArg);
                    statementPrepareStatement6.bindText(3, this.secondArg);
                    statementPrepareStatement6.step();
                    return Unit.INSTANCE;
                } finally {
                    statementPrepareStatement6.close();
                }
            case 6:
                SQLiteConnection connectionInternal7 = (SQLiteConnection) obj;
                // Same rename as variant 2, applied to series_categories. Variant 6 sits among the
                // delete variants but returns a count like 2, 3 and 4.
                SQLiteStatement statementPrepareStatement7 = connectionInternal7.prepare("UPDATE series_categories SET category_name = ? WHERE accountId = ? AND category_id = ?");
                try {
                    statementPrepareStatement7.bindText(1, this.firstArg);
                    statementPrepareStatement7.bindLong(2, this.numericArg);
                    statementPrepareStatement7.bindText(3, this.secondArg);
                    statementPrepareStatement7.step();
                    return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(connectionInternal7));
                } finally {
                    statementPrepareStatement7.close();
                }
            case 7:
                SQLiteConnection connectionInternal8 = (SQLiteConnection) obj;
                // The newlines and indentation inside this SQL string are whitespace to SQLite and
                // do not change the statement.
                SQLiteStatement statementPrepareStatement8 = connectionInternal8.prepare("\n        DELETE FROM custom_category_items\n        WHERE customCategoryId = ?\n          AND itemType = ?\n          AND referenceId = ?\n    ");
                try {
                    // customCategoryId comes from numericArg, itemType from firstArg and
                    // referenceId from secondArg.
                    statementPrepareStatement8.bindLong(1, this.numericArg);
                    statementPrepareStatement8.bindText(2, this.firstArg);
                    statementPrepareStatement8.bindText(3, this.secondArg);
                    statementPrepareStatement8.step();
                    return Unit.INSTANCE;
                } finally {
                    statementPrepareStatement8.close();
                }
            case 8:
                SQLiteConnection connectionInternal9 = (SQLiteConnection) obj;
                // Here firstArg is bound as categoryId and secondArg as contentType. This is the
                // reverse of variant 5, which takes contentType first, so the two strings play
                // opposite roles in the two variants.
                SQLiteStatement statementPrepareStatement9 = connectionInternal9.prepare("DELETE FROM parental_blocked_category WHERE accountId = ? AND categoryId = ? AND contentType = ?");
                try {
                    statementPrepareStatement9.bindLong(1, this.numericArg);
                    statementPrepareStatement9.bindText(2, this.firstArg);
                    statementPrepareStatement9.bindText(3, this.secondArg);
                    statementPrepareStatement9.step();
                    return Unit.INSTANCE;
                } finally {
                    statementPrepareStatement9.close();
                }
            case 9:
                SQLiteConnection connectionInternal10 = (SQLiteConnection) obj;
                // Sets the subtitle selector and stamps updatedAt with numericArg for the row
                // keyed by secondArg. If no row has that key, nothing changes.
                SQLiteStatement statementPrepareStatement10 = connectionInternal10.prepare("UPDATE track_preferences SET subtitleSelector = ?, updatedAt = ? WHERE contentKey = ?");
                try {
                    String str = this.firstArg;
                    // A null firstArg clears the selector by binding SQL NULL instead of passing
                    // null to bindText.
                    if (str == null) {
                        statementPrepareStatement10.bindNull(1);
                    } else {
                        statementPrepareStatement10.bindText(1, str);
                    }
                    statementPrepareStatement10.bindLong(2, this.numericArg);
                    statementPrepareStatement10.bindText(3, this.secondArg);
                    statementPrepareStatement10.step();
                    return Unit.INSTANCE;
                } finally {
                    statementPrepareStatement10.close();
                }
            // Reached for variant 10 and for any other value outside 0 to 9.
            default:
                SQLiteConnection connectionInternal11 = (SQLiteConnection) obj;
                // Mirrors variant 9 for the audio selector, with the same null handling and
                // binding order.
                SQLiteStatement statementPrepareStatement11 = connectionInternal11.prepare("UPDATE track_preferences SET audioSelector = ?, updatedAt = ? WHERE contentKey = ?");
                try {
                    String str2 = this.firstArg;
                    if (str2 == null) {
                        statementPrepareStatement11.bindNull(1);
                    } else {
                        statementPrepareStatement11.bindText(1, str2);
                    }
                    statementPrepareStatement11.bindLong(2, this.numericArg);
                    statementPrepareStatement11.bindText(3, this.secondArg);
                    statementPrepareStatement11.step();
                    return Unit.INSTANCE;
                } finally {
                    statementPrepareStatement11.close();
                }
        }
    }
}
