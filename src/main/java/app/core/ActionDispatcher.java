/*
 * Runs one of many small, unrelated functions behind a single Function1, chosen by the int tag
 * fixed when the instance is built. Most branches cast the input, null-check it with getClass, and
 * return one field, a formatted or case-folded string, a count or Unit. The SQLite branches take a
 * SQLiteConnection, prepare one statement against the downloads, epg or epg_on_demand table, and
 * close it in a finally block. Download queries all map rows to DownloadEntity the same way:
 * column indices are resolved once, then each step reads a row and turns contentType, status and
 * storageKind text into enums through Converters. Any throwable raised in a branch leaves invoke
 * unchanged through sneakyThrow.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.compose.ui.layout.Placeable;

/**
 * The only instance state is the final tag, so a given instance always runs the same branch.
 * Callers must pass the input type that branch casts to, or the call fails at the cast.
 */
public final class ActionDispatcher implements Function1 {
    // Selects which function invoke runs.
    public final int tag;
    /**
     * tag is stored as given with no range check; any value outside 0 to 28, negative ones
     * included, reaches the default branch of invoke.
     */
    public ActionDispatcher(int kind) {
        tag = kind;
    }

    /**
     * Sets tag exactly as the one-argument constructor does, so both constructors select branches
     * the same way.
     */
    public ActionDispatcher(DownloadDao dao, int kind) {
        tag = kind;
    }

