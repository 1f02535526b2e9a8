/*
 * Runs one single-row Room query against the SQLiteConnection passed to invoke and maps that row
 * to an entity. Which of the three constructors was used fixes kind, and the meaning of the shared
 * fields text, extra, itemId and longArg depends on kind. Each branch prepares its SQL, binds the
 * fields in placeholder order, resolves column positions by name, steps once, and closes the
 * statement in a finally block. The object holds no connection of its own, so it can be built
 * early and invoked later on whatever connection the caller supplies.
 */
package app.core;

import java.util.List;

import kotlin.jvm.functions.Function1;
import app.core.p15;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Room query lambdas selected by {@link #kind}: 0 finds an Xtream account by host, port,
 * username and profile id, 1 finds a download by account, content type, content id and
 * optional episode id, anything else finds a TMDB cache entry that has not expired yet.
 * Each returns null when no row matches.
 */
public final class RecordLookup implements Function1 {

    /**
     * Set to 0, 1 or 2 by the constructors; invoke sends every value other than 0 and 1 to the
     * TMDB cache branch.
     */
    public final int kind;
    /**
     * The username String for kind 0, a DownloadContentType for kind 1, or a CacheKind for kind 2;
     * invoke casts it according to kind.
     */
    public final Object extra;
    /**
     * The host for kind 0, an optional episode id for kind 1 (null disables the episode filter),
     * or the language for kind 2.
     */
    public final String text;
    /**
     * The profileId for kind 0 and the accountId for kind 1. For kind 2 it is the cutoff compared
     * with expiresAt, so only entries that expire strictly after it are returned.
     */
    public final long longArg;
    /**
     * The port for kind 0, the contentId for kind 1, or the tmdbId for kind 2; it is always bound
     * with bindLong after widening.
     */
    public final int itemId;

    /**
     * Builds the TMDB cache lookup (kind 2). extra receives the CacheKind, which invoke binds by
     * its enum name.
     */
    public RecordLookup(int itemId, MovieCache cache, CacheKind extra, String text, long longArg) {
        this.kind = 2;
        this.itemId = itemId;
        this.extra = extra;
        this.text = text;
        this.longArg = longArg;
    }

    /**
     * Builds the download lookup (kind 1), with longArg as the accountId and itemId as the
     * contentId.
     */
    public RecordLookup(long longArg, DownloadDao dao, DownloadContentType extra, int itemId, String text) {
        this.kind = 1;
        this.longArg = longArg;
        this.extra = extra;
        this.itemId = itemId;
        this.text = text;
    }

    /**
     * Builds the Xtream account lookup (kind 0). The argument order differs from the field roles:
     * text is the host, itemId is the port, extra is the username and longArg is the profileId.
     */
    public RecordLookup(String text, int itemId, String extra, long longArg, AccountRef ref) {
        this.kind = 0;
        this.text = text;
        this.itemId = itemId;
        this.extra = extra;
        this.longArg = longArg;
    }

    /**
     * The argument is a SQLiteConnection, whatever its name. The result is the mapped entity or
     * null. Every statement is closed on all paths, including the IllegalStateException thrown for
     * unconvertible enum columns.
     */
    @Override
    public final Object invoke(Object download) {
        switch (this.kind) {
            case 0: {
                String username = (String) this.extra;
                SQLiteConnection connection = (SQLiteConnection) download;
                // accountType is fixed to 'XTREAM' inside the SQL, so only four placeholders are
                // bound. LIMIT 1 returns at most one row even if several accounts share host,
                // port, username and profile; with no ORDER BY, which duplicate comes back is not
                // defined.
                SQLiteStatement prepare = connection.prepare("SELECT * FROM accounts WHERE accountType = 'XTREAM' AND host = ? AND port = ? AND username = ? AND profileId = ? LIMIT 1");
                try {
                    prepare.bindText(1, this.text);
                    prepare.bindLong(2, (long) this.itemId);
                    prepare.bindText(3, username);
                    prepare.bindLong(4, this.longArg);
                    // Column positions are resolved by name rather than assumed from table order,
                    // so the mapping below keeps working if the table's column order changes.
                    int columnIndex = p15.o(prepare, "id");
                    int columnIndex2 = p15.o(prepare, "profileId");
                    int columnIndex3 = p15.o(prepare, "accountType");
                    int columnIndex4 = p15.o(prepare, "displayName");
                    int columnIndex5 = p15.o(prepare, "serverProtocol");
                    int columnIndex6 = p15.o(prepare, "host");
                    int columnIndex7 = p15.o(prepare, "port");
                    int columnIndex8 = p15.o(prepare, "httpsPort");
                    int columnIndex9 = p15.o(prepare, "username");
                    int columnIndex10 = p15.o(prepare, "password");
                    int columnIndex11 = p15.o(prepare, "m3uUrl");
                    int columnIndex12 = p15.o(prepare, "epgUrl");
                    int columnIndex13 = p15.o(prepare, "portalUrl");
                    int columnIndex14 = p15.o(prepare, "stalkerApiBasePath");
                    int columnIndex15 = p15.o(prepare, "macAddress");
                    int columnIndex16 = p15.o(prepare, "stbSerial");
                    int columnIndex17 = p15.o(prepare, "deviceId1");
                    int columnIndex18 = p15.o(prepare, "deviceId2");
                    int columnIndex19 = p15.o(prepare, "stalkerSignature");
                    int columnIndex20 = p15.o(prepare, "stalkerUsername");
                    int columnIndex21 = p15.o(prepare, "stalkerPassword");
                    int columnIndex22 = p15.o(prepare, "stalkerToken");
                    int columnIndex23 = p15.o(prepare, "message");
                    int columnIndex24 = p15.o(prepare, "auth");
                    int columnIndex25 = p15.o(prepare, "status");
                    int columnIndex26 = p15.o(prepare, "expDate");
                    int columnIndex27 = p15.o(prepare, "isTrial");
                    int columnIndex28 = p15.o(prepare, "activeCons");
                    int columnIndex29 = p15.o(prepare, "createdAt");
                    int columnIndex30 = p15.o(prepare, "maxConnections");
                    int columnIndex31 = p15.o(prepare, "allowedOutputFormats");
                    int columnIndex32 = p15.o(prepare, "serverTimezone");
                    int columnIndex33 = p15.o(prepare, "cloudDocId");
                    int columnIndex34 = p15.o(prepare, "lastLoginAt");
                    // A single step() reads only the first row. When no account matches, execution
                    // falls through to return null.
                    if (prepare.step()) {
                        AccountType accountType = Converters.toAccountType(prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3));
                        if (accountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.example.player.model.AccountType', but it was NULL.");
                        }
                        // allowedOutputFormats is read without an isNull check, so it is handled
                        // as a required column. A null result from the converter throws, just as a
                        // null accountType does.
                        List allowedOutputFormats = Converters.toStringList(prepare.getText(columnIndex31));
                        if (allowedOutputFormats == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        // Nullable columns are checked with isNull and boxed, so SQL NULL stays
                        // distinct from 0. Required integer columns are read as long and narrowed
                        // with an int cast. isTrial becomes true for any non-zero value, so 2 also
                        // reads as true.
                        AccountEntity accountEntity = new AccountEntity(prepare.getLong(columnIndex), prepare.getLong(columnIndex2), accountType, prepare.getText(columnIndex4), prepare.getText(columnIndex5), prepare.getText(columnIndex6), (int) prepare.getLong(columnIndex7), prepare.isNull(columnIndex8) ? null : Integer.valueOf((int) prepare.getLong(columnIndex8)), prepare.getText(columnIndex9), prepare.getText(columnIndex10), prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11), prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12), prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13), prepare.isNull(columnIndex14) ? null : prepare.getText(columnIndex14), prepare.isNull(columnIndex15) ? null : prepare.getText(columnIndex15), prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16), prepare.isNull(columnIndex17) ? null : prepare.getText(columnIndex17), prepare.isNull(columnIndex18) ? null : prepare.getText(columnIndex18), prepare.isNull(columnIndex19) ? null : prepare.getText(columnIndex19), prepare.isNull(columnIndex20) ? null : prepare.getText(columnIndex20), prepare.isNull(columnIndex21) ? null : prepare.getText(columnIndex21), prepare.isNull(columnIndex22) ? null : prepare.getText(columnIndex22), prepare.isNull(columnIndex23) ? null : prepare.getText(columnIndex23), (int) prepare.getLong(columnIndex24), prepare.isNull(columnIndex25) ? null : prepare.getText(columnIndex25), prepare.isNull(columnIndex26) ? null : Long.valueOf(prepare.getLong(columnIndex26)), ((int) prepare.getLong(columnIndex27)) != 0, prepare.isNull(columnIndex28) ? null : Integer.valueOf((int) prepare.getLong(columnIndex28)), prepare.isNull(columnIndex29) ? null : Long.valueOf(prepare.getLong(columnIndex29)), prepare.isNull(columnIndex30) ? null : Integer.valueOf((int) prepare.getLong(columnIndex30)), allowedOutputFormats, prepare.isNull(columnIndex32) ? null : prepare.getText(columnIndex32), prepare.isNull(columnIndex33) ? null : prepare.getText(columnIndex33), prepare.getLong(columnIndex34));
                        return accountEntity;
                    }
                    return null;
                } finally {
                    // The finally block closes the statement on every path: a returned entity, a
                    // null return, or an IllegalStateException from a conversion check.
                    prepare.close();
                }
            }
            case 1: {
                DownloadContentType downloadContentType = (DownloadContentType) this.extra;
                SQLiteConnection connection2 = (SQLiteConnection) download;
                // The pattern (? IS NULL OR episodeId = ?) makes the episode filter optional. When
                // placeholder 4 is NULL the condition is always true and any row for that account,
                // type and content matches. When text is "5", only rows whose episodeId equals '5'
                // match.
                SQLiteStatement prepare2 = connection2.prepare("\n        SELECT * FROM downloads\n        WHERE accountId = ?\n          AND contentType = ?\n          AND contentId = ?\n          AND (? IS NULL OR episodeId = ?)\n        LIMIT 1\n    ");
                try {
                    prepare2.bindLong(1, this.longArg);
                    // A null content type binds NULL. In SQL, contentType = NULL is never true, so
                    // that lookup always returns null.
                    String name = downloadContentType != null ? downloadContentType.name() : null;
                    if (name == null) {
                        prepare2.bindNull(2);
                    } else {
                        prepare2.bindText(2, name);
                    }
                    prepare2.bindLong(3, (long) this.itemId);
                    if (this.text == null) {
                        prepare2.bindNull(4);
                    } else {
                        prepare2.bindText(4, this.text);
                    }
                    // Placeholders are positional, so the same text must be bound to both 4 and 5,
                    // which together form the optional episode condition.
                    if (this.text == null) {
                        prepare2.bindNull(5);
                    } else {
                        prepare2.bindText(5, this.text);
                    }
                    int columnIndex35 = p15.o(prepare2, "id");
                    int columnIndex36 = p15.o(prepare2, "accountId");
                    int columnIndex37 = p15.o(prepare2, "contentType");
                    int columnIndex38 = p15.o(prepare2, "contentId");
                    int columnIndex39 = p15.o(prepare2, "episodeId");
                    int columnIndex40 = p15.o(prepare2, "seasonNumber");
                    int columnIndex41 = p15.o(prepare2, "episodeNumber");
                    int columnIndex42 = p15.o(prepare2, "title");
                    int columnIndex43 = p15.o(prepare2, "episodeTitle");
                    int columnIndex44 = p15.o(prepare2, "posterUrl");
                    int columnIndex45 = p15.o(prepare2, "containerExtension");
                    int columnIndex46 = p15.o(prepare2, "streamUrl");
                    int columnIndex47 = p15.o(prepare2, "filePath");
                    int columnIndex48 = p15.o(prepare2, "totalBytes");
                    int columnIndex49 = p15.o(prepare2, "downloadedBytes");
                    int columnIndex50 = p15.o(prepare2, "status");
                    int columnIndex51 = p15.o(prepare2, "workManagerId");
                    int columnIndex52 = p15.o(prepare2, "errorMessage");
                    int columnIndex53 = p15.o(prepare2, "createdAt");
                    int columnIndex54 = p15.o(prepare2, "completedAt");
                    int columnIndex55 = p15.o(prepare2, "storageKind");
                    int columnIndex56 = p15.o(prepare2, "storageRootId");
                    int columnIndex57 = p15.o(prepare2, "relativePath");
                    int columnIndex58 = p15.o(prepare2, "documentUri");
                    int columnIndex59 = p15.o(prepare2, "replayStartUnix");
                    int columnIndex60 = p15.o(prepare2, "replayDurationMinutes");
                    if (prepare2.step()) {
                        // contentType and status are required enums: a null converter result
                        // throws an IllegalStateException, and the finally block still closes the
                        // statement.
                        DownloadContentType contentType = Converters.toDownloadContentType(prepare2.isNull(columnIndex37) ? null : prepare2.getText(columnIndex37));
                        if (contentType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.example.player.model.DownloadContentType', but it was NULL.");
                        }
                        DownloadStatus status = Converters.toDownloadStatus(prepare2.isNull(columnIndex50) ? null : prepare2.getText(columnIndex50));
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.example.player.model.DownloadStatus', but it was NULL.");
                        }
                        // storageKind goes through its converter with no non-null check, so
                        // whatever the converter returns is passed to the entity. Unlike the
                        // optional columns around them, totalBytes, downloadedBytes and createdAt
                        // are read as plain longs without isNull checks.
                        return new DownloadEntity(prepare2.getLong(columnIndex35), prepare2.getLong(columnIndex36), contentType, (int) prepare2.getLong(columnIndex38), prepare2.isNull(columnIndex39) ? null : prepare2.getText(columnIndex39), prepare2.isNull(columnIndex40) ? null : Integer.valueOf((int) prepare2.getLong(columnIndex40)), prepare2.isNull(columnIndex41) ? null : Integer.valueOf((int) prepare2.getLong(columnIndex41)), prepare2.getText(columnIndex42), prepare2.isNull(columnIndex43) ? null : prepare2.getText(columnIndex43), prepare2.isNull(columnIndex44) ? null : prepare2.getText(columnIndex44), prepare2.getText(columnIndex45), prepare2.getText(columnIndex46), prepare2.isNull(columnIndex47) ? null : prepare2.getText(columnIndex47), prepare2.getLong(columnIndex48), prepare2.getLong(columnIndex49), status, prepare2.isNull(columnIndex51) ? null : prepare2.getText(columnIndex51), prepare2.isNull(columnIndex52) ? null : prepare2.getText(columnIndex52), prepare2.getLong(columnIndex53), prepare2.isNull(columnIndex54) ? null : Long.valueOf(prepare2.getLong(columnIndex54)), Converters.toStorageKind(prepare2.isNull(columnIndex55) ? null : prepare2.getText(columnIndex55)), prepare2.getText(columnIndex56), prepare2.isNull(columnIndex57) ? null : prepare2.getText(columnIndex57), prepare2.isNull(columnIndex58) ? null : prepare2.getText(columnIndex58), prepare2.isNull(columnIndex59) ? null : Long.valueOf(prepare2.getLong(columnIndex59)), prepare2.isNull(columnIndex60) ? null : Integer.valueOf((int) prepare2.getLong(columnIndex60)));
                    }
                    return null;
                } finally {
                    prepare2.close();
                }
            }
            default: {
                CacheKind cacheKind = (CacheKind) this.extra;
                SQLiteConnection connection3 = (SQLiteConnection) download;
                // The comparison expiresAt > ? is strict. With a cutoff of 1000, a row whose
                // expiresAt is 1000 counts as expired and is skipped, while a row at 1001 is
                // returned.
                SQLiteStatement prepare3 = connection3.prepare("\n        SELECT * FROM tmdb_cache\n        WHERE tmdbId = ?\n        AND contentType = ?\n        AND language = ?\n        AND expiresAt > ?\n        LIMIT 1\n    ");
                try {
                    prepare3.bindLong(1, (long) this.itemId);
                    // As in the download branch, a null CacheKind binds NULL, the contentType
                    // equality can never match, and the result is null.
                    String name2 = cacheKind != null ? cacheKind.name() : null;
                    if (name2 == null) {
                        prepare3.bindNull(2);
                    } else {
                        prepare3.bindText(2, name2);
                    }
                    // language is bound with bindText and has no null branch, unlike the optional
                    // values in the other branches.
                    prepare3.bindText(3, this.text);
                    prepare3.bindLong(4, this.longArg);
                    int columnIndex61 = p15.o(prepare3, "id");
                    int columnIndex62 = p15.o(prepare3, "tmdbId");
                    int columnIndex63 = p15.o(prepare3, "contentType");
                    int columnIndex64 = p15.o(prepare3, "language");
                    int columnIndex65 = p15.o(prepare3, "seasonNumber");
                    int columnIndex66 = p15.o(prepare3, "jsonData");
                    int columnIndex67 = p15.o(prepare3, "lastUpdated");
                    int columnIndex68 = p15.o(prepare3, "expiresAt");
                    if (prepare3.step()) {
                        // This branch parses the contentType column with CacheKind.valueOf
                        // directly instead of going through Converters as the other branches do.
                        String kindName = prepare3.isNull(columnIndex63) ? null : prepare3.getText(columnIndex63);
                        // Unknown enum names are treated like a missing value
                        CacheKind rowKind;
                        if (kindName != null) {
                            try {
                                rowKind = CacheKind.valueOf(kindName);
                            } catch (IllegalArgumentException e) {
                                rowKind = null;
                            }
                        } else {
                            rowKind = null;
                        }
                        // A missing contentType and an unrecognised one both end up here and throw
                        // the same IllegalStateException.
                        if (rowKind == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.example.player.model.tmdb.TmdbContentType', but it was NULL.");
                        }
                        // jsonData is read as raw bytes with getBlob. seasonNumber is the only
                        // optional column in this table and is boxed so that NULL stays
                        // distinguishable from season 0.
                        return new TmdbCacheEntity(prepare3.getLong(columnIndex61), (int) prepare3.getLong(columnIndex62), rowKind, prepare3.getText(columnIndex64), prepare3.isNull(columnIndex65) ? null : Integer.valueOf((int) prepare3.getLong(columnIndex65)), prepare3.getBlob(columnIndex66), prepare3.getLong(columnIndex67), prepare3.getLong(columnIndex68));
                    }
                    return null;
                } finally {
                    // Closes the statement on every path, whether a cache entity, null or an
                    // exception comes out of the try block.
                    prepare3.close();
                }
            }
        }
    }
}
