/*
 * Runs one SQL statement against an androidx.sqlite connection and returns the result,
 * implementing Kotlin's Function1 over that connection. An instance is built with a kind code, a
 * long and a text value. Each call to invoke switches on the kind to choose the statement, binds
 * the long and the text to its placeholders, steps it, and maps the rows into account, category,
 * channel or ordering objects. The statement is closed before returning or throwing. The same
 * three fields serve very different columns depending on the kind, so each branch sets what they
 * mean. Any exception leaves invoke unchanged through a generic rethrow helper.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;
import kotlin.Unit;

/**
 * Instances are immutable: the three final fields are set once in a constructor and only read by
 * invoke. One instance can therefore be invoked repeatedly. Each call prepares, binds and closes a
 * fresh statement, so nothing carries over between calls except what the SQL itself wrote to the
 * database.
 */
public final class SqlTask implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 27 each have their own case. Any other value,
     * including negative numbers or 28 and above, falls into the default branch, which writes
     * downloads.errorMessage.
     */
    public final int kind;
    /**
     * Bound as the long parameter of every statement, but its meaning depends on the kind. It
     * scopes rows by accounts' accountId in most reads. It is profileId in kind 1. It is the row
     * id being updated in kinds 0 and 2 (accounts), 19 and 24 (custom_categories), and 26, 27 and
     * default (downloads).
     */
    public final long accountId;
    /**
     * Bound as the text parameter of every statement. Depending on the kind it is a new column
     * value, an m3uUrl, a category id, a content type, a LIKE pattern, a full-text query or a
     * cloud id. A null value is bound as SQL NULL only in kind 26 and the default branch; every
     * other kind passes it straight to bindText.
     */
    public final String text;

    /**
     * Stores the three values as given. This produces the same object as the text-first
     * constructor below; the two differ only in parameter order.
     */
    public SqlTask(long accountId, String text, int kind) {
        this.kind = kind;
        this.accountId = accountId;
        this.text = text;
    }

    /**
     * Same result as the long-first constructor, with the text argument first.
     */
    public SqlTask(String text, long accountId, int kind) {
        this.kind = kind;
        this.text = text;
        this.accountId = accountId;
    }

    /**
     * Always builds kind 1, the accounts lookup. In that branch the text is matched against m3uUrl
     * and the long against profileId, whatever the parameter names suggest.
     */
    public SqlTask(String normalizedName, long accountId, AccountRef accountRef) {
        this.kind = 1;
        this.text = normalizedName;
        this.accountId = accountId;
    }

    /**
     * Runs the statement for this kind on handle, which must be a RoomDatabase; any other type fails
     * with ClassCastException and is rethrown as is. Writes return EmptyResult.INSTANCE.
     * Single-row lookups return one object or null. Multi-row reads return a List, empty when
     * nothing matches. Counts and positions return an Integer.
     */
    @Override
    public final Object invoke(Object handle) {
        // The try spans the whole switch. Any failure lands in the catch below and is rethrown as
        // the same object: the ClassCastException from the connection cast, a SQL error from
        // prepare or step, or the IllegalStateException from kind 1. Each inner finally has
        // already closed its statement by then.
        try {
            // Every case has the same shape: cast the handle, prepare the SQL, bind, step, map,
            // then close in finally. A new kind needs a new case before default, or it silently
            // runs the errorMessage update.
            switch (this.kind) {
                case 0: {
                    // The handle is only used through this cast. An argument of any other type
                    // fails here before any SQL is prepared.
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 0 sets the stalker API base path of the accounts row whose id is
                    // accountId. Bind indexes follow the placeholder order, so text goes to 1 and
                    // the id to 2. The result of step is ignored, so an id matching no row changes
                    // nothing and still returns normally.
                    SQLiteStatement statement = db.prepare("UPDATE accounts SET stalkerApiBasePath = ? WHERE id = ?");
                    try {
                        statement.bindText(1, this.text);
                        statement.bindLong(2, this.accountId);
                        statement.step();
                        // Every write branch returns Unit.INSTANCE rather than a row count. A
                        // caller cannot tell from the result how many rows were changed.
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 1: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 1 finds at most one account by m3uUrl and profileId. Here text is the
                    // m3uUrl and accountId is the profileId.
                    SQLiteStatement statement = db.prepare("SELECT * FROM accounts WHERE m3uUrl = ? AND profileId = ? LIMIT 1");
                    try {
                        statement.bindText(1, this.text);
                        statement.bindLong(2, this.accountId);
                        // Column indexes are looked up by name once, before any row is stepped.
                        // The mapping below therefore does not depend on the column order that
                        // SELECT * yields, and the per-row code uses plain ints.
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int profileIdCol = CursorUtil.getColumnIndex(statement, "profileId");
                        int accountTypeCol = CursorUtil.getColumnIndex(statement, "accountType");
                        int displayNameCol = CursorUtil.getColumnIndex(statement, "displayName");
                        int serverProtocolCol = CursorUtil.getColumnIndex(statement, "serverProtocol");
                        int hostCol = CursorUtil.getColumnIndex(statement, "host");
                        int portCol = CursorUtil.getColumnIndex(statement, "port");
                        int httpsPortCol = CursorUtil.getColumnIndex(statement, "httpsPort");
                        int usernameCol = CursorUtil.getColumnIndex(statement, "username");
                        int passwordCol = CursorUtil.getColumnIndex(statement, "password");
                        int m3uUrlCol = CursorUtil.getColumnIndex(statement, "m3uUrl");
                        int epgUrlCol = CursorUtil.getColumnIndex(statement, "epgUrl");
                        int portalUrlCol = CursorUtil.getColumnIndex(statement, "portalUrl");
                        int stalkerApiBasePathCol = CursorUtil.getColumnIndex(statement, "stalkerApiBasePath");
                        int macAddressCol = CursorUtil.getColumnIndex(statement, "macAddress");
                        int stbSerialCol = CursorUtil.getColumnIndex(statement, "stbSerial");
                        int deviceId1Col = CursorUtil.getColumnIndex(statement, "deviceId1");
                        int deviceId2Col = CursorUtil.getColumnIndex(statement, "deviceId2");
                        int stalkerSignatureCol = CursorUtil.getColumnIndex(statement, "stalkerSignature");
                        int stalkerUsernameCol = CursorUtil.getColumnIndex(statement, "stalkerUsername");
                        int stalkerPasswordCol = CursorUtil.getColumnIndex(statement, "stalkerPassword");
                        int stalkerTokenCol = CursorUtil.getColumnIndex(statement, "stalkerToken");
                        int messageCol = CursorUtil.getColumnIndex(statement, "message");
                        int authCol = CursorUtil.getColumnIndex(statement, "auth");
                        int statusCol = CursorUtil.getColumnIndex(statement, "status");
                        int expDateCol = CursorUtil.getColumnIndex(statement, "expDate");
                        int isTrialCol = CursorUtil.getColumnIndex(statement, "isTrial");
                        int activeConsCol = CursorUtil.getColumnIndex(statement, "activeCons");
                        int createdAtCol = CursorUtil.getColumnIndex(statement, "createdAt");
                        int maxConnectionsCol = CursorUtil.getColumnIndex(statement, "maxConnections");
                        int allowedOutputFormatsCol = CursorUtil.getColumnIndex(statement, "allowedOutputFormats");
                        int serverTimezoneCol = CursorUtil.getColumnIndex(statement, "serverTimezone");
                        int cloudDocIdCol = CursorUtil.getColumnIndex(statement, "cloudDocId");
                        int lastLoginAtCol = CursorUtil.getColumnIndex(statement, "lastLoginAt");
                        // Stays null unless a row is found, so a missing account is returned as
                        // null rather than thrown.
                        AccountEntity accountEntity = null;
                        // step is called once, so only the first row is mapped; the LIMIT 1
                        // already caps the result at one row.
                        if (statement.step()) {
                            long id = statement.getLong(idCol);
                            long profileId = statement.getLong(profileIdCol);
                            // A NULL accountType column is passed to the converter as null. If the
                            // converter returns null for any input, the IllegalStateException
                            // below is thrown and propagates through finally and the rethrow
                            // helper, so the caller gets an exception instead of a partial entity.
                            AccountType accountType = Converters.toAccountType(statement.isNull(accountTypeCol) ? null : statement.getText(accountTypeCol));
                            if (accountType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                            }
                            // allowedOutputFormats is read with getText and no isNull check,
                            // unlike the optional text columns. A null list from the converter is
                            // rejected with an IllegalStateException, the same way as accountType.
                            List outputFormats = Converters.toStringList(statement.getText(allowedOutputFormatsCol));
                            if (outputFormats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            // Arguments follow AccountEntity's constructor order. Optional columns
                            // are tested with isNull and become null or a boxed value; for example
                            // a NULL httpsPort gives null and 8443 gives Integer 8443.
                            // displayName, serverProtocol, host, username, password, port, auth
                            // and lastLoginAt are read without a null check. isTrial is true for
                            // any nonzero value, so 0 gives false and both 1 and 2 give true.
                            accountEntity = new AccountEntity(id, profileId, accountType, statement.getText(displayNameCol), statement.getText(serverProtocolCol), statement.getText(hostCol), (int) statement.getLong(portCol), statement.isNull(httpsPortCol) ? null : Integer.valueOf((int) statement.getLong(httpsPortCol)), statement.getText(usernameCol), statement.getText(passwordCol), statement.isNull(m3uUrlCol) ? null : statement.getText(m3uUrlCol), statement.isNull(epgUrlCol) ? null : statement.getText(epgUrlCol), statement.isNull(portalUrlCol) ? null : statement.getText(portalUrlCol), statement.isNull(stalkerApiBasePathCol) ? null : statement.getText(stalkerApiBasePathCol), statement.isNull(macAddressCol) ? null : statement.getText(macAddressCol), statement.isNull(stbSerialCol) ? null : statement.getText(stbSerialCol), statement.isNull(deviceId1Col) ? null : statement.getText(deviceId1Col), statement.isNull(deviceId2Col) ? null : statement.getText(deviceId2Col), statement.isNull(stalkerSignatureCol) ? null : statement.getText(stalkerSignatureCol), statement.isNull(stalkerUsernameCol) ? null : statement.getText(stalkerUsernameCol), statement.isNull(stalkerPasswordCol) ? null : statement.getText(stalkerPasswordCol), statement.isNull(stalkerTokenCol) ? null : statement.getText(stalkerTokenCol), statement.isNull(messageCol) ? null : statement.getText(messageCol), (int) statement.getLong(authCol), statement.isNull(statusCol) ? null : statement.getText(statusCol), statement.isNull(expDateCol) ? null : Long.valueOf(statement.getLong(expDateCol)), ((int) statement.getLong(isTrialCol)) != 0, statement.isNull(activeConsCol) ? null : Integer.valueOf((int) statement.getLong(activeConsCol)), statement.isNull(createdAtCol) ? null : Long.valueOf(statement.getLong(createdAtCol)), statement.isNull(maxConnectionsCol) ? null : Integer.valueOf((int) statement.getLong(maxConnectionsCol)), outputFormats, statement.isNull(serverTimezoneCol) ? null : statement.getText(serverTimezoneCol), statement.isNull(cloudDocIdCol) ? null : statement.getText(cloudDocIdCol), statement.getLong(lastLoginAtCol));
                        }
                        return accountEntity;
                    } finally {
                        statement.close();
                    }
                }
                case 2: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    SQLiteStatement statement = db.prepare("UPDATE accounts SET displayName = ? WHERE id = ?");
                    try {
                        statement.bindText(1, this.text);
                        statement.bindLong(2, this.accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 3: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 3 returns the live category name for accountId and the category id in
                    // text. It returns null both when no row matches and when the stored name is
                    // NULL. The && stops isNull from being called when step found no row.
                    SQLiteStatement statement = db.prepare("SELECT category_name FROM live_categories WHERE accountId = ? AND category_id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        String str = null;
                        if (statement.step() && !statement.isNull(0)) {
                            str = statement.getText(0);
                        }
                        return str;
                    } finally {
                        statement.close();
                    }
                }
                case 4: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 4 is kind 3 run against series_categories; binding order and null
                    // handling are identical.
                    SQLiteStatement statement = db.prepare("SELECT category_name FROM series_categories WHERE accountId = ? AND category_id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        String str = null;
                        if (statement.step() && !statement.isNull(0)) {
                            str = statement.getText(0);
                        }
                        return str;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 5 is kind 3 run against vod_categories, with the same null-or-name
                    // result.
                    SQLiteStatement statement = db.prepare("SELECT category_name FROM vod_categories WHERE accountId = ? AND category_id = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        String str = null;
                        if (statement.step() && !statement.isNull(0)) {
                            str = statement.getText(0);
                        }
                        return str;
                    } finally {
                        statement.close();
                    }
                }
                case 6: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 6 lists every category_order row for accountId and the content type in
                    // text, by ascending position. The result is an empty list when nothing
                    // matches, never null. Rows sharing a position have no order fixed by the
                    // query.
                    SQLiteStatement statement = db.prepare("\n        SELECT * FROM category_order\n        WHERE accountId = ? AND contentType = ?\n        ORDER BY position ASC\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int contentTypeCol = CursorUtil.getColumnIndex(statement, "contentType");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int positionCol = CursorUtil.getColumnIndex(statement, "position");
                        int isHiddenCol = CursorUtil.getColumnIndex(statement, "isHidden");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // contentType and categoryId are read without a null check, and
                            // position is narrowed to int. isHidden maps to true for any nonzero
                            // value.
                            arrayList.add(new CategoryOrderEntity(statement.getLong(idCol), statement.getLong(accountIdCol), statement.getText(contentTypeCol), statement.getText(categoryIdCol), (int) statement.getLong(positionCol), ((int) statement.getLong(isHiddenCol)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 7 returns just the category ids flagged hidden for the account and
                    // content type. There is no ORDER BY, so the list order is whatever SQLite
                    // produces. Each value is read with getText(0) without a null check.
                    SQLiteStatement statement = db.prepare("\n        SELECT categoryId FROM category_order\n        WHERE accountId = ? AND contentType = ? AND isHidden = 1\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(statement.getText(0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 8 removes all ordering and hidden flags for one account and content
                    // type in a single statement. Running it when no rows match changes nothing
                    // and still returns Unit.
                    SQLiteStatement statement = db.prepare("DELETE FROM category_order WHERE accountId = ? AND contentType = ?");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 9 runs the same SQL with the same bindings and mapping as kind 6, so
                    // both kinds return equal lists for equal inputs.
                    SQLiteStatement statement = db.prepare("\n        SELECT * FROM category_order\n        WHERE accountId = ? AND contentType = ?\n        ORDER BY position ASC\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int contentTypeCol = CursorUtil.getColumnIndex(statement, "contentType");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int positionCol = CursorUtil.getColumnIndex(statement, "position");
                        int isHiddenCol = CursorUtil.getColumnIndex(statement, "isHidden");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new CategoryOrderEntity(statement.getLong(idCol), statement.getLong(accountIdCol), statement.getText(contentTypeCol), statement.getText(categoryIdCol), (int) statement.getLong(positionCol), ((int) statement.getLong(isHiddenCol)) != 0));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 10 matches normalizedName with LIKE and the text exactly as bound. Any
                    // % or _ wildcards must already be in text; a plain "news" matches only that
                    // exact value. SQLite's default LIKE ignores ASCII case. LIMIT 500 has no
                    // ORDER BY, so which rows come back and in what order is not fixed by the
                    // query.
                    SQLiteStatement statement = db.prepare("SELECT * FROM channels WHERE accountId = ? AND normalizedName LIKE ? LIMIT 500");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int streamIdCol = CursorUtil.getColumnIndex(statement, "streamId");
                        int numCol = CursorUtil.getColumnIndex(statement, "num");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int streamTypeCol = CursorUtil.getColumnIndex(statement, "streamType");
                        int streamIconCol = CursorUtil.getColumnIndex(statement, "streamIcon");
                        int epgChannelIdCol = CursorUtil.getColumnIndex(statement, "epgChannelId");
                        int originalEpgChannelIdCol = CursorUtil.getColumnIndex(statement, "originalEpgChannelId");
                        int addedCol = CursorUtil.getColumnIndex(statement, "added");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int tvArchiveCol = CursorUtil.getColumnIndex(statement, "tvArchive");
                        int tvArchiveDurationCol = CursorUtil.getColumnIndex(statement, "tvArchiveDuration");
                        int directSourceCol = CursorUtil.getColumnIndex(statement, "directSource");
                        int normalizedNameCol = CursorUtil.getColumnIndex(statement, "normalizedName");
                        int sortNameCol = CursorUtil.getColumnIndex(statement, "sortName");
                        int refreshGenerationCol = CursorUtil.getColumnIndex(statement, "refreshGeneration");
                        // Starts empty and is returned as is when no channel matches. The
                        // multi-row channel kinds never return null.
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // The same Channel2 mapping is used by every channel query. Only
                            // streamId and refreshGeneration are read without a null check, and
                            // streamId is narrowed to int.
                            arrayList.add(new Channel2(statement.getLong(accountIdCol), (int) statement.getLong(streamIdCol), statement.isNull(numCol) ? null : Integer.valueOf((int) statement.getLong(numCol)), statement.isNull(nameCol) ? null : statement.getText(nameCol), statement.isNull(streamTypeCol) ? null : statement.getText(streamTypeCol), statement.isNull(streamIconCol) ? null : statement.getText(streamIconCol), statement.isNull(epgChannelIdCol) ? null : statement.getText(epgChannelIdCol), statement.isNull(originalEpgChannelIdCol) ? null : statement.getText(originalEpgChannelIdCol), statement.isNull(addedCol) ? null : statement.getText(addedCol), statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol), statement.isNull(tvArchiveCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveCol)), statement.isNull(tvArchiveDurationCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveDurationCol)), statement.isNull(directSourceCol) ? null : statement.getText(directSourceCol), statement.isNull(normalizedNameCol) ? null : statement.getText(normalizedNameCol), statement.isNull(sortNameCol) ? null : statement.getText(sortNameCol), statement.getLong(refreshGenerationCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 11 counts the channels in one category, leaving out streamIds listed in
                    // hidden_channels for the same account. For example, 10 channels in the
                    // category with 3 of their streamIds hidden gives 7.
                    SQLiteStatement statement = db.prepare("\n        SELECT COUNT(*) FROM channels\n        WHERE accountId = ? AND categoryId = ?\n        AND streamId NOT IN (SELECT streamId FROM hidden_channels WHERE accountId = ?)\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        // The account id is bound twice because the outer query and the
                        // hidden_channels subquery each have their own placeholder, at positions 1
                        // and 3.
                        statement.bindLong(3, this.accountId);
                        // COUNT(*) always yields one row, so the 0 fallback applies only if step
                        // reports no row. The long count is narrowed to int.
                        return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 12 strips spaces, hyphens and dots from normalizedName and lowercases
                    // it before the LIKE. For example "News 24-HD." becomes "news24hd", which the
                    // pattern "%news24%" matches. The bound text is not normalized here, so the
                    // pattern should already be free of those characters. Results are sorted by
                    // the length of name, not of normalizedName, and capped at 30.
                    SQLiteStatement statement = db.prepare("SELECT * FROM channels WHERE accountId = ? AND LOWER(REPLACE(REPLACE(REPLACE(normalizedName, ' ', ''), '-', ''), '.', '')) LIKE ? ORDER BY LENGTH(name) LIMIT 30");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int streamIdCol = CursorUtil.getColumnIndex(statement, "streamId");
                        int numCol = CursorUtil.getColumnIndex(statement, "num");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int streamTypeCol = CursorUtil.getColumnIndex(statement, "streamType");
                        int streamIconCol = CursorUtil.getColumnIndex(statement, "streamIcon");
                        int epgChannelIdCol = CursorUtil.getColumnIndex(statement, "epgChannelId");
                        int originalEpgChannelIdCol = CursorUtil.getColumnIndex(statement, "originalEpgChannelId");
                        int addedCol = CursorUtil.getColumnIndex(statement, "added");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int tvArchiveCol = CursorUtil.getColumnIndex(statement, "tvArchive");
                        int tvArchiveDurationCol = CursorUtil.getColumnIndex(statement, "tvArchiveDuration");
                        int directSourceCol = CursorUtil.getColumnIndex(statement, "directSource");
                        int normalizedNameCol = CursorUtil.getColumnIndex(statement, "normalizedName");
                        int sortNameCol = CursorUtil.getColumnIndex(statement, "sortName");
                        int refreshGenerationCol = CursorUtil.getColumnIndex(statement, "refreshGeneration");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new Channel2(statement.getLong(accountIdCol), (int) statement.getLong(streamIdCol), statement.isNull(numCol) ? null : Integer.valueOf((int) statement.getLong(numCol)), statement.isNull(nameCol) ? null : statement.getText(nameCol), statement.isNull(streamTypeCol) ? null : statement.getText(streamTypeCol), statement.isNull(streamIconCol) ? null : statement.getText(streamIconCol), statement.isNull(epgChannelIdCol) ? null : statement.getText(epgChannelIdCol), statement.isNull(originalEpgChannelIdCol) ? null : statement.getText(originalEpgChannelIdCol), statement.isNull(addedCol) ? null : statement.getText(addedCol), statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol), statement.isNull(tvArchiveCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveCol)), statement.isNull(tvArchiveDurationCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveDurationCol)), statement.isNull(directSourceCol) ? null : statement.getText(directSourceCol), statement.isNull(normalizedNameCol) ? null : statement.getText(normalizedNameCol), statement.isNull(sortNameCol) ? null : statement.getText(sortNameCol), statement.getLong(refreshGenerationCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 13 is a plain LIKE on normalizedName with shortest names first, capped
                    // at 50. Names of equal length have no order fixed by the query.
                    SQLiteStatement statement = db.prepare("SELECT * FROM channels WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int streamIdCol = CursorUtil.getColumnIndex(statement, "streamId");
                        int numCol = CursorUtil.getColumnIndex(statement, "num");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int streamTypeCol = CursorUtil.getColumnIndex(statement, "streamType");
                        int streamIconCol = CursorUtil.getColumnIndex(statement, "streamIcon");
                        int epgChannelIdCol = CursorUtil.getColumnIndex(statement, "epgChannelId");
                        int originalEpgChannelIdCol = CursorUtil.getColumnIndex(statement, "originalEpgChannelId");
                        int addedCol = CursorUtil.getColumnIndex(statement, "added");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int tvArchiveCol = CursorUtil.getColumnIndex(statement, "tvArchive");
                        int tvArchiveDurationCol = CursorUtil.getColumnIndex(statement, "tvArchiveDuration");
                        int directSourceCol = CursorUtil.getColumnIndex(statement, "directSource");
                        int normalizedNameCol = CursorUtil.getColumnIndex(statement, "normalizedName");
                        int sortNameCol = CursorUtil.getColumnIndex(statement, "sortName");
                        int refreshGenerationCol = CursorUtil.getColumnIndex(statement, "refreshGeneration");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new Channel2(statement.getLong(accountIdCol), (int) statement.getLong(streamIdCol), statement.isNull(numCol) ? null : Integer.valueOf((int) statement.getLong(numCol)), statement.isNull(nameCol) ? null : statement.getText(nameCol), statement.isNull(streamTypeCol) ? null : statement.getText(streamTypeCol), statement.isNull(streamIconCol) ? null : statement.getText(streamIconCol), statement.isNull(epgChannelIdCol) ? null : statement.getText(epgChannelIdCol), statement.isNull(originalEpgChannelIdCol) ? null : statement.getText(originalEpgChannelIdCol), statement.isNull(addedCol) ? null : statement.getText(addedCol), statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol), statement.isNull(tvArchiveCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveCol)), statement.isNull(tvArchiveDurationCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveDurationCol)), statement.isNull(directSourceCol) ? null : statement.getText(directSourceCol), statement.isNull(normalizedNameCol) ? null : statement.getText(normalizedNameCol), statement.isNull(sortNameCol) ? null : statement.getText(sortNameCol), statement.getLong(refreshGenerationCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 14 uses the same SQL, bindings and mapping as kind 13, so the two kinds
                    // return the same channels for the same inputs.
                    SQLiteStatement statement = db.prepare("SELECT * FROM channels WHERE accountId = ? AND normalizedName LIKE ? ORDER BY LENGTH(name) LIMIT 50");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int streamIdCol = CursorUtil.getColumnIndex(statement, "streamId");
                        int numCol = CursorUtil.getColumnIndex(statement, "num");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int streamTypeCol = CursorUtil.getColumnIndex(statement, "streamType");
                        int streamIconCol = CursorUtil.getColumnIndex(statement, "streamIcon");
                        int epgChannelIdCol = CursorUtil.getColumnIndex(statement, "epgChannelId");
                        int originalEpgChannelIdCol = CursorUtil.getColumnIndex(statement, "originalEpgChannelId");
                        int addedCol = CursorUtil.getColumnIndex(statement, "added");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int tvArchiveCol = CursorUtil.getColumnIndex(statement, "tvArchive");
                        int tvArchiveDurationCol = CursorUtil.getColumnIndex(statement, "tvArchiveDuration");
                        int directSourceCol = CursorUtil.getColumnIndex(statement, "directSource");
                        int normalizedNameCol = CursorUtil.getColumnIndex(statement, "normalizedName");
                        int sortNameCol = CursorUtil.getColumnIndex(statement, "sortName");
                        int refreshGenerationCol = CursorUtil.getColumnIndex(statement, "refreshGeneration");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new Channel2(statement.getLong(accountIdCol), (int) statement.getLong(streamIdCol), statement.isNull(numCol) ? null : Integer.valueOf((int) statement.getLong(numCol)), statement.isNull(nameCol) ? null : statement.getText(nameCol), statement.isNull(streamTypeCol) ? null : statement.getText(streamTypeCol), statement.isNull(streamIconCol) ? null : statement.getText(streamIconCol), statement.isNull(epgChannelIdCol) ? null : statement.getText(epgChannelIdCol), statement.isNull(originalEpgChannelIdCol) ? null : statement.getText(originalEpgChannelIdCol), statement.isNull(addedCol) ? null : statement.getText(addedCol), statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol), statement.isNull(tvArchiveCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveCol)), statement.isNull(tvArchiveDurationCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveDurationCol)), statement.isNull(directSourceCol) ? null : statement.getText(directSourceCol), statement.isNull(normalizedNameCol) ? null : statement.getText(normalizedNameCol), statement.isNull(sortNameCol) ? null : statement.getText(sortNameCol), statement.getLong(refreshGenerationCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 15 runs a full-text MATCH on channels_fts and joins each hit back to
                    // its channels row through rowid = docid. Here text is bound first and the
                    // account second, the reverse of the other channel queries, because the MATCH
                    // placeholder comes first. Shorter normalized names sort first, with at most
                    // 80 rows.
                    SQLiteStatement statement = db.prepare("SELECT c.* FROM channels c JOIN channels_fts fts ON c.rowid = fts.docid WHERE channels_fts MATCH ? AND c.accountId = ? ORDER BY length(c.normalizedName) LIMIT 80");
                    try {
                        statement.bindText(1, this.text);
                        statement.bindLong(2, this.accountId);
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int streamIdCol = CursorUtil.getColumnIndex(statement, "streamId");
                        int numCol = CursorUtil.getColumnIndex(statement, "num");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int streamTypeCol = CursorUtil.getColumnIndex(statement, "streamType");
                        int streamIconCol = CursorUtil.getColumnIndex(statement, "streamIcon");
                        int epgChannelIdCol = CursorUtil.getColumnIndex(statement, "epgChannelId");
                        int originalEpgChannelIdCol = CursorUtil.getColumnIndex(statement, "originalEpgChannelId");
                        int addedCol = CursorUtil.getColumnIndex(statement, "added");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int tvArchiveCol = CursorUtil.getColumnIndex(statement, "tvArchive");
                        int tvArchiveDurationCol = CursorUtil.getColumnIndex(statement, "tvArchiveDuration");
                        int directSourceCol = CursorUtil.getColumnIndex(statement, "directSource");
                        int normalizedNameCol = CursorUtil.getColumnIndex(statement, "normalizedName");
                        int sortNameCol = CursorUtil.getColumnIndex(statement, "sortName");
                        int refreshGenerationCol = CursorUtil.getColumnIndex(statement, "refreshGeneration");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new Channel2(statement.getLong(accountIdCol), (int) statement.getLong(streamIdCol), statement.isNull(numCol) ? null : Integer.valueOf((int) statement.getLong(numCol)), statement.isNull(nameCol) ? null : statement.getText(nameCol), statement.isNull(streamTypeCol) ? null : statement.getText(streamTypeCol), statement.isNull(streamIconCol) ? null : statement.getText(streamIconCol), statement.isNull(epgChannelIdCol) ? null : statement.getText(epgChannelIdCol), statement.isNull(originalEpgChannelIdCol) ? null : statement.getText(originalEpgChannelIdCol), statement.isNull(addedCol) ? null : statement.getText(addedCol), statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol), statement.isNull(tvArchiveCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveCol)), statement.isNull(tvArchiveDurationCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveDurationCol)), statement.isNull(directSourceCol) ? null : statement.getText(directSourceCol), statement.isNull(normalizedNameCol) ? null : statement.getText(normalizedNameCol), statement.isNull(sortNameCol) ? null : statement.getText(sortNameCol), statement.getLong(refreshGenerationCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 16: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 16 lists one category's channels, with positive numbers first in
                    // ascending order and all others after. In SQLite, NULL sorts before any
                    // number in ascending order. For example nums 3, 1, NULL, 0 and -2 come out as
                    // 1, 3, NULL, -2, 0. name ASC breaks ties between equal nums.
                    SQLiteStatement statement = db.prepare("SELECT * FROM channels WHERE accountId = ? AND categoryId = ? ORDER BY CASE WHEN num IS NOT NULL AND num > 0 THEN 0 ELSE 1 END, num ASC, name ASC");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int streamIdCol = CursorUtil.getColumnIndex(statement, "streamId");
                        int numCol = CursorUtil.getColumnIndex(statement, "num");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int streamTypeCol = CursorUtil.getColumnIndex(statement, "streamType");
                        int streamIconCol = CursorUtil.getColumnIndex(statement, "streamIcon");
                        int epgChannelIdCol = CursorUtil.getColumnIndex(statement, "epgChannelId");
                        int originalEpgChannelIdCol = CursorUtil.getColumnIndex(statement, "originalEpgChannelId");
                        int addedCol = CursorUtil.getColumnIndex(statement, "added");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int tvArchiveCol = CursorUtil.getColumnIndex(statement, "tvArchive");
                        int tvArchiveDurationCol = CursorUtil.getColumnIndex(statement, "tvArchiveDuration");
                        int directSourceCol = CursorUtil.getColumnIndex(statement, "directSource");
                        int normalizedNameCol = CursorUtil.getColumnIndex(statement, "normalizedName");
                        int sortNameCol = CursorUtil.getColumnIndex(statement, "sortName");
                        int refreshGenerationCol = CursorUtil.getColumnIndex(statement, "refreshGeneration");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new Channel2(statement.getLong(accountIdCol), (int) statement.getLong(streamIdCol), statement.isNull(numCol) ? null : Integer.valueOf((int) statement.getLong(numCol)), statement.isNull(nameCol) ? null : statement.getText(nameCol), statement.isNull(streamTypeCol) ? null : statement.getText(streamTypeCol), statement.isNull(streamIconCol) ? null : statement.getText(streamIconCol), statement.isNull(epgChannelIdCol) ? null : statement.getText(epgChannelIdCol), statement.isNull(originalEpgChannelIdCol) ? null : statement.getText(originalEpgChannelIdCol), statement.isNull(addedCol) ? null : statement.getText(addedCol), statement.isNull(categoryIdCol) ? null : statement.getText(categoryIdCol), statement.isNull(tvArchiveCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveCol)), statement.isNull(tvArchiveDurationCol) ? null : Integer.valueOf((int) statement.getLong(tvArchiveDurationCol)), statement.isNull(directSourceCol) ? null : statement.getText(directSourceCol), statement.isNull(normalizedNameCol) ? null : statement.getText(normalizedNameCol), statement.isNull(sortNameCol) ? null : statement.getText(sortNameCol), statement.getLong(refreshGenerationCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 17: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 17 clears every saved channel position for one account and category. A
                    // category with no saved order is left unchanged.
                    SQLiteStatement statement = db.prepare("DELETE FROM channel_order WHERE accountId = ? AND categoryId = ?");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 18: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 18 reads the saved channel positions for one account and category in
                    // ascending position. The list is empty when none are saved.
                    SQLiteStatement statement = db.prepare("\n        SELECT * FROM channel_order\n        WHERE accountId = ? AND categoryId = ?\n        ORDER BY position ASC\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int categoryIdCol = CursorUtil.getColumnIndex(statement, "categoryId");
                        int streamIdCol = CursorUtil.getColumnIndex(statement, "streamId");
                        int positionCol = CursorUtil.getColumnIndex(statement, "position");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // streamId and position are narrowed from long to int, and categoryId
                            // is read without a null check.
                            arrayList.add(new ChannelOrderEntity(statement.getLong(idCol), statement.getLong(accountIdCol), statement.getText(categoryIdCol), (int) statement.getLong(streamIdCol), (int) statement.getLong(positionCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 19: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 19 sets cloudId on a custom category. Here accountId is the
                    // custom_categories row id, not an account, and an id with no row changes
                    // nothing.
                    SQLiteStatement statement = db.prepare("UPDATE custom_categories SET cloudId = ? WHERE id = ?");
                    try {
                        statement.bindText(1, this.text);
                        statement.bindLong(2, this.accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 20 finds a custom category by its cloud id within one account. It
                    // returns null when none exists, and only the first row is mapped.
                    SQLiteStatement statement = db.prepare("SELECT * FROM custom_categories WHERE accountId = ? AND cloudId = ? LIMIT 1");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int contentTypeCol = CursorUtil.getColumnIndex(statement, "contentType");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int positionCol = CursorUtil.getColumnIndex(statement, "position");
                        int createdAtCol = CursorUtil.getColumnIndex(statement, "createdAt");
                        int cloudIdCol = CursorUtil.getColumnIndex(statement, "cloudId");
                        CustomCategory customCategory = null;
                        if (statement.step()) {
                            long id = statement.getLong(idCol);
                            // Taken from the row rather than from this.accountId; the WHERE clause
                            // makes the two equal for any row returned.
                            long rowAccountId = statement.getLong(accountIdCol);
                            String contentType = statement.getText(contentTypeCol);
                            String name = statement.getText(nameCol);
                            int position = (int) statement.getLong(positionCol);
                            long createdAt = statement.getLong(createdAtCol);
                            String cloudId = null;
                            // cloudId is the only column of this row checked for NULL. contentType
                            // and name are read directly with getText.
                            if (!statement.isNull(cloudIdCol)) {
                                cloudId = statement.getText(cloudIdCol);
                            }
                            customCategory = new CustomCategory(id, rowAccountId, contentType, name, position, createdAt, cloudId);
                        }
                        return customCategory;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 21 computes the next free position as the highest position plus one,
                    // with -1 standing in for the maximum when the account has no custom
                    // categories of that type. For example, positions 0, 1 and 4 give 5, and no
                    // rows gives -1 + 1 = 0.
                    SQLiteStatement statement = db.prepare("\n        SELECT COALESCE(MAX(position), -1) + 1 FROM custom_categories\n        WHERE accountId = ? AND contentType = ?\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        // The aggregate always returns one row, so the 0 fallback applies only if
                        // step reports no row. The result is narrowed to int.
                        return Integer.valueOf(statement.step() ? (int) statement.getLong(0) : 0);
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 22 lists custom categories by position, with id breaking ties. For
                    // example two rows at position 2 with ids 9 and 4 come out as 4, then 9.
                    SQLiteStatement statement = db.prepare("\n        SELECT * FROM custom_categories\n        WHERE accountId = ? AND contentType = ?\n        ORDER BY position ASC, id ASC\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int contentTypeCol = CursorUtil.getColumnIndex(statement, "contentType");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int positionCol = CursorUtil.getColumnIndex(statement, "position");
                        int createdAtCol = CursorUtil.getColumnIndex(statement, "createdAt");
                        int cloudIdCol = CursorUtil.getColumnIndex(statement, "cloudId");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new CustomCategory(statement.getLong(idCol), statement.getLong(accountIdCol), statement.getText(contentTypeCol), statement.getText(nameCol), (int) statement.getLong(positionCol), statement.getLong(createdAtCol), statement.isNull(cloudIdCol) ? null : statement.getText(cloudIdCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 23: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 23 uses the same SQL, bindings and mapping as kind 22.
                    SQLiteStatement statement = db.prepare("\n        SELECT * FROM custom_categories\n        WHERE accountId = ? AND contentType = ?\n        ORDER BY position ASC, id ASC\n    ");
                    try {
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int contentTypeCol = CursorUtil.getColumnIndex(statement, "contentType");
                        int nameCol = CursorUtil.getColumnIndex(statement, "name");
                        int positionCol = CursorUtil.getColumnIndex(statement, "position");
                        int createdAtCol = CursorUtil.getColumnIndex(statement, "createdAt");
                        int cloudIdCol = CursorUtil.getColumnIndex(statement, "cloudId");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new CustomCategory(statement.getLong(idCol), statement.getLong(accountIdCol), statement.getText(contentTypeCol), statement.getText(nameCol), (int) statement.getLong(positionCol), statement.getLong(createdAtCol), statement.isNull(cloudIdCol) ? null : statement.getText(cloudIdCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 24 renames a custom category. accountId holds the custom_categories row
                    // id and text the new name.
                    SQLiteStatement statement = db.prepare("UPDATE custom_categories SET name = ? WHERE id = ?");
                    try {
                        statement.bindText(1, this.text);
                        statement.bindLong(2, this.accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 25 lists the items of all custom categories for one account and content
                    // type, skipping categories marked hidden in category_order. A custom category
                    // is identified there by 'custom_' followed by its id. For example, the items
                    // of category 7 are dropped when a hidden row has categoryId 'custom_7' for
                    // the same account and content type.
                    SQLiteStatement statement = db.prepare("\n        SELECT cci.* FROM custom_category_items cci\n        JOIN custom_categories cc ON cc.id = cci.customCategoryId\n        WHERE cc.accountId = ? AND cc.contentType = ?\n          AND ('custom_' || cc.id) NOT IN (\n            SELECT categoryId FROM category_order\n            WHERE accountId = ? AND contentType = ? AND isHidden = 1\n          )\n    ");
                    try {
                        // Four placeholders take the same two values twice, once for the join
                        // filter and once for the hidden-category subquery. Both pairs must stay
                        // equal, or the exclusion would test a different account or content type.
                        statement.bindLong(1, this.accountId);
                        statement.bindText(2, this.text);
                        statement.bindLong(3, this.accountId);
                        statement.bindText(4, this.text);
                        int idCol = CursorUtil.getColumnIndex(statement, "id");
                        int customCategoryIdCol = CursorUtil.getColumnIndex(statement, "customCategoryId");
                        int accountIdCol = CursorUtil.getColumnIndex(statement, "accountId");
                        int itemTypeCol = CursorUtil.getColumnIndex(statement, "itemType");
                        int referenceIdCol = CursorUtil.getColumnIndex(statement, "referenceId");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            arrayList.add(new CustomCategoryItemEntity(statement.getLong(idCol), statement.getLong(customCategoryIdCol), statement.getLong(accountIdCol), statement.getText(itemTypeCol), statement.getText(referenceIdCol)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 26 stores or clears the workManagerId of the downloads row whose id is
                    // accountId.
                    SQLiteStatement statement = db.prepare("UPDATE downloads SET workManagerId = ? WHERE id = ?");
                    try {
                        // A null text is bound as SQL NULL, so this kind can clear the column.
                        if (this.text == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.text);
                        }
                        statement.bindLong(2, this.accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Kind 27 replaces a download's streamUrl. Unlike kind 26 and the default
                    // branch, there is no null branch here; text always goes to bindText.
                    SQLiteStatement statement = db.prepare("UPDATE downloads SET streamUrl = ? WHERE id = ?");
                    try {
                        statement.bindText(1, this.text);
                        statement.bindLong(2, this.accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Reached for every kind not matched above. This includes any value outside 0 to
                // 27, so an unexpected kind writes an error message instead of failing.
                default: {
                    SQLiteConnection db = (SQLiteConnection) handle;
                    // Sets or clears the errorMessage of the downloads row whose id is accountId.
                    // A null text is bound as SQL NULL, as in kind 26.
                    SQLiteStatement statement = db.prepare("UPDATE downloads SET errorMessage = ? WHERE id = ?");
                    try {
                        if (this.text == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, this.text);
                        }
                        statement.bindLong(2, this.accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Its RuntimeException return type only lets this line
            // be written as a throw statement, so the compiler sees the catch block end.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original object is thrown
        // with its own type and stack trace. At the call site T is inferred as an unchecked type,
        // so invoke needs no throws clause even for a checked exception.
        throw (T) thrown;
    }
}
