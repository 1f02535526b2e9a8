/*
 * Executes one database read, delete or count, or one callback step, chosen by the kind field and
 * keyed by the accountId field, as a Function1 that can be passed where a one-argument function is
 * expected. invoke switches on kind. Most branches prepare SQL on the passed connection, bind
 * accountId to every placeholder, step through the rows into entity objects, and close the
 * statement in a finally block. Some kinds delegate to private load and delete methods that follow
 * the same prepare, bind, step and close order. Any throwable, checked or not, leaves invoke
 * unchanged through sneakyThrow. Both fields are final, so one instance can be invoked repeatedly
 * with the same kind and key.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.core.e64;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.p15;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.Result.Failure;
import app.core.ui;
import app.core.vl0;

/**
 * Runs one of several stored database and callback operations, chosen by kind and scoped by the
 * accountId field. The argument to invoke is cast to a different type per kind: a SQLiteConnection for the
 * queries, an AccountEntity for kind 5, a Pipeline for kind 6 and a ResultHolder for kind 7. A
 * kind paired with the wrong argument type fails with ClassCastException at the cast.
 */
public final class DbQueryFunction implements Function1 {
    /**
     * Selects the branch of invoke and so the type the argument is cast to. Values 0 to 28 have
     * their own case. Every other value, negative ones included, runs the default branch, which
     * reads stream and EPG channel id pairs.
     */
    public final int kind;
    /**
     * Key bound to every SQL placeholder. Depending on the kind it is matched against accounts.id
     * (kinds 0 and 2), accounts.profileId (kinds 1, 3 and 4), or an accountId column in another
     * table. It is also compared with an AccountEntity's profile id (kind 5), passed to a Backoff
     * (kind 6), or passed to a callback (kind 7).
     */
    public final long accountId;

    /**
     * Stores the two values without checking them, so an out-of-range kind only shows when invoke
     * falls into the default branch.
     */
    public DbQueryFunction(int kind, long accountId) {
        this.kind = kind;
        this.accountId = accountId;
    }

    /**
     * Takes accountId first and kind last, the reverse of the two-argument constructor. Only kind
     * and accountId are stored, so both constructors give instances that behave the same for equal
     * values.
     */
    public DbQueryFunction(long accountId, AccountRef accountRef, int kind) {
        this.kind = kind;
        this.accountId = accountId;
    }