    /**
     * Reads every row of downloads into a new list of DownloadEntity. The query has no ORDER BY,
     * so row order is whatever SQLite returns. An empty table gives an empty list, never null.
     * Used by tag 15.
     */
    private Object queryAllDownloads(Object input) throws Exception {
        SQLiteConnection database = (SQLiteConnection) input;
        // getClass() serves as a null check here: a null connection throws NullPointerException
        // before prepare is ever called.
        database.getClass();

        SQLiteStatement sqliteStatement = database.prepare("SELECT * FROM downloads");
        try {
            // Column positions are resolved by name once, before any step, so every row read
            // afterwards uses plain int indices. The names must match the columns of the downloads
            // table.
            int _columnIndexOfId = CursorColumns.columnIndex(sqliteStatement, "id");
            int _columnIndexOfAccountId = CursorColumns.columnIndex(sqliteStatement, "accountId");
            int _columnIndexOfContentType = CursorColumns.columnIndex(sqliteStatement, "contentType");
            int _columnIndexOfContentId = CursorColumns.columnIndex(sqliteStatement, "contentId");
            int _columnIndexOfEpisodeId = CursorColumns.columnIndex(sqliteStatement, "episodeId");
            int _columnIndexOfSeasonNumber = CursorColumns.columnIndex(sqliteStatement, "seasonNumber");
            int _columnIndexOfEpisodeNumber = CursorColumns.columnIndex(sqliteStatement, "episodeNumber");
            int _columnIndexOfTitle = CursorColumns.columnIndex(sqliteStatement, "title");
            int _columnIndexOfEpisodeTitle = CursorColumns.columnIndex(sqliteStatement, "episodeTitle");
            int _columnIndexOfPosterUrl = CursorColumns.columnIndex(sqliteStatement, "posterUrl");
            int _columnIndexOfContainerExtension = CursorColumns.columnIndex(sqliteStatement, "containerExtension");
            int _columnIndexOfStreamUrl = CursorColumns.columnIndex(sqliteStatement, "streamUrl");
            int _columnIndexOfFilePath = CursorColumns.columnIndex(sqliteStatement, "filePath");
            int _columnIndexOfTotalBytes = CursorColumns.columnIndex(sqliteStatement, "totalBytes");
            int _columnIndexOfDownloadedBytes = CursorColumns.columnIndex(sqliteStatement, "downloadedBytes");
            int _columnIndexOfStatus = CursorColumns.columnIndex(sqliteStatement, "status");
            int _columnIndexOfWorkManagerId = CursorColumns.columnIndex(sqliteStatement, "workManagerId");
            int _columnIndexOfErrorMessage = CursorColumns.columnIndex(sqliteStatement, "errorMessage");
            int _columnIndexOfCreatedAt = CursorColumns.columnIndex(sqliteStatement, "createdAt");
            int _columnIndexOfCompletedAt = CursorColumns.columnIndex(sqliteStatement, "completedAt");
            int _columnIndexOfStorageKind = CursorColumns.columnIndex(sqliteStatement, "storageKind");
            int _columnIndexOfStorageRootId = CursorColumns.columnIndex(sqliteStatement, "storageRootId");
            int _columnIndexOfRelativePath = CursorColumns.columnIndex(sqliteStatement, "relativePath");
            int _columnIndexOfDocumentUri = CursorColumns.columnIndex(sqliteStatement, "documentUri");
            int _columnIndexOfReplayStartUnix = CursorColumns.columnIndex(sqliteStatement, "replayStartUnix");
            int _columnIndexOfReplayDurationMinutes = CursorColumns.columnIndex(sqliteStatement, "replayDurationMinutes");
            // Raw-typed list; only DownloadEntity objects are added to it below.
            ArrayList arrayList = new ArrayList();
            // step() moves to the next row and returns false after the last one, so the body runs
            // once per row and not at all for an empty table.
            while (sqliteStatement.step()) {
                long j = sqliteStatement.getLong(_columnIndexOfId);
                long j2 = sqliteStatement.getLong(_columnIndexOfAccountId);
                DownloadContentType _tmpContentType;
                // contentType is read as nullable text and handed to Converters, which decides the
                // enum; a null result is rejected on the next lines.
                String _tmp = sqliteStatement.isNull(_columnIndexOfContentType) ? null : sqliteStatement.getText(_columnIndexOfContentType);
                _tmpContentType = Converters.toDownloadContentType(_tmp);
                if (_tmpContentType == null) {
                    // A null content type aborts the whole query: the list built so far is
                    // dropped, the exception propagates, and the finally block still closes the
                    // statement.
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                } else {
                    // contentId is read as a 64-bit value and narrowed to int. The cast keeps only
                    // the low 32 bits, so a stored 4294967297 would come back as 1.
                    int i = (int) sqliteStatement.getLong(_columnIndexOfContentId);
                    String string = sqliteStatement.isNull(_columnIndexOfEpisodeId) ? null : sqliteStatement.getText(_columnIndexOfEpisodeId);
                    // Nullable integer columns check isNull first, so a SQL NULL becomes a Java
                    // null instead of being read as a number. seasonNumber and episodeNumber are
                    // also narrowed to int.
                    Integer num = sqliteStatement.isNull(_columnIndexOfSeasonNumber) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfSeasonNumber));
                    Integer num2 = sqliteStatement.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfEpisodeNumber));
                    // title is read with no isNull check, so this column is treated as non-null.
                    // containerExtension, streamUrl and storageRootId are read the same way.
                    String string2 = sqliteStatement.getText(_columnIndexOfTitle);
                    String string3 = sqliteStatement.isNull(_columnIndexOfEpisodeTitle) ? null : sqliteStatement.getText(_columnIndexOfEpisodeTitle);
                    String string4 = sqliteStatement.isNull(_columnIndexOfPosterUrl) ? null : sqliteStatement.getText(_columnIndexOfPosterUrl);
                    String string5 = sqliteStatement.getText(_columnIndexOfContainerExtension);
                    String string6 = sqliteStatement.getText(_columnIndexOfStreamUrl);
                    String string7 = sqliteStatement.isNull(_columnIndexOfFilePath) ? null : sqliteStatement.getText(_columnIndexOfFilePath);
                    // totalBytes and downloadedBytes stay long, with no narrowing, so counts above
                    // 2^31 survive intact.
                    long j3 = sqliteStatement.getLong(_columnIndexOfTotalBytes);
                    long j4 = sqliteStatement.getLong(_columnIndexOfDownloadedBytes);
                    DownloadStatus _tmpStatus;
                    String _tmp2 = sqliteStatement.isNull(_columnIndexOfStatus) ? null : sqliteStatement.getText(_columnIndexOfStatus);
                    // Same rule as contentType: Converters maps the status text, and a null result
                    // stops the query with IllegalStateException.
                    _tmpStatus = Converters.toDownloadStatus(_tmp2);
                    if (_tmpStatus == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                    } else {
                        String string8 = sqliteStatement.isNull(_columnIndexOfWorkManagerId) ? null : sqliteStatement.getText(_columnIndexOfWorkManagerId);
                        String string9 = sqliteStatement.isNull(_columnIndexOfErrorMessage) ? null : sqliteStatement.getText(_columnIndexOfErrorMessage);
                        long j5 = sqliteStatement.getLong(_columnIndexOfCreatedAt);
                        // completedAt is a nullable Long; a NULL column yields null rather than a
                        // timestamp.
                        Long valueOf = sqliteStatement.isNull(_columnIndexOfCompletedAt) ? null : Long.valueOf(sqliteStatement.getLong(_columnIndexOfCompletedAt));
                        StorageKind _tmpStorageKind;
                        String _tmp3 = sqliteStatement.isNull(_columnIndexOfStorageKind) ? null : sqliteStatement.getText(_columnIndexOfStorageKind);
                        // The storageKind value goes into the entity exactly as Converters returns
                        // it; no null check is made on it here.
                        _tmpStorageKind = Converters.toStorageKind(_tmp3);
                        // Constructor arguments follow the order of the column lookups, from id
                        // through replayDurationMinutes. The last five are read inline:
                        // storageRootId as text, relativePath and documentUri as nullable text,
                        // replayStartUnix as a nullable Long and replayDurationMinutes as a
                        // nullable int.
                        arrayList.add(new DownloadEntity(j, j2, _tmpContentType, i, string, num, num2, string2, string3, string4, string5, string6, string7, j3, j4, _tmpStatus, string8, string9, j5, valueOf, _tmpStorageKind, sqliteStatement.getText(_columnIndexOfStorageRootId), sqliteStatement.isNull(_columnIndexOfRelativePath) ? null : sqliteStatement.getText(_columnIndexOfRelativePath), sqliteStatement.isNull(_columnIndexOfDocumentUri) ? null : sqliteStatement.getText(_columnIndexOfDocumentUri), sqliteStatement.isNull(_columnIndexOfReplayStartUnix) ? null : Long.valueOf(sqliteStatement.getLong(_columnIndexOfReplayStartUnix)), sqliteStatement.isNull(_columnIndexOfReplayDurationMinutes) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfReplayDurationMinutes))));
                    }
                }
            }
            // Returned from inside try, so the finally close runs after the list is complete and
            // before the caller gets it.
            return arrayList;
        } finally {
            sqliteStatement.close();
        }
    }

    /**
     * Same row mapping as queryAllDownloads, but sorted by createdAt descending. For rows created
     * at 100, 300 and 200 the list comes back as 300, 200, 100; rows with equal createdAt have no
     * defined order among themselves. Used by tag 17.
     */
    private Object queryDownloadsNewestFirst(Object input) throws Exception {
        SQLiteConnection database = (SQLiteConnection) input;
        database.getClass();

        SQLiteStatement sqliteStatement = database.prepare("SELECT * FROM downloads ORDER BY createdAt DESC");
        try {
            int _columnIndexOfId = CursorColumns.columnIndex(sqliteStatement, "id");
            int _columnIndexOfAccountId = CursorColumns.columnIndex(sqliteStatement, "accountId");
            int _columnIndexOfContentType = CursorColumns.columnIndex(sqliteStatement, "contentType");
            int _columnIndexOfContentId = CursorColumns.columnIndex(sqliteStatement, "contentId");
            int _columnIndexOfEpisodeId = CursorColumns.columnIndex(sqliteStatement, "episodeId");
            int _columnIndexOfSeasonNumber = CursorColumns.columnIndex(sqliteStatement, "seasonNumber");
            int _columnIndexOfEpisodeNumber = CursorColumns.columnIndex(sqliteStatement, "episodeNumber");
            int _columnIndexOfTitle = CursorColumns.columnIndex(sqliteStatement, "title");
            int _columnIndexOfEpisodeTitle = CursorColumns.columnIndex(sqliteStatement, "episodeTitle");
            int _columnIndexOfPosterUrl = CursorColumns.columnIndex(sqliteStatement, "posterUrl");
            int _columnIndexOfContainerExtension = CursorColumns.columnIndex(sqliteStatement, "containerExtension");
            int _columnIndexOfStreamUrl = CursorColumns.columnIndex(sqliteStatement, "streamUrl");
            int _columnIndexOfFilePath = CursorColumns.columnIndex(sqliteStatement, "filePath");
            int _columnIndexOfTotalBytes = CursorColumns.columnIndex(sqliteStatement, "totalBytes");
            int _columnIndexOfDownloadedBytes = CursorColumns.columnIndex(sqliteStatement, "downloadedBytes");
            int _columnIndexOfStatus = CursorColumns.columnIndex(sqliteStatement, "status");
            int _columnIndexOfWorkManagerId = CursorColumns.columnIndex(sqliteStatement, "workManagerId");
            int _columnIndexOfErrorMessage = CursorColumns.columnIndex(sqliteStatement, "errorMessage");
            int _columnIndexOfCreatedAt = CursorColumns.columnIndex(sqliteStatement, "createdAt");
            int _columnIndexOfCompletedAt = CursorColumns.columnIndex(sqliteStatement, "completedAt");
            int _columnIndexOfStorageKind = CursorColumns.columnIndex(sqliteStatement, "storageKind");
            int _columnIndexOfStorageRootId = CursorColumns.columnIndex(sqliteStatement, "storageRootId");
            int _columnIndexOfRelativePath = CursorColumns.columnIndex(sqliteStatement, "relativePath");
            int _columnIndexOfDocumentUri = CursorColumns.columnIndex(sqliteStatement, "documentUri");
            int _columnIndexOfReplayStartUnix = CursorColumns.columnIndex(sqliteStatement, "replayStartUnix");
            int _columnIndexOfReplayDurationMinutes = CursorColumns.columnIndex(sqliteStatement, "replayDurationMinutes");
            ArrayList arrayList = new ArrayList();
            while (sqliteStatement.step()) {
                long j = sqliteStatement.getLong(_columnIndexOfId);
                long j2 = sqliteStatement.getLong(_columnIndexOfAccountId);
                DownloadContentType _tmpContentType;
                String _tmp = sqliteStatement.isNull(_columnIndexOfContentType) ? null : sqliteStatement.getText(_columnIndexOfContentType);
                _tmpContentType = Converters.toDownloadContentType(_tmp);
                // As in queryAllDownloads, one row whose content type maps to null discards the
                // whole sorted list.
                if (_tmpContentType == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                } else {
                    int i = (int) sqliteStatement.getLong(_columnIndexOfContentId);
                    String string = sqliteStatement.isNull(_columnIndexOfEpisodeId) ? null : sqliteStatement.getText(_columnIndexOfEpisodeId);
                    Integer num = sqliteStatement.isNull(_columnIndexOfSeasonNumber) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfSeasonNumber));
                    Integer num2 = sqliteStatement.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfEpisodeNumber));
                    String string2 = sqliteStatement.getText(_columnIndexOfTitle);
                    String string3 = sqliteStatement.isNull(_columnIndexOfEpisodeTitle) ? null : sqliteStatement.getText(_columnIndexOfEpisodeTitle);
                    String string4 = sqliteStatement.isNull(_columnIndexOfPosterUrl) ? null : sqliteStatement.getText(_columnIndexOfPosterUrl);
                    String string5 = sqliteStatement.getText(_columnIndexOfContainerExtension);
                    String string6 = sqliteStatement.getText(_columnIndexOfStreamUrl);
                    String string7 = sqliteStatement.isNull(_columnIndexOfFilePath) ? null : sqliteStatement.getText(_columnIndexOfFilePath);
                    long j3 = sqliteStatement.getLong(_columnIndexOfTotalBytes);
                    long j4 = sqliteStatement.getLong(_columnIndexOfDownloadedBytes);
                    DownloadStatus _tmpStatus;
                    String _tmp2 = sqliteStatement.isNull(_columnIndexOfStatus) ? null : sqliteStatement.getText(_columnIndexOfStatus);
                    _tmpStatus = Converters.toDownloadStatus(_tmp2);
                    if (_tmpStatus == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                    } else {
                        String string8 = sqliteStatement.isNull(_columnIndexOfWorkManagerId) ? null : sqliteStatement.getText(_columnIndexOfWorkManagerId);
                        String string9 = sqliteStatement.isNull(_columnIndexOfErrorMessage) ? null : sqliteStatement.getText(_columnIndexOfErrorMessage);
                        long j5 = sqliteStatement.getLong(_columnIndexOfCreatedAt);
                        Long valueOf = sqliteStatement.isNull(_columnIndexOfCompletedAt) ? null : Long.valueOf(sqliteStatement.getLong(_columnIndexOfCompletedAt));
                        StorageKind _tmpStorageKind;
                        String _tmp3 = sqliteStatement.isNull(_columnIndexOfStorageKind) ? null : sqliteStatement.getText(_columnIndexOfStorageKind);
                        _tmpStorageKind = Converters.toStorageKind(_tmp3);
                        arrayList.add(new DownloadEntity(j, j2, _tmpContentType, i, string, num, num2, string2, string3, string4, string5, string6, string7, j3, j4, _tmpStatus, string8, string9, j5, valueOf, _tmpStorageKind, sqliteStatement.getText(_columnIndexOfStorageRootId), sqliteStatement.isNull(_columnIndexOfRelativePath) ? null : sqliteStatement.getText(_columnIndexOfRelativePath), sqliteStatement.isNull(_columnIndexOfDocumentUri) ? null : sqliteStatement.getText(_columnIndexOfDocumentUri), sqliteStatement.isNull(_columnIndexOfReplayStartUnix) ? null : Long.valueOf(sqliteStatement.getLong(_columnIndexOfReplayStartUnix)), sqliteStatement.isNull(_columnIndexOfReplayDurationMinutes) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfReplayDurationMinutes))));
                    }
                }
            }
            return arrayList;
        } finally {
            sqliteStatement.close();
        }
    }

    /**
     * Runs the branch chosen by tag. Each branch casts input to the type it needs, so a mismatched
     * input fails with ClassCastException. RoomDatabase branches open a statement and always close it
     * before returning.
     */
    @Override
    public final Object invoke(Object input) {
        // The whole switch sits in a single try, so exceptions from any branch or from the two
        // private query helpers reach the same catch.
        try {
            // The field is copied to a local that the switch reads; each call picks its branch
            // from this value.
            int tag = this.tag;
            // Unit.INSTANCE is the result for branches that only cause a side effect or only check
            // the input type, matching what a Kotlin Unit-returning function yields.
            Unit unit = Unit.INSTANCE;
            switch (tag) {
                case 0:
                    // No explicit null check: a null input throws NullPointerException at
                    // getValue, and a non-ValueHolder throws ClassCastException at the cast.
                    return ((ValueHolder) input).getValue();
                case 1:
                    CustomCategory category = (CustomCategory) input;
                    // getClass() throws NullPointerException on a null category before getId is
                    // reached.
                    category.getClass();

                    return category.getId();
                case 2:
                    CustomCategoryItemEntity item = (CustomCategoryItemEntity) input;
                    item.getClass();

                    // A null categoryRef throws NullPointerException with the message
                    // CATEGORY_REF, so callers always get a non-null reference or an exception.
                    return Objects.requireNonNull(item.getCategoryRef(), "CATEGORY_REF");
                case 3:
                    CustomCategoryItemEntity item0 = (CustomCategoryItemEntity) input;
                    item0.getClass();

                    // Returns the item's key as stored; unlike case 2, no null check is made on
                    // the result.
                    return item0.getKey();
                case 4:
                    Map.Entry entry = (Map.Entry) input;
                    entry.getClass();

                    // The entry's key must be a String or the cast throws ClassCastException; a
                    // null key passes the cast and prints as null.
                    String key = (String) entry.getKey();
                    final Object value = entry.getValue();
                    // Formats the entry as key, space, colon, space, value. Object arrays go
                    // through Arrays.toString, so key codecs with value {h264, aac} gives codecs :
                    // [h264, aac]. Primitive arrays such as int[] are not Object[], so they fall
                    // to plain concatenation and print their default identity string. A null value
                    // prints as null.
                    return key + " : " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value);
                case 5:
                    List values = (List) input;
                    Object obj = ScoredTransform.DEFAULT;
                    // The list needs at least two elements: element 0 must be a non-null Integer
                    // and element 1 a non-null Float. A shorter list throws
                    // IndexOutOfBoundsException, a null element NullPointerException, and a wrong
                    // type ClassCastException.
                    Object obj2 = values.get(0);
                    obj2.getClass();
                    int intValue = ((Integer) obj2).intValue();
                    Object obj3 = values.get(1);
                    obj3.getClass();
                    // Float first, then int, then a Transform built from the constant 1 and the
                    // whole input list. For [3, 0.5f, ...] this builds a ScoredTransform from
                    // 0.5f, 3 and Transform(1, that same list).
                    return new ScoredTransform(
                            ((Float) obj3).floatValue(),
                            intValue,
                            new Transform(1, values));
                case 6:
                    // Hands the Event to SemanticsUtils.apply and returns Unit; the outcome of
                    // apply is not passed back to the caller.
                    SemanticsUtils.apply((Event) input);
                    return unit;
                case 7:
                    // Same call as case 6, so tags 6 and 7 behave alike.
                    SemanticsUtils.apply((Event) input);
                    return unit;
                case 8:
                    // The cast only checks the input type: a non-PlacementScope throws
                    // ClassCastException, while null passes, since casting null always succeeds in
                    // Java.
                    Placeable.PlacementScope provider = (Placeable.PlacementScope) input;
                    return unit;
                case 9:
                    // The input is passed on as a plain Object with no cast or null check, so any
                    // type checking happens inside ChangeReason.resolve.
                    return ChangeReason.resolve(input);
                case 10:
                    InetAddress address = (InetAddress) input;
                    address.getClass();

                    String hostAddress = address.getHostAddress();
                    // Null check on the returned text, so the branch either returns a non-null
                    // string or throws.
                    hostAddress.getClass();

                    return hostAddress;
                case 11:
                    // Tag 11 lists downloads that are active or waiting, mapped to DownloadEntity
                    // exactly as in queryAllDownloads.
                    SQLiteConnection database = (SQLiteConnection) input;
                    database.getClass();

                    // The status literals are compared with =, which is case-sensitive under
                    // SQLite's default collation, so they must match the exact text stored for
                    // those statuses. No ORDER BY, so row order is not defined.
                    SQLiteStatement sqliteStatement = database.prepare("SELECT * FROM downloads WHERE status = 'DOWNLOADING' OR status = 'PENDING'");
                    try {
                        int _columnIndexOfId = CursorColumns.columnIndex(sqliteStatement, "id");
                        int _columnIndexOfAccountId = CursorColumns.columnIndex(sqliteStatement, "accountId");
                        int _columnIndexOfContentType = CursorColumns.columnIndex(sqliteStatement, "contentType");
                        int _columnIndexOfContentId = CursorColumns.columnIndex(sqliteStatement, "contentId");
                        int _columnIndexOfEpisodeId = CursorColumns.columnIndex(sqliteStatement, "episodeId");
                        int _columnIndexOfSeasonNumber = CursorColumns.columnIndex(sqliteStatement, "seasonNumber");
                        int _columnIndexOfEpisodeNumber = CursorColumns.columnIndex(sqliteStatement, "episodeNumber");
                        int _columnIndexOfTitle = CursorColumns.columnIndex(sqliteStatement, "title");
                        int _columnIndexOfEpisodeTitle = CursorColumns.columnIndex(sqliteStatement, "episodeTitle");
                        int _columnIndexOfPosterUrl = CursorColumns.columnIndex(sqliteStatement, "posterUrl");
                        int _columnIndexOfContainerExtension = CursorColumns.columnIndex(sqliteStatement, "containerExtension");
                        int _columnIndexOfStreamUrl = CursorColumns.columnIndex(sqliteStatement, "streamUrl");
                        int _columnIndexOfFilePath = CursorColumns.columnIndex(sqliteStatement, "filePath");
                        int _columnIndexOfTotalBytes = CursorColumns.columnIndex(sqliteStatement, "totalBytes");
                        int _columnIndexOfDownloadedBytes = CursorColumns.columnIndex(sqliteStatement, "downloadedBytes");
                        int _columnIndexOfStatus = CursorColumns.columnIndex(sqliteStatement, "status");
                        int _columnIndexOfWorkManagerId = CursorColumns.columnIndex(sqliteStatement, "workManagerId");
                        int _columnIndexOfErrorMessage = CursorColumns.columnIndex(sqliteStatement, "errorMessage");
                        int _columnIndexOfCreatedAt = CursorColumns.columnIndex(sqliteStatement, "createdAt");
                        int _columnIndexOfCompletedAt = CursorColumns.columnIndex(sqliteStatement, "completedAt");
                        int _columnIndexOfStorageKind = CursorColumns.columnIndex(sqliteStatement, "storageKind");
                        int _columnIndexOfStorageRootId = CursorColumns.columnIndex(sqliteStatement, "storageRootId");
                        int _columnIndexOfRelativePath = CursorColumns.columnIndex(sqliteStatement, "relativePath");
                        int _columnIndexOfDocumentUri = CursorColumns.columnIndex(sqliteStatement, "documentUri");
                        int _columnIndexOfReplayStartUnix = CursorColumns.columnIndex(sqliteStatement, "replayStartUnix");
                        int _columnIndexOfReplayDurationMinutes = CursorColumns.columnIndex(sqliteStatement, "replayDurationMinutes");
                        ArrayList arrayList = new ArrayList();
                        // One DownloadEntity per matching row; a row whose contentType or status
                        // maps to null aborts the whole list, as in queryAllDownloads.
                        while (sqliteStatement.step()) {
                            long j = sqliteStatement.getLong(_columnIndexOfId);
                            long j2 = sqliteStatement.getLong(_columnIndexOfAccountId);
                            DownloadContentType _tmpContentType;
                            String _tmp = sqliteStatement.isNull(_columnIndexOfContentType) ? null : sqliteStatement.getText(_columnIndexOfContentType);
                            _tmpContentType = Converters.toDownloadContentType(_tmp);
                            if (_tmpContentType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                            } else {
                                int i = (int) sqliteStatement.getLong(_columnIndexOfContentId);
                                String string = sqliteStatement.isNull(_columnIndexOfEpisodeId) ? null : sqliteStatement.getText(_columnIndexOfEpisodeId);
                                Integer num = sqliteStatement.isNull(_columnIndexOfSeasonNumber) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfSeasonNumber));
                                Integer num2 = sqliteStatement.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfEpisodeNumber));
                                String string2 = sqliteStatement.getText(_columnIndexOfTitle);
                                String string3 = sqliteStatement.isNull(_columnIndexOfEpisodeTitle) ? null : sqliteStatement.getText(_columnIndexOfEpisodeTitle);
                                String string4 = sqliteStatement.isNull(_columnIndexOfPosterUrl) ? null : sqliteStatement.getText(_columnIndexOfPosterUrl);
                                String string5 = sqliteStatement.getText(_columnIndexOfContainerExtension);
                                String string6 = sqliteStatement.getText(_columnIndexOfStreamUrl);
                                String string7 = sqliteStatement.isNull(_columnIndexOfFilePath) ? null : sqliteStatement.getText(_columnIndexOfFilePath);
                                long j3 = sqliteStatement.getLong(_columnIndexOfTotalBytes);
                                long j4 = sqliteStatement.getLong(_columnIndexOfDownloadedBytes);
                                DownloadStatus _tmpStatus;
                                String _tmp2 = sqliteStatement.isNull(_columnIndexOfStatus) ? null : sqliteStatement.getText(_columnIndexOfStatus);
                                _tmpStatus = Converters.toDownloadStatus(_tmp2);
                                if (_tmpStatus == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                                } else {
                                    String string8 = sqliteStatement.isNull(_columnIndexOfWorkManagerId) ? null : sqliteStatement.getText(_columnIndexOfWorkManagerId);
                                    String string9 = sqliteStatement.isNull(_columnIndexOfErrorMessage) ? null : sqliteStatement.getText(_columnIndexOfErrorMessage);
                                    long j5 = sqliteStatement.getLong(_columnIndexOfCreatedAt);
                                    Long valueOf = sqliteStatement.isNull(_columnIndexOfCompletedAt) ? null : Long.valueOf(sqliteStatement.getLong(_columnIndexOfCompletedAt));
                                    StorageKind _tmpStorageKind;
                                    String _tmp3 = sqliteStatement.isNull(_columnIndexOfStorageKind) ? null : sqliteStatement.getText(_columnIndexOfStorageKind);
                                    _tmpStorageKind = Converters.toStorageKind(_tmp3);
                                    arrayList.add(new DownloadEntity(j, j2, _tmpContentType, i, string, num, num2, string2, string3, string4, string5, string6, string7, j3, j4, _tmpStatus, string8, string9, j5, valueOf, _tmpStorageKind, sqliteStatement.getText(_columnIndexOfStorageRootId), sqliteStatement.isNull(_columnIndexOfRelativePath) ? null : sqliteStatement.getText(_columnIndexOfRelativePath), sqliteStatement.isNull(_columnIndexOfDocumentUri) ? null : sqliteStatement.getText(_columnIndexOfDocumentUri), sqliteStatement.isNull(_columnIndexOfReplayStartUnix) ? null : Long.valueOf(sqliteStatement.getLong(_columnIndexOfReplayStartUnix)), sqliteStatement.isNull(_columnIndexOfReplayDurationMinutes) ? null : Integer.valueOf((int) sqliteStatement.getLong(_columnIndexOfReplayDurationMinutes))));
                                }
                            }
                        }
                        // An empty result gives an empty list, never null.
                        return arrayList;
                    } finally {
                        sqliteStatement.close();
                    }
                case 12:
                    // Tag 12 lists downloads whose data is finished, mapped the same way as the
                    // other list queries.
                    SQLiteConnection database2 = (SQLiteConnection) input;
                    database2.getClass();

                    // Picks every COMPLETED row, plus PAUSED rows only when completedAt is set. A
                    // PAUSED row with completedAt 1000 is included; a PAUSED row with completedAt
                    // NULL is not. Rows in any other status are left out even when completedAt is
                    // set.
                    SQLiteStatement sqliteStatement2 = database2.prepare("SELECT * FROM downloads WHERE status = 'COMPLETED' OR (status = 'PAUSED' AND completedAt IS NOT NULL)");
                    try {
                        int _columnIndexOfId = CursorColumns.columnIndex(sqliteStatement2, "id");
                        int _columnIndexOfAccountId = CursorColumns.columnIndex(sqliteStatement2, "accountId");
                        int _columnIndexOfContentType = CursorColumns.columnIndex(sqliteStatement2, "contentType");
                        int _columnIndexOfContentId = CursorColumns.columnIndex(sqliteStatement2, "contentId");
                        int _columnIndexOfEpisodeId = CursorColumns.columnIndex(sqliteStatement2, "episodeId");
                        int _columnIndexOfSeasonNumber = CursorColumns.columnIndex(sqliteStatement2, "seasonNumber");
                        int _columnIndexOfEpisodeNumber = CursorColumns.columnIndex(sqliteStatement2, "episodeNumber");
                        int _columnIndexOfTitle = CursorColumns.columnIndex(sqliteStatement2, "title");
                        int _columnIndexOfEpisodeTitle = CursorColumns.columnIndex(sqliteStatement2, "episodeTitle");
                        int _columnIndexOfPosterUrl = CursorColumns.columnIndex(sqliteStatement2, "posterUrl");
                        int _columnIndexOfContainerExtension = CursorColumns.columnIndex(sqliteStatement2, "containerExtension");
                        int _columnIndexOfStreamUrl = CursorColumns.columnIndex(sqliteStatement2, "streamUrl");
                        int _columnIndexOfFilePath = CursorColumns.columnIndex(sqliteStatement2, "filePath");
                        int _columnIndexOfTotalBytes = CursorColumns.columnIndex(sqliteStatement2, "totalBytes");
                        int _columnIndexOfDownloadedBytes = CursorColumns.columnIndex(sqliteStatement2, "downloadedBytes");
                        int _columnIndexOfStatus = CursorColumns.columnIndex(sqliteStatement2, "status");
                        int _columnIndexOfWorkManagerId = CursorColumns.columnIndex(sqliteStatement2, "workManagerId");
                        int _columnIndexOfErrorMessage = CursorColumns.columnIndex(sqliteStatement2, "errorMessage");
                        int _columnIndexOfCreatedAt = CursorColumns.columnIndex(sqliteStatement2, "createdAt");
                        int _columnIndexOfCompletedAt = CursorColumns.columnIndex(sqliteStatement2, "completedAt");
                        int _columnIndexOfStorageKind = CursorColumns.columnIndex(sqliteStatement2, "storageKind");
                        int _columnIndexOfStorageRootId = CursorColumns.columnIndex(sqliteStatement2, "storageRootId");
                        int _columnIndexOfRelativePath = CursorColumns.columnIndex(sqliteStatement2, "relativePath");
                        int _columnIndexOfDocumentUri = CursorColumns.columnIndex(sqliteStatement2, "documentUri");
                        int _columnIndexOfReplayStartUnix = CursorColumns.columnIndex(sqliteStatement2, "replayStartUnix");
                        int _columnIndexOfReplayDurationMinutes = CursorColumns.columnIndex(sqliteStatement2, "replayDurationMinutes");
                        ArrayList arrayList2 = new ArrayList();
                        // The loop and row mapping match tag 11; only the statement's WHERE clause
                        // differs.
                        while (sqliteStatement2.step()) {
                            long j6 = sqliteStatement2.getLong(_columnIndexOfId);
                            long j7 = sqliteStatement2.getLong(_columnIndexOfAccountId);
                            DownloadContentType _tmpContentType2;
                            String _tmp4 = sqliteStatement2.isNull(_columnIndexOfContentType) ? null : sqliteStatement2.getText(_columnIndexOfContentType);
                            _tmpContentType2 = Converters.toDownloadContentType(_tmp4);
                            if (_tmpContentType2 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                            } else {
                                int i2 = (int) sqliteStatement2.getLong(_columnIndexOfContentId);
                                String string10 = sqliteStatement2.isNull(_columnIndexOfEpisodeId) ? null : sqliteStatement2.getText(_columnIndexOfEpisodeId);
                                Integer num3 = sqliteStatement2.isNull(_columnIndexOfSeasonNumber) ? null : Integer.valueOf((int) sqliteStatement2.getLong(_columnIndexOfSeasonNumber));
                                Integer num4 = sqliteStatement2.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) sqliteStatement2.getLong(_columnIndexOfEpisodeNumber));
                                String string11 = sqliteStatement2.getText(_columnIndexOfTitle);
                                String string12 = sqliteStatement2.isNull(_columnIndexOfEpisodeTitle) ? null : sqliteStatement2.getText(_columnIndexOfEpisodeTitle);
                                String string13 = sqliteStatement2.isNull(_columnIndexOfPosterUrl) ? null : sqliteStatement2.getText(_columnIndexOfPosterUrl);
                                String string14 = sqliteStatement2.getText(_columnIndexOfContainerExtension);
                                String string15 = sqliteStatement2.getText(_columnIndexOfStreamUrl);
                                String string16 = sqliteStatement2.isNull(_columnIndexOfFilePath) ? null : sqliteStatement2.getText(_columnIndexOfFilePath);
                                long j8 = sqliteStatement2.getLong(_columnIndexOfTotalBytes);
                                long j9 = sqliteStatement2.getLong(_columnIndexOfDownloadedBytes);
                                DownloadStatus _tmpStatus2;
                                String _tmp5 = sqliteStatement2.isNull(_columnIndexOfStatus) ? null : sqliteStatement2.getText(_columnIndexOfStatus);
                                _tmpStatus2 = Converters.toDownloadStatus(_tmp5);
                                if (_tmpStatus2 == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                                } else {
                                    String string17 = sqliteStatement2.isNull(_columnIndexOfWorkManagerId) ? null : sqliteStatement2.getText(_columnIndexOfWorkManagerId);
                                    String string18 = sqliteStatement2.isNull(_columnIndexOfErrorMessage) ? null : sqliteStatement2.getText(_columnIndexOfErrorMessage);
                                    long j10 = sqliteStatement2.getLong(_columnIndexOfCreatedAt);
                                    Long valueOf2 = sqliteStatement2.isNull(_columnIndexOfCompletedAt) ? null : Long.valueOf(sqliteStatement2.getLong(_columnIndexOfCompletedAt));
                                    StorageKind _tmpStorageKind2;
                                    String _tmp6 = sqliteStatement2.isNull(_columnIndexOfStorageKind) ? null : sqliteStatement2.getText(_columnIndexOfStorageKind);
                                    _tmpStorageKind2 = Converters.toStorageKind(_tmp6);
                                    arrayList2.add(new DownloadEntity(j6, j7, _tmpContentType2, i2, string10, num3, num4, string11, string12, string13, string14, string15, string16, j8, j9, _tmpStatus2, string17, string18, j10, valueOf2, _tmpStorageKind2, sqliteStatement2.getText(_columnIndexOfStorageRootId), sqliteStatement2.isNull(_columnIndexOfRelativePath) ? null : sqliteStatement2.getText(_columnIndexOfRelativePath), sqliteStatement2.isNull(_columnIndexOfDocumentUri) ? null : sqliteStatement2.getText(_columnIndexOfDocumentUri), sqliteStatement2.isNull(_columnIndexOfReplayStartUnix) ? null : Long.valueOf(sqliteStatement2.getLong(_columnIndexOfReplayStartUnix)), sqliteStatement2.isNull(_columnIndexOfReplayDurationMinutes) ? null : Integer.valueOf((int) sqliteStatement2.getLong(_columnIndexOfReplayDurationMinutes))));
                                }
                            }
                        }
                        // Like tag 11, an empty result gives an empty list.
                        return arrayList2;
                    } finally {
                        sqliteStatement2.close();
                    }
                case 13:
                    // Tag 13 returns at most one DownloadEntity: the oldest pending download that
                    // has no workManagerId and is not a recording.
                    SQLiteConnection database3 = (SQLiteConnection) input;
                    database3.getClass();

                    // Rows are ordered by createdAt ascending and cut to one, so the oldest match
                    // wins: for qualifying rows created at 50 and 20, the row at 20 is returned.
                    // For a NULL contentType the != test is NULL, not true, so such rows are
                    // excluded as well.
                    SQLiteStatement sqliteStatement3 = database3.prepare("\n        SELECT * FROM downloads\n        WHERE status = 'PENDING' AND workManagerId IS NULL\n          AND contentType != 'RECORDING'\n        ORDER BY createdAt ASC\n        LIMIT 1\n    ");
                    try {
                        int _columnIndexOfId = CursorColumns.columnIndex(sqliteStatement3, "id");
                        int _columnIndexOfAccountId = CursorColumns.columnIndex(sqliteStatement3, "accountId");
                        int _columnIndexOfContentType = CursorColumns.columnIndex(sqliteStatement3, "contentType");
                        int _columnIndexOfContentId = CursorColumns.columnIndex(sqliteStatement3, "contentId");
                        int _columnIndexOfEpisodeId = CursorColumns.columnIndex(sqliteStatement3, "episodeId");
                        int _columnIndexOfSeasonNumber = CursorColumns.columnIndex(sqliteStatement3, "seasonNumber");
                        int _columnIndexOfEpisodeNumber = CursorColumns.columnIndex(sqliteStatement3, "episodeNumber");
                        int _columnIndexOfTitle = CursorColumns.columnIndex(sqliteStatement3, "title");
                        int _columnIndexOfEpisodeTitle = CursorColumns.columnIndex(sqliteStatement3, "episodeTitle");
                        int _columnIndexOfPosterUrl = CursorColumns.columnIndex(sqliteStatement3, "posterUrl");
                        int _columnIndexOfContainerExtension = CursorColumns.columnIndex(sqliteStatement3, "containerExtension");
                        int _columnIndexOfStreamUrl = CursorColumns.columnIndex(sqliteStatement3, "streamUrl");
                        int _columnIndexOfFilePath = CursorColumns.columnIndex(sqliteStatement3, "filePath");
                        int _columnIndexOfTotalBytes = CursorColumns.columnIndex(sqliteStatement3, "totalBytes");
                        int _columnIndexOfDownloadedBytes = CursorColumns.columnIndex(sqliteStatement3, "downloadedBytes");
                        int _columnIndexOfStatus = CursorColumns.columnIndex(sqliteStatement3, "status");
                        int _columnIndexOfWorkManagerId = CursorColumns.columnIndex(sqliteStatement3, "workManagerId");
                        int _columnIndexOfErrorMessage = CursorColumns.columnIndex(sqliteStatement3, "errorMessage");
                        int _columnIndexOfCreatedAt = CursorColumns.columnIndex(sqliteStatement3, "createdAt");
                        int _columnIndexOfCompletedAt = CursorColumns.columnIndex(sqliteStatement3, "completedAt");
                        int _columnIndexOfStorageKind = CursorColumns.columnIndex(sqliteStatement3, "storageKind");
                        int _columnIndexOfStorageRootId = CursorColumns.columnIndex(sqliteStatement3, "storageRootId");
                        int _columnIndexOfRelativePath = CursorColumns.columnIndex(sqliteStatement3, "relativePath");
                        int _columnIndexOfDocumentUri = CursorColumns.columnIndex(sqliteStatement3, "documentUri");
                        int _columnIndexOfReplayStartUnix = CursorColumns.columnIndex(sqliteStatement3, "replayStartUnix");
                        int _columnIndexOfReplayDurationMinutes = CursorColumns.columnIndex(sqliteStatement3, "replayDurationMinutes");
                        // result ends up holding the replayDurationMinutes value and is passed as
                        // the entity's last argument; it stays null when the column is NULL.
                        Integer result = null;
                        DownloadEntity entity;
                        // if rather than while: at most one row is read, which matches LIMIT 1 in
                        // the query.
                        if (sqliteStatement3.step()) {
                            long j11 = sqliteStatement3.getLong(_columnIndexOfId);
                            long j12 = sqliteStatement3.getLong(_columnIndexOfAccountId);
                            DownloadContentType _tmpContentType3;
                            String _tmp7 = sqliteStatement3.isNull(_columnIndexOfContentType) ? null : sqliteStatement3.getText(_columnIndexOfContentType);
                            _tmpContentType3 = Converters.toDownloadContentType(_tmp7);
                            if (_tmpContentType3 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                            } else {
                                int i3 = (int) sqliteStatement3.getLong(_columnIndexOfContentId);
                                String string19 = sqliteStatement3.isNull(_columnIndexOfEpisodeId) ? null : sqliteStatement3.getText(_columnIndexOfEpisodeId);
                                Integer num5 = sqliteStatement3.isNull(_columnIndexOfSeasonNumber) ? null : Integer.valueOf((int) sqliteStatement3.getLong(_columnIndexOfSeasonNumber));
                                Integer num6 = sqliteStatement3.isNull(_columnIndexOfEpisodeNumber) ? null : Integer.valueOf((int) sqliteStatement3.getLong(_columnIndexOfEpisodeNumber));
                                String string20 = sqliteStatement3.getText(_columnIndexOfTitle);
                                String string21 = sqliteStatement3.isNull(_columnIndexOfEpisodeTitle) ? null : sqliteStatement3.getText(_columnIndexOfEpisodeTitle);
                                String string22 = sqliteStatement3.isNull(_columnIndexOfPosterUrl) ? null : sqliteStatement3.getText(_columnIndexOfPosterUrl);
                                String string23 = sqliteStatement3.getText(_columnIndexOfContainerExtension);
                                String string24 = sqliteStatement3.getText(_columnIndexOfStreamUrl);
                                String string25 = sqliteStatement3.isNull(_columnIndexOfFilePath) ? null : sqliteStatement3.getText(_columnIndexOfFilePath);
                                long j13 = sqliteStatement3.getLong(_columnIndexOfTotalBytes);
                                long j14 = sqliteStatement3.getLong(_columnIndexOfDownloadedBytes);
                                DownloadStatus _tmpStatus3;
                                String _tmp8 = sqliteStatement3.isNull(_columnIndexOfStatus) ? null : sqliteStatement3.getText(_columnIndexOfStatus);
                                _tmpStatus3 = Converters.toDownloadStatus(_tmp8);
                                if (_tmpStatus3 == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                                } else {
                                    String string26 = sqliteStatement3.isNull(_columnIndexOfWorkManagerId) ? null : sqliteStatement3.getText(_columnIndexOfWorkManagerId);
                                    String string27 = sqliteStatement3.isNull(_columnIndexOfErrorMessage) ? null : sqliteStatement3.getText(_columnIndexOfErrorMessage);
                                    long j15 = sqliteStatement3.getLong(_columnIndexOfCreatedAt);
                                    Long valueOf3 = sqliteStatement3.isNull(_columnIndexOfCompletedAt) ? null : Long.valueOf(sqliteStatement3.getLong(_columnIndexOfCompletedAt));
                                    StorageKind _tmpStorageKind3;
                                    String _tmp9 = sqliteStatement3.isNull(_columnIndexOfStorageKind) ? null : sqliteStatement3.getText(_columnIndexOfStorageKind);
                                    _tmpStorageKind3 = Converters.toStorageKind(_tmp9);
                                    // Same columns and nullability rules as the list queries, read
                                    // into locals first because the entity is built and returned
                                    // from inside this block.
                                    String text = sqliteStatement3.getText(_columnIndexOfStorageRootId);
                                    String string28 = sqliteStatement3.isNull(_columnIndexOfRelativePath) ? null : sqliteStatement3.getText(_columnIndexOfRelativePath);
                                    String string29 = sqliteStatement3.isNull(_columnIndexOfDocumentUri) ? null : sqliteStatement3.getText(_columnIndexOfDocumentUri);
                                    Long valueOf4 = sqliteStatement3.isNull(_columnIndexOfReplayStartUnix) ? null : Long.valueOf(sqliteStatement3.getLong(_columnIndexOfReplayStartUnix));
                                    Integer num7 = sqliteStatement3.isNull(_columnIndexOfReplayDurationMinutes) ? null : Integer.valueOf((int) sqliteStatement3.getLong(_columnIndexOfReplayDurationMinutes));

                                    result = num7;
                                    entity = new DownloadEntity(j11, j12, _tmpContentType3, i3, string19, num5, num6, string20, string21, string22, string23, string24, string25, j13, j14, _tmpStatus3, string26, string27, j15, valueOf3, _tmpStorageKind3, text, string28, string29, valueOf4, result);
                                    // Returning inside try still runs the finally close before the
                                    // caller receives the entity.
                                    return entity;
                                }
                            }
                        }
                        // No qualifying row gives null, so callers must treat a null result as
                        // nothing waiting to start.
                        entity = null;
                        return entity;
                    } finally {
                        sqliteStatement3.close();
                    }
                case 14:
                    // Tag 14 counts downloads that are running or already handed to a worker.
                    SQLiteConnection database4 = (SQLiteConnection) input;
                    database4.getClass();

                    // Counts DOWNLOADING rows plus PENDING rows that already have a workManagerId
                    // and are not recordings. With one DOWNLOADING row, one PENDING row with a
                    // workManagerId and one PENDING row without, the count is 2. Pending rows with
                    // no workManagerId are the ones tag 13 picks from, so the two queries split
                    // pending rows between them.
                    SQLiteStatement sqliteStatement4 = database4.prepare("\n        SELECT COUNT(*) FROM downloads\n        WHERE status = 'DOWNLOADING'\n           OR (status = 'PENDING' AND workManagerId IS NOT NULL\n               AND contentType != 'RECORDING')\n    ");
                    try {
                        // COUNT(*) always yields one row, so the 0 fallback applies only if step
                        // finds none. The long count is narrowed to int and returned boxed as an
                        // Integer.
                        final int count = sqliteStatement4.step() ? (int) sqliteStatement4.getLong(0) : 0;
                        return count;
                    } finally {
                        sqliteStatement4.close();
                    }
                case 15:
                    // Tag 15 delegates to the unsorted full-table read.
                    return queryAllDownloads(input);
                case 16:
                    // Tag 16 totals the downloadedBytes of completed downloads.
                    SQLiteConnection database5 = (SQLiteConnection) input;
                    database5.getClass();

                    // SUM over no rows is NULL, and COALESCE turns that into 0. Completed rows
                    // with 100 and 250 downloaded bytes give 350; no completed rows give 0. Rows
                    // in any other status add nothing.
                    SQLiteStatement sqliteStatement5 = database5.prepare("SELECT COALESCE(SUM(downloadedBytes), 0) FROM downloads WHERE status = 'COMPLETED'");
                    try {
                        // Read as a long and returned boxed as a Long, so large totals are not
                        // narrowed.
                        final long sum = sqliteStatement5.step() ? sqliteStatement5.getLong(0) : 0L;
                        return sum;
                    } finally {
                        sqliteStatement5.close();
                    }
                case 17:
                    // Tag 17 delegates to the createdAt-descending read.
                    return queryDownloadsNewestFirst(input);
                case 18:
                    // Cast-only branch like case 8: it checks the type and returns Unit, and a
                    // null input passes.
                    Payload payload = (Payload) input;
                    return unit;
                case 19:
                    final LoadState loadState = (LoadState) input;
                    // Returns Boolean.TRUE for any LoadState, and for null too, since the cast
                    // accepts null; only a non-LoadState input fails, with ClassCastException.
                    return true;
                case 20:
                    EpgMapping mapping = (EpgMapping) input;
                    mapping.getClass();

                    // Reads the public value field after the null check.
                    return mapping.value;
                case 21:
                    // Same behaviour as case 8.
                    Placeable.PlacementScope provider2 = (Placeable.PlacementScope) input;
                    return unit;
                case 22:
                    Throwable throwable = (Throwable) input;
                    throwable.getClass();

                    // Returns the cause as the Throwable reports it, which is null when no cause
                    // was set, so callers must allow a null result.
                    return throwable.getCause();
                case 23:
                    SizedSource source = (SizedSource) input;
                    source.getClass();

                    // Returns how many pieces TextSplitter.split produces for the source's data,
                    // boxed as an Integer.
                    return TextSplitter.split(source.getData()).size();
                case 24:
                    SizedSource source2 = (SizedSource) input;
                    source2.getClass();

                    Integer limit = source2.getLimit();
                    // A missing limit becomes Integer.MAX_VALUE, 2147483647, so an unset limit
                    // compares as at least as large as any int size; a set limit is returned as
                    // is.
                    return limit == null ? Integer.valueOf(Integer.MAX_VALUE) : limit;
                case 25:
                    SizedSource source3 = (SizedSource) input;
                    source3.getClass();

                    // Returns the data's length() boxed as an Integer; this counts the same data
                    // that case 23 splits.
                    return source3.getData().length();
                case 26:
                    // Input is first checked as a MatchLike, then cast to RegexMatch; a MatchLike
                    // that is not a RegexMatch throws ClassCastException.
                    MatchLike matchInput = (MatchLike) input;
                    matchInput.getClass();

                    Set upperQualityTags = EpgMatcher.UPPER_QUALITY_TAGS;
                    RegexMatch regexMatch = (RegexMatch) matchInput;
                    // Group 1 is the first capture group, so the pattern that produced this match
                    // must define at least one group.
                    String str = regexMatch.getGroups().get(1);
                    Locale locale = Locale.ROOT;
                    String upperCase = str.toUpperCase(locale);
                    upperCase.getClass();

                    // If the upper-cased group is in EpgMatcher.UPPER_QUALITY_TAGS, the whole
                    // matched text is returned, otherwise the empty string. With group 1 equal to
                    // hd and HD in the set, the full match comes back; with a group not in the set
                    // the result is empty.
                    Object quality = upperQualityTags.contains(upperCase) ? regexMatch.getValue() : "";
                    return quality;
                case 27:
                    // Tag 27 empties the epg table.
                    SQLiteConnection database6 = (SQLiteConnection) input;
                    database6.getClass();

                    // No WHERE clause, so every row of epg is deleted; one step executes the
                    // statement, and Unit is returned whether or not any rows existed.
                    SQLiteStatement sqliteStatement6 = database6.prepare("DELETE FROM epg");
                    try {
                        sqliteStatement6.step();
                        return unit;
                    } finally {
                        sqliteStatement6.close();
                    }
                case 28:
                    // Tag 28 empties epg_on_demand in the same way as tag 27.
                    SQLiteConnection database7 = (SQLiteConnection) input;
                    database7.getClass();

                    SQLiteStatement sqliteStatement7 = database7.prepare("DELETE FROM epg_on_demand");
                    try {
                        // A single step runs the DELETE; it removes every row in epg_on_demand.
                        sqliteStatement7.step();
                        return unit;
                    } finally {
                        sqliteStatement7.close();
                    }
                default:
                    // Every tag not listed above lands here, including negative tags and any above
                    // 28, so such an instance needs a MatchedChannelInfo input.
                    MatchedChannelInfo info = (MatchedChannelInfo) input;
                    info.getClass();

                    String str2 = info.externalName;
                    Locale locale2 = Locale.ROOT;
                    // Lower-cases the external name with Locale.ROOT, so News HD becomes news hd
                    // on any device; a null externalName throws NullPointerException.
                    String lowerCase = str2.toLowerCase(locale2);
                    lowerCase.getClass();

                    return lowerCase;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler this path ends
            // here. The original throwable, checked or not, reaches the caller unchanged and
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so no ClassCastException occurs and any throwable,
        // including checked exceptions that invoke does not declare, is thrown as it is.
        throw (T) thrown;
    }

    public final void dispatch(kotlin.jvm.functions.Function0 action, androidx.compose.runtime.Composer composer, int changed) {
        throw new UnsupportedOperationException();
    }
}