    /**
     * Every branch either returns a value or throws. The value can be an entity, a list, a boxed
     * Integer count, a Boolean, a pipeline result, null or Unit.INSTANCE. The result is typed
     * Object, so callers must know which kind they built to cast it back, for example List for
     * kind 1 and Integer for kind 3.
     */
    @Override
    public final Object invoke(Object it) {
        // The try wraps the whole switch so that any throwable reaches sneakyThrow. That includes
        // a failed cast, a statement error, a callback error, and the checked exceptions declared
        // by the private loaders. Each statement's finally block runs first, so the statement is
        // already closed when the exception leaves invoke.
        try {
            // No case falls through, because each one returns or throws. A case added without a
            // return would run on into the next case.
            switch (this.kind) {
                // Looks up one account by primary key. The result is an AccountEntity, or null
                // when no account has that id, so callers must handle the null.
                case 0: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // LIMIT 1 stops the engine after the first match. Because id is matched, at
                    // most one row is expected anyway.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM accounts WHERE id = ? LIMIT 1");
                    try {
                        // Placeholder indexes start at 1, so the single ? here receives accountId.
                        statement.bindLong(1, accountId);
                        // Each column position is resolved by name once, before stepping. The
                        // stored indexes are then reused for every read below, so the reads do not
                        // depend on where each name sits in the SELECT * column order.
                        int _columnIndexOfId = p15.o(statement, "id");
                        int _columnIndexOfProfileId = p15.o(statement, "profileId");
                        int _columnIndexOfAccountType = p15.o(statement, "accountType");
                        int _columnIndexOfDisplayName = p15.o(statement, "displayName");
                        int _columnIndexOfServerProtocol = p15.o(statement, "serverProtocol");
                        int _columnIndexOfHost = p15.o(statement, "host");
                        int _columnIndexOfPort = p15.o(statement, "port");
                        int _columnIndexOfHttpsPort = p15.o(statement, "httpsPort");
                        int _columnIndexOfUsername = p15.o(statement, "username");
                        int _columnIndexOfPassword = p15.o(statement, "password");
                        int _columnIndexOfM3uUrl = p15.o(statement, "m3uUrl");
                        int _columnIndexOfEpgUrl = p15.o(statement, "epgUrl");
                        int _columnIndexOfPortalUrl = p15.o(statement, "portalUrl");
                        int _columnIndexOfStalkerApiBasePath = p15.o(statement, "stalkerApiBasePath");
                        int _columnIndexOfMacAddress = p15.o(statement, "macAddress");
                        int _columnIndexOfStbSerial = p15.o(statement, "stbSerial");
                        int _columnIndexOfDeviceId1 = p15.o(statement, "deviceId1");
                        int _columnIndexOfDeviceId2 = p15.o(statement, "deviceId2");
                        int _columnIndexOfStalkerSignature = p15.o(statement, "stalkerSignature");
                        int _columnIndexOfStalkerUsername = p15.o(statement, "stalkerUsername");
                        int _columnIndexOfStalkerPassword = p15.o(statement, "stalkerPassword");
                        int _columnIndexOfStalkerToken = p15.o(statement, "stalkerToken");
                        int _columnIndexOfMessage = p15.o(statement, "message");
                        int _columnIndexOfAuth = p15.o(statement, "auth");
                        int _columnIndexOfStatus = p15.o(statement, "status");
                        int _columnIndexOfExpDate = p15.o(statement, "expDate");
                        int _columnIndexOfIsTrial = p15.o(statement, "isTrial");
                        int _columnIndexOfActiveCons = p15.o(statement, "activeCons");
                        int _columnIndexOfCreatedAt = p15.o(statement, "createdAt");
                        int _columnIndexOfMaxConnections = p15.o(statement, "maxConnections");
                        int _columnIndexOfAllowedOutputFormats = p15.o(statement, "allowedOutputFormats");
                        int _columnIndexOfServerTimezone = p15.o(statement, "serverTimezone");
                        int _columnIndexOfCloudDocId = p15.o(statement, "cloudDocId");
                        int _columnIndexOfLastLoginAt = p15.o(statement, "lastLoginAt");
                        // Only the first row is read; when step() returns false the branch falls
                        // through to return null.
                        if (statement.step()) {
                            // id and profileId are read without an isNull check, so these columns
                            // are treated as always present.
                            long id = statement.getLong(_columnIndexOfId);
                            long profileId = statement.getLong(_columnIndexOfProfileId);
                            // A SQL NULL in accountType becomes a Java null before
                            // Converters.toAccountType sees it. If the converter yields null for
                            // any input, the row fails with IllegalStateException instead of
                            // producing a partial entity.
                            AccountType accountType = Converters.toAccountType(statement.isNull(_columnIndexOfAccountType) ? null : statement.getText(_columnIndexOfAccountType));
                            // Throwing here aborts the whole result. The finally block below still
                            // closes the statement before the exception reaches the catch in
                            // invoke.
                            if (accountType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                            }
                            // displayName, serverProtocol, host, username and password are read
                            // with getText and no isNull check. The optional text columns that
                            // follow are different: they become null for SQL NULL.
                            String displayName = statement.getText(_columnIndexOfDisplayName);
                            String serverProtocol = statement.getText(_columnIndexOfServerProtocol);
                            String host = statement.getText(_columnIndexOfHost);
                            // port is stored as a 64-bit integer and narrowed with a plain int
                            // cast. A stored value above Integer.MAX_VALUE wraps, for example
                            // 4294967377 becomes 81.
                            int port = (int) statement.getLong(_columnIndexOfPort);
                            // Nullable integer columns test isNull first, so an absent httpsPort
                            // stays null instead of becoming a number. activeCons and
                            // maxConnections below follow the same pattern.
                            Integer httpsPort = statement.isNull(_columnIndexOfHttpsPort) ? null : Integer.valueOf((int) statement.getLong(_columnIndexOfHttpsPort));
                            String username = statement.getText(_columnIndexOfUsername);
                            String password = statement.getText(_columnIndexOfPassword);
                            String m3uUrl = statement.isNull(_columnIndexOfM3uUrl) ? null : statement.getText(_columnIndexOfM3uUrl);
                            String epgUrl = statement.isNull(_columnIndexOfEpgUrl) ? null : statement.getText(_columnIndexOfEpgUrl);
                            String portalUrl = statement.isNull(_columnIndexOfPortalUrl) ? null : statement.getText(_columnIndexOfPortalUrl);
                            String stalkerApiBasePath = statement.isNull(_columnIndexOfStalkerApiBasePath) ? null : statement.getText(_columnIndexOfStalkerApiBasePath);
                            String macAddress = statement.isNull(_columnIndexOfMacAddress) ? null : statement.getText(_columnIndexOfMacAddress);
                            String stbSerial = statement.isNull(_columnIndexOfStbSerial) ? null : statement.getText(_columnIndexOfStbSerial);
                            String deviceId1 = statement.isNull(_columnIndexOfDeviceId1) ? null : statement.getText(_columnIndexOfDeviceId1);
                            String deviceId2 = statement.isNull(_columnIndexOfDeviceId2) ? null : statement.getText(_columnIndexOfDeviceId2);
                            String stalkerSignature = statement.isNull(_columnIndexOfStalkerSignature) ? null : statement.getText(_columnIndexOfStalkerSignature);
                            String stalkerUsername = statement.isNull(_columnIndexOfStalkerUsername) ? null : statement.getText(_columnIndexOfStalkerUsername);
                            String stalkerPassword = statement.isNull(_columnIndexOfStalkerPassword) ? null : statement.getText(_columnIndexOfStalkerPassword);
                            String stalkerToken = statement.isNull(_columnIndexOfStalkerToken) ? null : statement.getText(_columnIndexOfStalkerToken);
                            String message = statement.isNull(_columnIndexOfMessage) ? null : statement.getText(_columnIndexOfMessage);
                            // auth is a required integer column, read with no null check and
                            // narrowed to int.
                            int auth = (int) statement.getLong(_columnIndexOfAuth);
                            String status = statement.isNull(_columnIndexOfStatus) ? null : statement.getText(_columnIndexOfStatus);
                            Long expDate = statement.isNull(_columnIndexOfExpDate) ? null : Long.valueOf(statement.getLong(_columnIndexOfExpDate));
                            // isTrial is stored as an integer flag. Any nonzero value becomes true
                            // and 0 becomes false. The value is narrowed to int before the
                            // comparison, so a stored 4294967296 narrows to 0 and reads as false.
                            boolean isTrial = ((int) statement.getLong(_columnIndexOfIsTrial)) != 0;
                            Integer activeCons = statement.isNull(_columnIndexOfActiveCons) ? null : Integer.valueOf((int) statement.getLong(_columnIndexOfActiveCons));
                            Long createdAt = statement.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(statement.getLong(_columnIndexOfCreatedAt));
                            Integer maxConnections = statement.isNull(_columnIndexOfMaxConnections) ? null : Integer.valueOf((int) statement.getLong(_columnIndexOfMaxConnections));
                            // allowedOutputFormats is stored in one text column and turned into a
                            // list by Converters.toStringList. The text is read without an isNull
                            // check. A null list from the converter aborts the row with
                            // IllegalStateException.
                            List allowedOutputFormats = Converters.toStringList(statement.getText(_columnIndexOfAllowedOutputFormats));
                            if (allowedOutputFormats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            // The last three arguments are read inline: serverTimezone and
                            // cloudDocId as nullable text, and lastLoginAt as a required long. The
                            // argument order must match the AccountEntity constructor exactly,
                            // because many neighbouring parameters share a type and a swap would
                            // still compile.
                            AccountEntity result = new AccountEntity(id, profileId, accountType, displayName, serverProtocol, host, port, httpsPort, username, password, m3uUrl, epgUrl, portalUrl, stalkerApiBasePath, macAddress, stbSerial, deviceId1, deviceId2, stalkerSignature, stalkerUsername, stalkerPassword, stalkerToken, message, auth, status, expDate, isTrial, activeCons, createdAt, maxConnections, allowedOutputFormats, statement.isNull(_columnIndexOfServerTimezone) ? null : statement.getText(_columnIndexOfServerTimezone), statement.isNull(_columnIndexOfCloudDocId) ? null : statement.getText(_columnIndexOfCloudDocId), statement.getLong(_columnIndexOfLastLoginAt));
                            return result;
                        }
                        return null;
                    } finally {
                        // Closing in finally releases the prepared statement on every exit path: a
                        // returned entity, the null result, or an exception thrown while reading.
                        statement.close();
                    }
                }
                // Lists all accounts whose profileId equals the accountId field, ordered by id
                // ascending so callers see a stable order. The result is an empty list, never
                // null, when the profile has no accounts.
                case 1: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM accounts WHERE profileId = ? ORDER BY id ASC");
                    try {
                        // Here accountId is bound to the profileId placeholder, so for this kind
                        // the field holds a profile id.
                        stmt.bindLong(1, accountId);
                        int _columnIndexOfId = p15.o(stmt, "id");
                        int _columnIndexOfProfileId = p15.o(stmt, "profileId");
                        int _columnIndexOfAccountType = p15.o(stmt, "accountType");
                        int _columnIndexOfDisplayName = p15.o(stmt, "displayName");
                        int _columnIndexOfServerProtocol = p15.o(stmt, "serverProtocol");
                        int _columnIndexOfHost = p15.o(stmt, "host");
                        int _columnIndexOfPort = p15.o(stmt, "port");
                        int _columnIndexOfHttpsPort = p15.o(stmt, "httpsPort");
                        int _columnIndexOfUsername = p15.o(stmt, "username");
                        int _columnIndexOfPassword = p15.o(stmt, "password");
                        int _columnIndexOfM3uUrl = p15.o(stmt, "m3uUrl");
                        int _columnIndexOfEpgUrl = p15.o(stmt, "epgUrl");
                        int _columnIndexOfPortalUrl = p15.o(stmt, "portalUrl");
                        int _columnIndexOfStalkerApiBasePath = p15.o(stmt, "stalkerApiBasePath");
                        int _columnIndexOfMacAddress = p15.o(stmt, "macAddress");
                        int _columnIndexOfStbSerial = p15.o(stmt, "stbSerial");
                        int _columnIndexOfDeviceId1 = p15.o(stmt, "deviceId1");
                        int _columnIndexOfDeviceId2 = p15.o(stmt, "deviceId2");
                        int _columnIndexOfStalkerSignature = p15.o(stmt, "stalkerSignature");
                        int _columnIndexOfStalkerUsername = p15.o(stmt, "stalkerUsername");
                        int _columnIndexOfStalkerPassword = p15.o(stmt, "stalkerPassword");
                        int _columnIndexOfStalkerToken = p15.o(stmt, "stalkerToken");
                        int _columnIndexOfMessage = p15.o(stmt, "message");
                        int _columnIndexOfAuth = p15.o(stmt, "auth");
                        int _columnIndexOfStatus = p15.o(stmt, "status");
                        int _columnIndexOfExpDate = p15.o(stmt, "expDate");
                        int _columnIndexOfIsTrial = p15.o(stmt, "isTrial");
                        int _columnIndexOfActiveCons = p15.o(stmt, "activeCons");
                        int _columnIndexOfCreatedAt = p15.o(stmt, "createdAt");
                        int _columnIndexOfMaxConnections = p15.o(stmt, "maxConnections");
                        int _columnIndexOfAllowedOutputFormats = p15.o(stmt, "allowedOutputFormats");
                        int _columnIndexOfServerTimezone = p15.o(stmt, "serverTimezone");
                        int _columnIndexOfCloudDocId = p15.o(stmt, "cloudDocId");
                        int _columnIndexOfLastLoginAt = p15.o(stmt, "lastLoginAt");
                        // A fresh ArrayList is created on every call, so each call returns its own
                        // list.
                        List destination = new ArrayList();
                        // step() advances one row per pass. Once it returns false, every matching
                        // row has been mapped and the loop ends.
                        while (stmt.step()) {
                            long id = stmt.getLong(_columnIndexOfId);
                            long profileId = stmt.getLong(_columnIndexOfProfileId);
                            // Each row uses the same mapping and the same IllegalStateException
                            // rules as kind 0. One bad accountType or allowedOutputFormats value
                            // in any row therefore aborts the whole list instead of skipping that
                            // row.
                            AccountType accountType = Converters.toAccountType(stmt.isNull(_columnIndexOfAccountType) ? null : stmt.getText(_columnIndexOfAccountType));
                            if (accountType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                            }
                            String displayName = stmt.getText(_columnIndexOfDisplayName);
                            String serverProtocol = stmt.getText(_columnIndexOfServerProtocol);
                            String host = stmt.getText(_columnIndexOfHost);
                            int port = (int) stmt.getLong(_columnIndexOfPort);
                            Integer httpsPort = stmt.isNull(_columnIndexOfHttpsPort) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfHttpsPort));
                            String username = stmt.getText(_columnIndexOfUsername);
                            String password = stmt.getText(_columnIndexOfPassword);
                            String m3uUrl = stmt.isNull(_columnIndexOfM3uUrl) ? null : stmt.getText(_columnIndexOfM3uUrl);
                            String epgUrl = stmt.isNull(_columnIndexOfEpgUrl) ? null : stmt.getText(_columnIndexOfEpgUrl);
                            String portalUrl = stmt.isNull(_columnIndexOfPortalUrl) ? null : stmt.getText(_columnIndexOfPortalUrl);
                            String stalkerApiBasePath = stmt.isNull(_columnIndexOfStalkerApiBasePath) ? null : stmt.getText(_columnIndexOfStalkerApiBasePath);
                            String macAddress = stmt.isNull(_columnIndexOfMacAddress) ? null : stmt.getText(_columnIndexOfMacAddress);
                            String stbSerial = stmt.isNull(_columnIndexOfStbSerial) ? null : stmt.getText(_columnIndexOfStbSerial);
                            String deviceId1 = stmt.isNull(_columnIndexOfDeviceId1) ? null : stmt.getText(_columnIndexOfDeviceId1);
                            String deviceId2 = stmt.isNull(_columnIndexOfDeviceId2) ? null : stmt.getText(_columnIndexOfDeviceId2);
                            String stalkerSignature = stmt.isNull(_columnIndexOfStalkerSignature) ? null : stmt.getText(_columnIndexOfStalkerSignature);
                            String stalkerUsername = stmt.isNull(_columnIndexOfStalkerUsername) ? null : stmt.getText(_columnIndexOfStalkerUsername);
                            String stalkerPassword = stmt.isNull(_columnIndexOfStalkerPassword) ? null : stmt.getText(_columnIndexOfStalkerPassword);
                            String stalkerToken = stmt.isNull(_columnIndexOfStalkerToken) ? null : stmt.getText(_columnIndexOfStalkerToken);
                            String message = stmt.isNull(_columnIndexOfMessage) ? null : stmt.getText(_columnIndexOfMessage);
                            int auth = (int) stmt.getLong(_columnIndexOfAuth);
                            String status = stmt.isNull(_columnIndexOfStatus) ? null : stmt.getText(_columnIndexOfStatus);
                            Long expDate = stmt.isNull(_columnIndexOfExpDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfExpDate));
                            boolean isTrial = ((int) stmt.getLong(_columnIndexOfIsTrial)) != 0;
                            Integer activeCons = stmt.isNull(_columnIndexOfActiveCons) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfActiveCons));
                            Long createdAt = stmt.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCreatedAt));
                            Integer maxConnections = stmt.isNull(_columnIndexOfMaxConnections) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfMaxConnections));
                            List allowedOutputFormats = Converters.toStringList(stmt.getText(_columnIndexOfAllowedOutputFormats));
                            if (allowedOutputFormats == null) {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                            // The AccountEntity arguments come in the same order as in kind 0 and
                            // in loadAccounts. A change to the entity's constructor has to be made
                            // in all three places.
                            destination.add(new AccountEntity(id, profileId, accountType, displayName, serverProtocol, host, port, httpsPort, username, password, m3uUrl, epgUrl, portalUrl, stalkerApiBasePath, macAddress, stbSerial, deviceId1, deviceId2, stalkerSignature, stalkerUsername, stalkerPassword, stalkerToken, message, auth, status, expDate, isTrial, activeCons, createdAt, maxConnections, allowedOutputFormats, stmt.isNull(_columnIndexOfServerTimezone) ? null : stmt.getText(_columnIndexOfServerTimezone), stmt.isNull(_columnIndexOfCloudDocId) ? null : stmt.getText(_columnIndexOfCloudDocId), stmt.getLong(_columnIndexOfLastLoginAt)));
                        }
                        // The list is returned only after the loop finishes. The finally block
                        // closes the statement before the caller receives the list.
                        return destination;
                    } finally {
                        stmt.close();
                    }
                }
                // Deletes the account whose id equals accountId. This statement names only the
                // accounts table. Category rows for an account are cleared through kinds 9, 10,
                // 11, 20 and 22.
                case 2: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // The result of step() is ignored. m2b.a is returned whether or not a row was
                    // removed.
                    SQLiteStatement statement = connection.prepare("DELETE FROM accounts WHERE id = ?");
                    try {
                        statement.bindLong(1, accountId);
                        statement.step();
                        // Unit.INSTANCE is the result of every delete kind, so callers treat these
                        // kinds as side-effect-only calls.
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Counts the accounts in the profile given by accountId.
                case 3: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // The count filters on profileId, not id, matching the list query of kind 1.
                    // For a profile with three accounts, kind 3 returns 3 and kind 1 returns a
                    // list of size 3, provided nothing is written between the calls.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM accounts WHERE profileId = ?");
                    try {
                        statement.bindLong(1, accountId);
                        // COUNT(*) without GROUP BY yields one row, so the 0 fallback only covers
                        // step() returning false. The long count is narrowed to int and boxed.
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // Kind 4 runs the same profile query and mapping as kind 1 through loadAccounts,
                // so both give equal lists for the same accountId and table contents.
                case 4:
                    return loadAccounts(it);
                // Does no database work. The field is compared with the account's profile id,
                // giving Boolean.TRUE for a match and FALSE otherwise. For example, an account
                // with profile id 3 matches when accountId is 3.
                case 5: {
                    long accountId = this.accountId;
                    AccountEntity account = (AccountEntity) it;
                    return Boolean.valueOf(account.getProfileId() == accountId);
                }
                // Builds a new pipeline step from the pipeline's packed size. The width is halved
                // and passed, with the pipeline, to e64.s. A Backoff built from 5 and accountId
                // then goes into a PipelineStep together with that half width, the e64.s result
                // and a final 0.
                case 6: {
                    long accountId = this.accountId;
                    Pipeline pipeline = (Pipeline) it;
                    // getPackedSize returns one long. The shift and int cast below keep only its
                    // upper 32 bits. For an upper half holding the bits of 300.0f, the half width
                    // is 150.0f, and the lower half has no effect on this branch.
                    long packedSize = pipeline.params.getPackedSize();
                    // The upper 32 bits of the packed size hold the width as float bits.
                    float halfWidth = Float.intBitsToFloat((int) (packedSize >> 32)) / 2.0F;
                    // The same half width goes both to e64.s and to the PipelineStep, so both see
                    // one value.
                    ui shape = e64.s(pipeline, halfWidth);
                    // A new Backoff object is built on every invocation from the constant 5 and
                    // accountId.
                    Backoff backoff = new Backoff(5, accountId);
                    // The step's last argument is the constant 0. withStep's return value is
                    // passed back unchanged as the result of invoke.
                    return pipeline.withStep(new PipelineStep(halfWidth, shape, backoff, 0));
                }
                // Delivers the result of a stored callback to a stored continuation. The callback
                // runs only when both holder.callback and holder.continuation are non-null.
                // Otherwise nothing is invoked, and Unit is still returned.
                case 7: {
                    long accountId = this.accountId;
                    ResultHolder holder = (ResultHolder) it;
                    // The fields are read once into locals, so the null checks and the calls below
                    // use the same references even if the holder's fields change in the meantime.
                    Function1 callback = holder.callback;
                    if (callback != null) {
                        vl0 continuation = holder.continuation;
                        if (continuation != null) {
                            Object result;
                            try {
                                // accountId is boxed as a Long because Function1.invoke takes an
                                // Object.
                                result = callback.invoke(Long.valueOf(accountId));
                            } catch (Throwable error) {
                                // A throwable from the callback is caught and wrapped as a Kotlin
                                // Result failure instead of leaving invoke. As a result, the
                                // continuation is resumed whether the callback succeeds or fails.
                                result = new Failure(error);
                            }
                            // resumeWith receives either the raw callback value or the Failure
                            // wrapper. This is the boxed form of Kotlin's Result, where any object
                            // that is not a Failure counts as success.
                            continuation.resumeWith(result);
                        }
                    }
                    // The callback's value goes to the continuation, not to the caller of invoke,
                    // so Unit is returned in every case.
                    return Unit.INSTANCE;
                }
                // Counts the account's vod_categories rows, matched on the accountId column rather
                // than a profile id.
                case 8: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM vod_categories WHERE accountId = ?");
                    try {
                        statement.bindLong(1, accountId);
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // Removes every vod_categories row of the account in one statement. The step()
                // result is not checked, so an account with no categories does not cause an error.
                case 9: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement statement = connection.prepare("DELETE FROM vod_categories WHERE accountId = ?");
                    try {
                        statement.bindLong(1, accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Applies the same delete pattern to live_categories. Kinds 9, 10 and 11 each
                // clear one category table, so clearing all three tables takes all three kinds.
                case 10: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement statement = connection.prepare("DELETE FROM live_categories WHERE accountId = ?");
                    try {
                        statement.bindLong(1, accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Clears series_categories for the account, completing the set with kinds 9 and
                // 10.
                case 11: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement statement = connection.prepare("DELETE FROM series_categories WHERE accountId = ?");
                    try {
                        statement.bindLong(1, accountId);
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                // Counts series_categories rows for the account; this is the series counterpart of
                // kind 8.
                case 12: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM series_categories WHERE accountId = ?");
                    try {
                        statement.bindLong(1, accountId);
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // Lists the account's live categories that contain at least one channel with
                // tvArchive = 1.
                case 13: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // The join matches both the category id and accountId, so a channel of another
                    // account with the same category id cannot pull a category in. DISTINCT is
                    // needed because the join yields one row per matching channel: a category with
                    // five archived channels would otherwise appear five times. lc.* keeps only
                    // category columns, and ORDER BY lc.rowid fixes their order.
                    SQLiteStatement stmt = connection.prepare("SELECT DISTINCT lc.* FROM live_categories lc JOIN channels c ON lc.category_id = c.categoryId AND lc.accountId = c.accountId WHERE lc.accountId = ? AND c.tvArchive = 1 ORDER BY lc.rowid");
                    try {
                        stmt.bindLong(1, accountId);
                        int _columnIndexOfAccountId = p15.o(stmt, "accountId");
                        int _columnIndexOfCategoryId = p15.o(stmt, "category_id");
                        int _columnIndexOfCategoryName = p15.o(stmt, "category_name");
                        List destination = new ArrayList();
                        // category_id and category_name are read with getText and no null check,
                        // so they are treated as required.
                        while (stmt.step()) {
                            long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                            String categoryId = stmt.getText(_columnIndexOfCategoryId);
                            String categoryName = stmt.getText(_columnIndexOfCategoryName);
                            // Rows from this query are wrapped as ReplayCategory, while the plain
                            // live list in kinds 14 and 17 uses CategoryEntry.
                            destination.add(new ReplayCategory(rowAccountId, categoryId, categoryName));
                        }
                        return destination;
                    } finally {
                        stmt.close();
                    }
                }
                // Lists every live category of the account in rowid order. Kind 17, through
                // loadLiveCategories, runs the same query and builds the same CategoryEntry
                // objects.
                case 14: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // There is no join and no filter beyond accountId, so categories without
                    // channels are included, unlike in kind 13.
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM live_categories WHERE accountId = ? ORDER BY rowid");
                    try {
                        stmt.bindLong(1, accountId);
                        int _columnIndexOfAccountId = p15.o(stmt, "accountId");
                        int _columnIndexOfCategoryId = p15.o(stmt, "category_id");
                        int _columnIndexOfCategoryName = p15.o(stmt, "category_name");
                        List destination = new ArrayList();
                        while (stmt.step()) {
                            long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                            String categoryId = stmt.getText(_columnIndexOfCategoryId);
                            String categoryName = stmt.getText(_columnIndexOfCategoryName);
                            destination.add(new CategoryEntry(rowAccountId, categoryId, categoryName));
                        }
                        return destination;
                    } finally {
                        stmt.close();
                    }
                }
                // Lists every VOD category of the account in rowid order as VodCategory objects.
                // Kind 18, through loadVodCategories, does the same.
                case 15: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_categories WHERE accountId = ? ORDER BY rowid");
                    try {
                        stmt.bindLong(1, accountId);
                        int _columnIndexOfAccountId = p15.o(stmt, "accountId");
                        int _columnIndexOfCategoryId = p15.o(stmt, "category_id");
                        int _columnIndexOfCategoryName = p15.o(stmt, "category_name");
                        List destination = new ArrayList();
                        while (stmt.step()) {
                            long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                            String categoryId = stmt.getText(_columnIndexOfCategoryId);
                            String categoryName = stmt.getText(_columnIndexOfCategoryName);
                            destination.add(new VodCategory(rowAccountId, categoryId, categoryName));
                        }
                        return destination;
                    } finally {
                        stmt.close();
                    }
                }
                // Kinds 16 and 19 both read series_categories in rowid order into CategoryDto
                // objects, each through its own private method with the same query.
                case 16:
                    return loadSeriesCategories(it);
                case 17:
                    return loadLiveCategories(it);
                case 18:
                    return loadVodCategories(it);
                // Same query and mapping as kind 16, run by a separate method.
                case 19:
                    return loadSeriesCategoriesByRowId(it);
                // Kinds 20 and 22 clear the account's category_edits and category_order rows. Kind
                // 21 reads category_edits back.
                case 20:
                    return deleteCategoryEdits(it);
                case 21:
                    return loadCategoryEdits(it);
                case 22:
                    return deleteCategoryOrder(it);
                // Counts the account's live channels that stay visible once category hiding,
                // custom categories and per-channel hiding are applied. The result is a boxed
                // Integer.
                case 23: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // A channel of the account is counted when at least one of three rules admits
                    // it. First, its categoryId is NULL or not marked hidden for LIVE in
                    // category_order. Second, its streamId is a CHANNEL item of a custom LIVE
                    // category that is not itself hidden. Third, its category is named by a
                    // CATEGORY_REF item of such a category and it is no EXCLUDED_CHANNEL item of
                    // any such category. A channel listed in hidden_channels is dropped whichever
                    // rule admitted it.
                    SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) FROM channels\n        WHERE accountId = ?\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n            ))\n            OR streamId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                      )\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                      )\n                )\n            )\n        )\n        AND streamId NOT IN (SELECT streamId FROM hidden_channels WHERE accountId = ?)\n    ");
                    // A custom category counts as hidden when category_order holds its id with a
                    // prefix. For example, custom category 7 is hidden by a row whose categoryId
                    // is 'custom_7'. referenceId is cast to INTEGER where it is compared with
                    // streamId, and kept as text where it is compared with categoryId.
                    try {
                        // The query has nine placeholders, and every one takes the same accountId.
                        // A placeholder added to the SQL needs its own bindLong; otherwise it
                        // stays unbound and compares as NULL.
                        statement.bindLong(1, accountId);
                        statement.bindLong(2, accountId);
                        statement.bindLong(3, accountId);
                        statement.bindLong(4, accountId);
                        statement.bindLong(5, accountId);
                        statement.bindLong(6, accountId);
                        statement.bindLong(7, accountId);
                        statement.bindLong(8, accountId);
                        statement.bindLong(9, accountId);
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // Returns up to 20 of the account's visible live channels whose added value is
                // purely numeric and positive, newest first by that value.
                case 24: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // added is text, so only all-digit values are kept: GLOB '*[^0-9]*' matches
                    // any string containing a non-digit, and NOT drops it. For example,
                    // '1700000000' passes while '17e8' does not. Values above 100000000000 are
                    // divided by 1000 with integer division for sorting, so 1700000000123 sorts as
                    // 1700000000, level with an added of 1700000000. Ties fall back to streamId
                    // descending. The visibility filter matches kind 23.
                    SQLiteStatement stmt = connection.prepare("\n        SELECT * FROM channels\n        WHERE accountId = ?\n        AND added IS NOT NULL\n        AND added != ''\n        AND added NOT GLOB '*[^0-9]*'\n        AND CAST(added AS INTEGER) > 0\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n            ))\n            OR streamId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                      )\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                      )\n                )\n            )\n        )\n        AND streamId NOT IN (\n            SELECT streamId FROM hidden_channels WHERE accountId = ?\n        )\n        ORDER BY\n            CASE\n                WHEN CAST(added AS INTEGER) > 100000000000\n                THEN CAST(added AS INTEGER) / 1000\n                ELSE CAST(added AS INTEGER)\n            END DESC,\n            streamId DESC\n        LIMIT ?\n    ");
                    try {
                        stmt.bindLong(1, accountId);
                        stmt.bindLong(2, accountId);
                        stmt.bindLong(3, accountId);
                        stmt.bindLong(4, accountId);
                        stmt.bindLong(5, accountId);
                        stmt.bindLong(6, accountId);
                        stmt.bindLong(7, accountId);
                        stmt.bindLong(8, accountId);
                        stmt.bindLong(9, accountId);
                        // The tenth placeholder is the LIMIT, bound to 20; the first nine are the
                        // account filters.
                        stmt.bindLong(10, 20L);
                        int _columnIndexOfAccountId = p15.o(stmt, "accountId");
                        int _columnIndexOfStreamId = p15.o(stmt, "streamId");
                        int _columnIndexOfNum = p15.o(stmt, "num");
                        int _columnIndexOfName = p15.o(stmt, "name");
                        int _columnIndexOfStreamType = p15.o(stmt, "streamType");
                        int _columnIndexOfStreamIcon = p15.o(stmt, "streamIcon");
                        int _columnIndexOfEpgChannelId = p15.o(stmt, "epgChannelId");
                        int _columnIndexOfOriginalEpgChannelId = p15.o(stmt, "originalEpgChannelId");
                        int _columnIndexOfAdded = p15.o(stmt, "added");
                        int _columnIndexOfCategoryId = p15.o(stmt, "categoryId");
                        int _columnIndexOfTvArchive = p15.o(stmt, "tvArchive");
                        int _columnIndexOfTvArchiveDuration = p15.o(stmt, "tvArchiveDuration");
                        int _columnIndexOfDirectSource = p15.o(stmt, "directSource");
                        int _columnIndexOfNormalizedName = p15.o(stmt, "normalizedName");
                        int _columnIndexOfSortName = p15.o(stmt, "sortName");
                        int _columnIndexOfRefreshGeneration = p15.o(stmt, "refreshGeneration");
                        List destination = new ArrayList();
                        // Each row maps to a Channel2. Kind 27 uses the same reads when it loads
                        // every channel of the account without the filter.
                        while (stmt.step()) {
                            long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                            // streamId is narrowed from long to int with a plain cast.
                            int streamId = (int) stmt.getLong(_columnIndexOfStreamId);
                            Integer num = stmt.isNull(_columnIndexOfNum) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfNum));
                            String name = stmt.isNull(_columnIndexOfName) ? null : stmt.getText(_columnIndexOfName);
                            String streamType = stmt.isNull(_columnIndexOfStreamType) ? null : stmt.getText(_columnIndexOfStreamType);
                            String streamIcon = stmt.isNull(_columnIndexOfStreamIcon) ? null : stmt.getText(_columnIndexOfStreamIcon);
                            String epgChannelId = stmt.isNull(_columnIndexOfEpgChannelId) ? null : stmt.getText(_columnIndexOfEpgChannelId);
                            String originalEpgChannelId = stmt.isNull(_columnIndexOfOriginalEpgChannelId) ? null : stmt.getText(_columnIndexOfOriginalEpgChannelId);
                            // added is returned as the stored text even though the query compared
                            // it as a number. Callers see, for example, '1700000000000' rather
                            // than the divided sort value.
                            String added = stmt.isNull(_columnIndexOfAdded) ? null : stmt.getText(_columnIndexOfAdded);
                            String categoryId = stmt.isNull(_columnIndexOfCategoryId) ? null : stmt.getText(_columnIndexOfCategoryId);
                            Integer tvArchive = stmt.isNull(_columnIndexOfTvArchive) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfTvArchive));
                            Integer tvArchiveDuration = stmt.isNull(_columnIndexOfTvArchiveDuration) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfTvArchiveDuration));
                            String directSource = stmt.isNull(_columnIndexOfDirectSource) ? null : stmt.getText(_columnIndexOfDirectSource);
                            String normalizedName = stmt.isNull(_columnIndexOfNormalizedName) ? null : stmt.getText(_columnIndexOfNormalizedName);
                            String sortName = stmt.isNull(_columnIndexOfSortName) ? null : stmt.getText(_columnIndexOfSortName);
                            // refreshGeneration is read as a required long with no isNull check.
                            long refreshGeneration = stmt.getLong(_columnIndexOfRefreshGeneration);
                            destination.add(new Channel2(rowAccountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration));
                        }
                        return destination;
                    } finally {
                        stmt.close();
                    }
                }
                // Repeats the filtered visible-channel count of kind 23, with the same nine
                // accountId bindings and the same boxed Integer result.
                case 25: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) FROM channels\n        WHERE accountId = ?\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n            ))\n            OR streamId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                      )\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'LIVE'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'LIVE' AND isHidden = 1\n                      )\n                )\n            )\n        )\n        AND streamId NOT IN (SELECT streamId FROM hidden_channels WHERE accountId = ?)\n    ");
                    try {
                        statement.bindLong(1, accountId);
                        statement.bindLong(2, accountId);
                        statement.bindLong(3, accountId);
                        statement.bindLong(4, accountId);
                        statement.bindLong(5, accountId);
                        statement.bindLong(6, accountId);
                        statement.bindLong(7, accountId);
                        statement.bindLong(8, accountId);
                        statement.bindLong(9, accountId);
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // Counts every channel of the account with no visibility filter. For the same
                // account and data, it is therefore never below the count from kinds 23 and 25.
                case 26: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM channels WHERE accountId = ?");
                    try {
                        statement.bindLong(1, accountId);
                        return statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                }
                // Loads every channel of the account, hidden ones included. There is no ORDER BY,
                // so the row order is whatever SQLite returns.
                case 27: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    SQLiteStatement stmt = connection.prepare("SELECT * FROM channels WHERE accountId = ?");
                    try {
                        stmt.bindLong(1, accountId);
                        int _columnIndexOfAccountId = p15.o(stmt, "accountId");
                        int _columnIndexOfStreamId = p15.o(stmt, "streamId");
                        int _columnIndexOfNum = p15.o(stmt, "num");
                        int _columnIndexOfName = p15.o(stmt, "name");
                        int _columnIndexOfStreamType = p15.o(stmt, "streamType");
                        int _columnIndexOfStreamIcon = p15.o(stmt, "streamIcon");
                        int _columnIndexOfEpgChannelId = p15.o(stmt, "epgChannelId");
                        int _columnIndexOfOriginalEpgChannelId = p15.o(stmt, "originalEpgChannelId");
                        int _columnIndexOfAdded = p15.o(stmt, "added");
                        int _columnIndexOfCategoryId = p15.o(stmt, "categoryId");
                        int _columnIndexOfTvArchive = p15.o(stmt, "tvArchive");
                        int _columnIndexOfTvArchiveDuration = p15.o(stmt, "tvArchiveDuration");
                        int _columnIndexOfDirectSource = p15.o(stmt, "directSource");
                        int _columnIndexOfNormalizedName = p15.o(stmt, "normalizedName");
                        int _columnIndexOfSortName = p15.o(stmt, "sortName");
                        int _columnIndexOfRefreshGeneration = p15.o(stmt, "refreshGeneration");
                        List destination = new ArrayList();
                        while (stmt.step()) {
                            long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                            int streamId = (int) stmt.getLong(_columnIndexOfStreamId);
                            Integer num = stmt.isNull(_columnIndexOfNum) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfNum));
                            String name = stmt.isNull(_columnIndexOfName) ? null : stmt.getText(_columnIndexOfName);
                            String streamType = stmt.isNull(_columnIndexOfStreamType) ? null : stmt.getText(_columnIndexOfStreamType);
                            String streamIcon = stmt.isNull(_columnIndexOfStreamIcon) ? null : stmt.getText(_columnIndexOfStreamIcon);
                            String epgChannelId = stmt.isNull(_columnIndexOfEpgChannelId) ? null : stmt.getText(_columnIndexOfEpgChannelId);
                            String originalEpgChannelId = stmt.isNull(_columnIndexOfOriginalEpgChannelId) ? null : stmt.getText(_columnIndexOfOriginalEpgChannelId);
                            String added = stmt.isNull(_columnIndexOfAdded) ? null : stmt.getText(_columnIndexOfAdded);
                            String categoryId = stmt.isNull(_columnIndexOfCategoryId) ? null : stmt.getText(_columnIndexOfCategoryId);
                            Integer tvArchive = stmt.isNull(_columnIndexOfTvArchive) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfTvArchive));
                            Integer tvArchiveDuration = stmt.isNull(_columnIndexOfTvArchiveDuration) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfTvArchiveDuration));
                            String directSource = stmt.isNull(_columnIndexOfDirectSource) ? null : stmt.getText(_columnIndexOfDirectSource);
                            String normalizedName = stmt.isNull(_columnIndexOfNormalizedName) ? null : stmt.getText(_columnIndexOfNormalizedName);
                            String sortName = stmt.isNull(_columnIndexOfSortName) ? null : stmt.getText(_columnIndexOfSortName);
                            long refreshGeneration = stmt.getLong(_columnIndexOfRefreshGeneration);
                            destination.add(new Channel2(rowAccountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration));
                        }
                        return destination;
                    } finally {
                        stmt.close();
                    }
                }
                // Kind 28 returns stream, category and EPG channel id triples through
                // loadEpgChannelMappings. The default branch below returns the same rows as pairs,
                // without the category.
                case 28:
                    return loadEpgChannelMappings(it);
                // Runs for any kind not listed above. The SELECT names exactly two columns, so
                // they are read by position, 0 for streamId and 1 for epgChannelId. These indexes
                // must follow the SELECT order.
                default: {
                    long accountId = this.accountId;
                    SQLiteConnection connection = (SQLiteConnection) it;
                    // The WHERE clause drops NULL and empty EPG ids, so getText below needs no
                    // isNull check.
                    SQLiteStatement stmt = connection.prepare("SELECT streamId, epgChannelId FROM channels WHERE accountId = ? AND epgChannelId IS NOT NULL AND epgChannelId != ''");
                    try {
                        stmt.bindLong(1, accountId);
                        List destination = new ArrayList();
                        while (stmt.step()) {
                            // streamId is narrowed to int with a plain cast, as in kind 28.
                            int streamId = (int) stmt.getLong(0);
                            String epgChannelId = stmt.getText(1);
                            destination.add(new ChannelEpgPair(streamId, epgChannelId));
                        }
                        return destination;
                    } finally {
                        stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached at run time; it only tells
            // the compiler that the branch ends here. The caught throwable leaves as itself, not
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs the same profile query and AccountEntity mapping as kind 1, in its own method for kind
     * 4. It declares throws Exception, which the try in invoke absorbs.
     */
    private final List loadAccounts(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM accounts WHERE profileId = ? ORDER BY id ASC");
        try {
            stmt.bindLong(1, accountId);
            int _columnIndexOfId = p15.o(stmt, "id");
            int _columnIndexOfProfileId = p15.o(stmt, "profileId");
            int _columnIndexOfAccountType = p15.o(stmt, "accountType");
            int _columnIndexOfDisplayName = p15.o(stmt, "displayName");
            int _columnIndexOfServerProtocol = p15.o(stmt, "serverProtocol");
            int _columnIndexOfHost = p15.o(stmt, "host");
            int _columnIndexOfPort = p15.o(stmt, "port");
            int _columnIndexOfHttpsPort = p15.o(stmt, "httpsPort");
            int _columnIndexOfUsername = p15.o(stmt, "username");
            int _columnIndexOfPassword = p15.o(stmt, "password");
            int _columnIndexOfM3uUrl = p15.o(stmt, "m3uUrl");
            int _columnIndexOfEpgUrl = p15.o(stmt, "epgUrl");
            int _columnIndexOfPortalUrl = p15.o(stmt, "portalUrl");
            int _columnIndexOfStalkerApiBasePath = p15.o(stmt, "stalkerApiBasePath");
            int _columnIndexOfMacAddress = p15.o(stmt, "macAddress");
            int _columnIndexOfStbSerial = p15.o(stmt, "stbSerial");
            int _columnIndexOfDeviceId1 = p15.o(stmt, "deviceId1");
            int _columnIndexOfDeviceId2 = p15.o(stmt, "deviceId2");
            int _columnIndexOfStalkerSignature = p15.o(stmt, "stalkerSignature");
            int _columnIndexOfStalkerUsername = p15.o(stmt, "stalkerUsername");
            int _columnIndexOfStalkerPassword = p15.o(stmt, "stalkerPassword");
            int _columnIndexOfStalkerToken = p15.o(stmt, "stalkerToken");
            int _columnIndexOfMessage = p15.o(stmt, "message");
            int _columnIndexOfAuth = p15.o(stmt, "auth");
            int _columnIndexOfStatus = p15.o(stmt, "status");
            int _columnIndexOfExpDate = p15.o(stmt, "expDate");
            int _columnIndexOfIsTrial = p15.o(stmt, "isTrial");
            int _columnIndexOfActiveCons = p15.o(stmt, "activeCons");
            int _columnIndexOfCreatedAt = p15.o(stmt, "createdAt");
            int _columnIndexOfMaxConnections = p15.o(stmt, "maxConnections");
            int _columnIndexOfAllowedOutputFormats = p15.o(stmt, "allowedOutputFormats");
            int _columnIndexOfServerTimezone = p15.o(stmt, "serverTimezone");
            int _columnIndexOfCloudDocId = p15.o(stmt, "cloudDocId");
            int _columnIndexOfLastLoginAt = p15.o(stmt, "lastLoginAt");
            // A profile with no accounts gives an empty list.
            List destination = new ArrayList();
            while (stmt.step()) {
                long id = stmt.getLong(_columnIndexOfId);
                long profileId = stmt.getLong(_columnIndexOfProfileId);
                AccountType accountType = Converters.toAccountType(stmt.isNull(_columnIndexOfAccountType) ? null : stmt.getText(_columnIndexOfAccountType));
                if (accountType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                }
                String displayName = stmt.getText(_columnIndexOfDisplayName);
                String serverProtocol = stmt.getText(_columnIndexOfServerProtocol);
                String host = stmt.getText(_columnIndexOfHost);
                int port = (int) stmt.getLong(_columnIndexOfPort);
                Integer httpsPort = stmt.isNull(_columnIndexOfHttpsPort) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfHttpsPort));
                String username = stmt.getText(_columnIndexOfUsername);
                String password = stmt.getText(_columnIndexOfPassword);
                String m3uUrl = stmt.isNull(_columnIndexOfM3uUrl) ? null : stmt.getText(_columnIndexOfM3uUrl);
                String epgUrl = stmt.isNull(_columnIndexOfEpgUrl) ? null : stmt.getText(_columnIndexOfEpgUrl);
                String portalUrl = stmt.isNull(_columnIndexOfPortalUrl) ? null : stmt.getText(_columnIndexOfPortalUrl);
                String stalkerApiBasePath = stmt.isNull(_columnIndexOfStalkerApiBasePath) ? null : stmt.getText(_columnIndexOfStalkerApiBasePath);
                String macAddress = stmt.isNull(_columnIndexOfMacAddress) ? null : stmt.getText(_columnIndexOfMacAddress);
                String stbSerial = stmt.isNull(_columnIndexOfStbSerial) ? null : stmt.getText(_columnIndexOfStbSerial);
                String deviceId1 = stmt.isNull(_columnIndexOfDeviceId1) ? null : stmt.getText(_columnIndexOfDeviceId1);
                String deviceId2 = stmt.isNull(_columnIndexOfDeviceId2) ? null : stmt.getText(_columnIndexOfDeviceId2);
                String stalkerSignature = stmt.isNull(_columnIndexOfStalkerSignature) ? null : stmt.getText(_columnIndexOfStalkerSignature);
                String stalkerUsername = stmt.isNull(_columnIndexOfStalkerUsername) ? null : stmt.getText(_columnIndexOfStalkerUsername);
                String stalkerPassword = stmt.isNull(_columnIndexOfStalkerPassword) ? null : stmt.getText(_columnIndexOfStalkerPassword);
                String stalkerToken = stmt.isNull(_columnIndexOfStalkerToken) ? null : stmt.getText(_columnIndexOfStalkerToken);
                String message = stmt.isNull(_columnIndexOfMessage) ? null : stmt.getText(_columnIndexOfMessage);
                int auth = (int) stmt.getLong(_columnIndexOfAuth);
                String status = stmt.isNull(_columnIndexOfStatus) ? null : stmt.getText(_columnIndexOfStatus);
                Long expDate = stmt.isNull(_columnIndexOfExpDate) ? null : Long.valueOf(stmt.getLong(_columnIndexOfExpDate));
                boolean isTrial = ((int) stmt.getLong(_columnIndexOfIsTrial)) != 0;
                Integer activeCons = stmt.isNull(_columnIndexOfActiveCons) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfActiveCons));
                Long createdAt = stmt.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(stmt.getLong(_columnIndexOfCreatedAt));
                Integer maxConnections = stmt.isNull(_columnIndexOfMaxConnections) ? null : Integer.valueOf((int) stmt.getLong(_columnIndexOfMaxConnections));
                List allowedOutputFormats = Converters.toStringList(stmt.getText(_columnIndexOfAllowedOutputFormats));
                if (allowedOutputFormats == null) {
                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                }
                // The entity is built and added in two steps, with the argument order used in kind
                // 0 and kind 1.
                AccountEntity accountEntity = new AccountEntity(id, profileId, accountType, displayName, serverProtocol, host, port, httpsPort, username, password, m3uUrl, epgUrl, portalUrl, stalkerApiBasePath, macAddress, stbSerial, deviceId1, deviceId2, stalkerSignature, stalkerUsername, stalkerPassword, stalkerToken, message, auth, status, expDate, isTrial, activeCons, createdAt, maxConnections, allowedOutputFormats, stmt.isNull(_columnIndexOfServerTimezone) ? null : stmt.getText(_columnIndexOfServerTimezone), stmt.isNull(_columnIndexOfCloudDocId) ? null : stmt.getText(_columnIndexOfCloudDocId), stmt.getLong(_columnIndexOfLastLoginAt));
                destination.add(accountEntity);
            }
            return destination;
        } finally {
            stmt.close();
        }
    }

    /**
     * Reads the account's series categories in rowid order as CategoryDto objects, for kind 16.
     */
    private final List loadSeriesCategories(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM series_categories WHERE accountId = ? ORDER BY rowid");
        try {
            stmt.bindLong(1, accountId);
            int _columnIndexOfAccountId = p15.o(stmt, "accountId");
            int _columnIndexOfCategoryId = p15.o(stmt, "category_id");
            int _columnIndexOfCategoryName = p15.o(stmt, "category_name");
            List destination = new ArrayList();
            while (stmt.step()) {
                long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                String categoryId = stmt.getText(_columnIndexOfCategoryId);
                String categoryName = stmt.getText(_columnIndexOfCategoryName);
                destination.add(new CategoryDto(rowAccountId, categoryId, categoryName));
            }
            return destination;
        } finally {
            stmt.close();
        }
    }

    /**
     * Used by kind 17, with the same SQL and CategoryEntry mapping as kind 14.
     */
    private final List loadLiveCategories(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM live_categories WHERE accountId = ? ORDER BY rowid");
        try {
            stmt.bindLong(1, accountId);
            int _columnIndexOfAccountId = p15.o(stmt, "accountId");
            int _columnIndexOfCategoryId = p15.o(stmt, "category_id");
            int _columnIndexOfCategoryName = p15.o(stmt, "category_name");
            List destination = new ArrayList();
            while (stmt.step()) {
                long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                String categoryId = stmt.getText(_columnIndexOfCategoryId);
                String categoryName = stmt.getText(_columnIndexOfCategoryName);
                destination.add(new CategoryEntry(rowAccountId, categoryId, categoryName));
            }
            return destination;
        } finally {
            stmt.close();
        }
    }

    /**
     * Used by kind 18, with the same SQL and VodCategory mapping as kind 15.
     */
    private final List loadVodCategories(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM vod_categories WHERE accountId = ? ORDER BY rowid");
        try {
            stmt.bindLong(1, accountId);
            int _columnIndexOfAccountId = p15.o(stmt, "accountId");
            int _columnIndexOfCategoryId = p15.o(stmt, "category_id");
            int _columnIndexOfCategoryName = p15.o(stmt, "category_name");
            List destination = new ArrayList();
            while (stmt.step()) {
                long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                String categoryId = stmt.getText(_columnIndexOfCategoryId);
                String categoryName = stmt.getText(_columnIndexOfCategoryName);
                destination.add(new VodCategory(rowAccountId, categoryId, categoryName));
            }
            return destination;
        } finally {
            stmt.close();
        }
    }

    /**
     * Used by kind 19; its SQL and mapping match loadSeriesCategories.
     */
    private final List loadSeriesCategoriesByRowId(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM series_categories WHERE accountId = ? ORDER BY rowid");
        try {
            stmt.bindLong(1, accountId);
            int _columnIndexOfAccountId = p15.o(stmt, "accountId");
            int _columnIndexOfCategoryId = p15.o(stmt, "category_id");
            int _columnIndexOfCategoryName = p15.o(stmt, "category_name");
            List destination = new ArrayList();
            while (stmt.step()) {
                long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                String categoryId = stmt.getText(_columnIndexOfCategoryId);
                String categoryName = stmt.getText(_columnIndexOfCategoryName);
                destination.add(new CategoryDto(rowAccountId, categoryId, categoryName));
            }
            return destination;
        } finally {
            stmt.close();
        }
    }

    /**
     * Clears every category_edits row of the account, for kind 20.
     */
    private final Object deleteCategoryEdits(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement statement = connection.prepare("DELETE FROM category_edits WHERE accountId = ?");
        try {
            statement.bindLong(1, accountId);
            statement.step();
        } finally {
            statement.close();
        }
        // The return sits after the finally block, so the statement is closed before Unit.INSTANCE
        // is returned. An exception from step() skips the return and leaves through the finally
        // block.
        return Unit.INSTANCE;
    }

    /**
     * Reads the account's category_edits rows into CategoryEditEntity objects, for kind 21. There
     * is no ORDER BY.
     */
    private final List loadCategoryEdits(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement stmt = connection.prepare("SELECT * FROM category_edits WHERE accountId = ?");
        try {
            stmt.bindLong(1, accountId);
            int _columnIndexOfId = p15.o(stmt, "id");
            int _columnIndexOfAccountId = p15.o(stmt, "accountId");
            int _columnIndexOfContentType = p15.o(stmt, "contentType");
            int _columnIndexOfCategoryId = p15.o(stmt, "categoryId");
            int _columnIndexOfCustomName = p15.o(stmt, "customName");
            int _columnIndexOfOriginalName = p15.o(stmt, "originalName");
            int _columnIndexOfUpdatedAt = p15.o(stmt, "updatedAt");
            List destination = new ArrayList();
            while (stmt.step()) {
                long id = stmt.getLong(_columnIndexOfId);
                long rowAccountId = stmt.getLong(_columnIndexOfAccountId);
                String contentType = stmt.getText(_columnIndexOfContentType);
                String categoryId = stmt.getText(_columnIndexOfCategoryId);
                String customName = stmt.getText(_columnIndexOfCustomName);
                // originalName is the only column here read with an isNull check. contentType,
                // categoryId and customName are read as required text, and updatedAt as a required
                // long.
                String originalName = stmt.isNull(_columnIndexOfOriginalName) ? null : stmt.getText(_columnIndexOfOriginalName);
                long updatedAt = stmt.getLong(_columnIndexOfUpdatedAt);
                destination.add(new CategoryEditEntity(id, rowAccountId, contentType, categoryId, customName, originalName, updatedAt));
            }
            return destination;
        } finally {
            stmt.close();
        }
    }

    /**
     * Clears all category_order rows of the account, for kind 22. Those rows drive the
     * hidden-category checks of kinds 23 to 25. After this call, none of the account's categories,
     * plain or custom, count as hidden in those queries.
     */
    private final Object deleteCategoryOrder(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        SQLiteStatement statement = connection.prepare("DELETE FROM category_order WHERE accountId = ?");
        try {
            statement.bindLong(1, accountId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * For kind 28, reads streamId, categoryId and epgChannelId by positions 0, 1 and 2, matching
     * the SELECT list order.
     */
    private final List loadEpgChannelMappings(Object it) throws Exception {
        long accountId = this.accountId;
        SQLiteConnection connection = (SQLiteConnection) it;
        // Only rows with a non-empty EPG id are returned. categoryId may still be NULL, and then
        // it becomes null in the EpgMapping.
        SQLiteStatement stmt = connection.prepare("SELECT streamId, categoryId, epgChannelId FROM channels WHERE accountId = ? AND epgChannelId IS NOT NULL AND epgChannelId != ''");
        try {
            stmt.bindLong(1, accountId);
            List destination = new ArrayList();
            while (stmt.step()) {
                int streamId = (int) stmt.getLong(0);
                String categoryId = stmt.isNull(1) ? null : stmt.getText(1);
                String epgChannelId = stmt.isNull(2) ? null : stmt.getText(2);
                destination.add(new EpgMapping(streamId, categoryId, epgChannelId));
            }
            return destination;
        } finally {
            stmt.close();
        }
    }

    // Rethrows any throwable without declaring it on the caller.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is rethrown as itself. T is
        // inferred as RuntimeException at the call site, so callers need not declare checked
        // exceptions such as those from the private loaders.
        throw (T) thrown;
    }
}
