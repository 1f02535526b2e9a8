/*
 * Runs one parameterised SQLite query over a SQLiteConnection and turns its first result row into
 * a DownloadEntity. The constructor only captures the SQL text and every value to bind. invoke is
 * later called with the connection as its argument. It prepares the statement, binds the id list
 * and then five fixed parameters, finds each column by name, and reads the row field by field,
 * using DownloadConverters for the enum-typed columns. The statement is closed in a finally block
 * on every path, and any failure is rethrown unchanged through rethrow. Both switch branches in
 * invoke run the same steps.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import app.core.p15;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Acts as a one-argument function, so the query can be passed to code that later supplies the
 * connection. The result is a DownloadEntity, or null when no row matches.
 */
public final class DownloadItemQuery implements Function1 {
    /**
     * Picks the switch branch in invoke: 0 takes case 0, and every other value takes the default
     * branch.
     */
    public final int kind;
    public final String sql;
    /**
     * Each element is read as a Number and bound by its long value, so Integer and Long ids both
     * work. An element that is not a Number fails with ClassCastException.
     */
    public final List ids;
    /**
     * Must equal the number of elements in ids. The five fixed parameters are bound at idCount+1
     * through idCount+5, whatever number of ids the loop actually bound.
     */
    public final int idCount;
    /**
     * Bound as text by its enum name, or as SQL NULL when null.
     */
    public final DownloadContentType contentType;
    public final int status;
    /**
     * Bound to two placeholders, idCount+3 and idCount+4, so the SQL must contain both slots; a
     * null query binds NULL to each.
     */
    public final String query;
    /**
     * Always the last parameter, at idCount+5.
     */
    public final long accountId;

    /**
     * Only stores the arguments. Nothing is prepared or run until invoke receives a connection.
     */
    public DownloadItemQuery(String sql, List ids, int idCount, DownloadDao downloadDao, DownloadContentType contentType, int status, String query, long accountId, int kind) {
        this.kind = kind;
        this.sql = sql;
        this.ids = ids;
        this.idCount = idCount;
        this.contentType = contentType;
        this.status = status;
        this.query = query;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        long accountId = this.accountId;
        String query = this.query;
        int status = this.status;
        DownloadContentType contentType = this.contentType;
        int idCount = this.idCount;
        List ids = this.ids;
        String sql = this.sql;
        try {
            switch (kind) {
                case 0: {
                    // A wrong argument type fails here with ClassCastException, before any
                    // statement is prepared.
                    SQLiteConnection db = (SQLiteConnection) obj;
                    // From here on the statement is owned by this branch and released in the
                    // finally block below, even when binding or mapping throws.
                    SQLiteStatement _stmt = db.prepare(sql);
                    try {
                        // SQLite parameter positions start at 1, so the first id goes to position
                        // 1.
                        int _argIndex = 1;
                        Iterator _iterator = ids.iterator();
                        while (_iterator.hasNext()) {
                            final long _item = ((Number) _iterator.next()).longValue();
                            _stmt.bindLong(_argIndex, _item);
                            _argIndex++;
                        }
                        // The index is set from idCount rather than carried on from the loop. With
                        // ids [7, 9, 12] and idCount 3, the loop binds positions 1 to 3; then
                        // content type goes to 4, status to 5, query to 6 and 7, and accountId to
                        // 8.
                        _argIndex = (idCount + 1);
                        final String _tmp = contentType != null ? contentType.name() : null;
                        if (_tmp == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmp);
                        }
                        _argIndex = (idCount + 2);
                        // The int status is widened to long for binding.
                        _stmt.bindLong(_argIndex, status);
                        _argIndex = (idCount + 3);
                        if (query == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, query);
                        }
                        _argIndex = (idCount + 4);
                        // The second copy of query goes to the very next position. The SQL depends
                        // on both slots holding the same text.
                        if (query == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, query);
                        }
                        _argIndex = (idCount + 5);
                        _stmt.bindLong(_argIndex, accountId);
                        // Each column is looked up by name once, before stepping. The resulting
                        // ints are used as the column indexes for every read below.
                        final int _cursorIndexOfId = p15.o(_stmt, "id");
                        final int _cursorIndexOfAccountId = p15.o(_stmt, "accountId");
                        final int _cursorIndexOfContentType = p15.o(_stmt, "contentType");
                        final int _cursorIndexOfContentId = p15.o(_stmt, "contentId");
                        final int _cursorIndexOfEpisodeId = p15.o(_stmt, "episodeId");
                        final int _cursorIndexOfSeasonNumber = p15.o(_stmt, "seasonNumber");
                        final int _cursorIndexOfEpisodeNumber = p15.o(_stmt, "episodeNumber");
                        final int _cursorIndexOfTitle = p15.o(_stmt, "title");
                        final int _cursorIndexOfEpisodeTitle = p15.o(_stmt, "episodeTitle");
                        final int _cursorIndexOfPosterUrl = p15.o(_stmt, "posterUrl");
                        final int _cursorIndexOfContainerExtension = p15.o(_stmt, "containerExtension");
                        final int _cursorIndexOfStreamUrl = p15.o(_stmt, "streamUrl");
                        final int _cursorIndexOfFilePath = p15.o(_stmt, "filePath");
                        final int _cursorIndexOfTotalBytes = p15.o(_stmt, "totalBytes");
                        final int _cursorIndexOfDownloadedBytes = p15.o(_stmt, "downloadedBytes");
                        final int _cursorIndexOfStatus = p15.o(_stmt, "status");
                        final int _cursorIndexOfWorkManagerId = p15.o(_stmt, "workManagerId");
                        final int _cursorIndexOfErrorMessage = p15.o(_stmt, "errorMessage");
                        final int _cursorIndexOfCreatedAt = p15.o(_stmt, "createdAt");
                        final int _cursorIndexOfCompletedAt = p15.o(_stmt, "completedAt");
                        final int _cursorIndexOfStorageKind = p15.o(_stmt, "storageKind");
                        final int _cursorIndexOfStorageRootId = p15.o(_stmt, "storageRootId");
                        final int _cursorIndexOfRelativePath = p15.o(_stmt, "relativePath");
                        final int _cursorIndexOfDocumentUri = p15.o(_stmt, "documentUri");
                        final int _cursorIndexOfReplayStartUnix = p15.o(_stmt, "replayStartUnix");
                        final int _cursorIndexOfReplayDurationMinutes = p15.o(_stmt, "replayDurationMinutes");
                        final DownloadEntity _result;
                        // Only the first row becomes a result. When step() reports no row, invoke
                        // returns null rather than throwing.
                        if (_stmt.step()) {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_cursorIndexOfId);
                            final long _tmpAccountId;
                            _tmpAccountId = _stmt.getLong(_cursorIndexOfAccountId);
                            final DownloadContentType _tmpContentType;
                            final String _tmp_1;
                            if (_stmt.isNull(_cursorIndexOfContentType)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_cursorIndexOfContentType);
                            }
                            // If the converter returns null, the row is rejected with
                            // IllegalStateException instead of producing an entity with no content
                            // type.
                            _tmpContentType = DownloadConverters.toContentType(_tmp_1);
                            if (_tmpContentType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                            }
                            final int _tmpContentId;
                            // The stored long is narrowed to int, which keeps only its low 32
                            // bits: a stored 4294967297 (2^32 + 1) becomes 1.
                            _tmpContentId = (int) (_stmt.getLong(_cursorIndexOfContentId));
                            final String _tmpEpisodeId;
                            final String _tmp_2;
                            if (_stmt.isNull(_cursorIndexOfEpisodeId)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_cursorIndexOfEpisodeId);
                            }
                            _tmpEpisodeId = _tmp_2;
                            final Integer _tmpSeasonNumber;
                            // Season and episode numbers stay boxed, so a NULL column becomes a
                            // null Integer rather than 0.
                            if (_stmt.isNull(_cursorIndexOfSeasonNumber)) {
                                _tmpSeasonNumber = null;
                            } else {
                                _tmpSeasonNumber = (int) (_stmt.getLong(_cursorIndexOfSeasonNumber));
                            }
                            final Integer _tmpEpisodeNumber;
                            if (_stmt.isNull(_cursorIndexOfEpisodeNumber)) {
                                _tmpEpisodeNumber = null;
                            } else {
                                _tmpEpisodeNumber = (int) (_stmt.getLong(_cursorIndexOfEpisodeNumber));
                            }
                            final String _tmpTitle;
                            // Read without an isNull check, unlike the optional text columns. This
                            // column is treated as always present.
                            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            final String _tmpEpisodeTitle;
                            final String _tmp_3;
                            if (_stmt.isNull(_cursorIndexOfEpisodeTitle)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_cursorIndexOfEpisodeTitle);
                            }
                            _tmpEpisodeTitle = _tmp_3;
                            final String _tmpPosterUrl;
                            final String _tmp_4;
                            if (_stmt.isNull(_cursorIndexOfPosterUrl)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_cursorIndexOfPosterUrl);
                            }
                            _tmpPosterUrl = _tmp_4;
                            final String _tmpContainerExtension;
                            // Container extension and stream URL are also read with no NULL check.
                            _tmpContainerExtension = _stmt.getText(_cursorIndexOfContainerExtension);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_cursorIndexOfStreamUrl);
                            final String _tmpFilePath;
                            final String _tmp_5;
                            if (_stmt.isNull(_cursorIndexOfFilePath)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_cursorIndexOfFilePath);
                            }
                            _tmpFilePath = _tmp_5;
                            final long _tmpTotalBytes;
                            // Byte counts are read as plain longs with no NULL check.
                            _tmpTotalBytes = _stmt.getLong(_cursorIndexOfTotalBytes);
                            final long _tmpDownloadedBytes;
                            _tmpDownloadedBytes = _stmt.getLong(_cursorIndexOfDownloadedBytes);
                            final DownloadStatus _tmpStatus;
                            final String _tmp_6;
                            if (_stmt.isNull(_cursorIndexOfStatus)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getText(_cursorIndexOfStatus);
                            }
                            // Status follows the same rule as content type: a null conversion
                            // aborts the mapping with IllegalStateException.
                            _tmpStatus = DownloadConverters.toStatus(_tmp_6);
                            if (_tmpStatus == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                            }
                            final String _tmpWorkManagerId;
                            final String _tmp_7;
                            if (_stmt.isNull(_cursorIndexOfWorkManagerId)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _stmt.getText(_cursorIndexOfWorkManagerId);
                            }
                            _tmpWorkManagerId = _tmp_7;
                            final String _tmpErrorMessage;
                            final String _tmp_8;
                            if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _stmt.getText(_cursorIndexOfErrorMessage);
                            }
                            _tmpErrorMessage = _tmp_8;
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                            final Long _tmpCompletedAt;
                            final Long _tmp_9;
                            // completedAt is kept as a boxed Long, so a NULL column yields null
                            // and not 0.
                            if (_stmt.isNull(_cursorIndexOfCompletedAt)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _stmt.getLong(_cursorIndexOfCompletedAt);
                            }
                            _tmpCompletedAt = _tmp_9;
                            final StorageKind _tmpStorageKind;
                            final String _tmp_10;
                            if (_stmt.isNull(_cursorIndexOfStorageKind)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _stmt.getText(_cursorIndexOfStorageKind);
                            }
                            // Unlike content type and status, a null storage kind is not rejected
                            // and passes into the entity as is.
                            _tmpStorageKind = DownloadConverters.toStorageKind(_tmp_10);
                            final String _tmpStorageRootId;
                            // Storage root id is read with no NULL check.
                            _tmpStorageRootId = _stmt.getText(_cursorIndexOfStorageRootId);
                            final String _tmpRelativePath;
                            final String _tmp_11;
                            if (_stmt.isNull(_cursorIndexOfRelativePath)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _stmt.getText(_cursorIndexOfRelativePath);
                            }
                            _tmpRelativePath = _tmp_11;
                            final String _tmpDocumentUri;
                            final String _tmp_12;
                            if (_stmt.isNull(_cursorIndexOfDocumentUri)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _stmt.getText(_cursorIndexOfDocumentUri);
                            }
                            _tmpDocumentUri = _tmp_12;
                            final Long _tmpReplayStartUnix;
                            final Long _tmp_13;
                            if (_stmt.isNull(_cursorIndexOfReplayStartUnix)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _stmt.getLong(_cursorIndexOfReplayStartUnix);
                            }
                            _tmpReplayStartUnix = _tmp_13;
                            final Integer _tmpReplayDurationMinutes;
                            if (_stmt.isNull(_cursorIndexOfReplayDurationMinutes)) {
                                _tmpReplayDurationMinutes = null;
                            } else {
                                // Replay duration is narrowed from long to int in the same way as
                                // contentId, but only when the column is not NULL.
                                _tmpReplayDurationMinutes = (int) (_stmt.getLong(_cursorIndexOfReplayDurationMinutes));
                            }
                            // Arguments are positional, so their order must match the
                            // DownloadEntity constructor exactly; swapping two same-typed values
                            // such as title and episode title would compile but store them in the
                            // wrong fields.
                            _result = new DownloadEntity(_tmpId, _tmpAccountId, _tmpContentType, _tmpContentId, _tmpEpisodeId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpTitle, _tmpEpisodeTitle, _tmpPosterUrl, _tmpContainerExtension, _tmpStreamUrl, _tmpFilePath, _tmpTotalBytes, _tmpDownloadedBytes, _tmpStatus, _tmpWorkManagerId, _tmpErrorMessage, _tmpCreatedAt, _tmpCompletedAt, _tmpStorageKind, _tmpStorageRootId, _tmpRelativePath, _tmpDocumentUri, _tmpReplayStartUnix, _tmpReplayDurationMinutes);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Runs on the normal return and on any exception from binding or mapping,
                        // so the prepared statement is released on every path out of this branch.
                        _stmt.close();
                    }
                }
                // Any kind other than 0 arrives here. Its steps match case 0, so a change to
                // binding or column mapping has to be made in both branches.
                default: {
                    SQLiteConnection db = (SQLiteConnection) obj;
                    SQLiteStatement _stmt = db.prepare(sql);
                    try {
                        int _argIndex = 1;
                        // Binds ids from position 1 upward, each read as a Number's long value,
                        // just as in case 0.
                        Iterator _iterator = ids.iterator();
                        while (_iterator.hasNext()) {
                            final long _item = ((Number) _iterator.next()).longValue();
                            _stmt.bindLong(_argIndex, _item);
                            _argIndex++;
                        }
                        // Fixed parameters are again placed after idCount positions. For example,
                        // with idCount 2 they occupy positions 3 to 7.
                        _argIndex = (idCount + 1);
                        final String _tmp = contentType != null ? contentType.name() : null;
                        if (_tmp == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, _tmp);
                        }
                        _argIndex = (idCount + 2);
                        _stmt.bindLong(_argIndex, status);
                        _argIndex = (idCount + 3);
                        if (query == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, query);
                        }
                        _argIndex = (idCount + 4);
                        if (query == null) {
                            _stmt.bindNull(_argIndex);
                        } else {
                            _stmt.bindText(_argIndex, query);
                        }
                        _argIndex = (idCount + 5);
                        _stmt.bindLong(_argIndex, accountId);
                        // Column indexes are found by name before step(). The step() call below
                        // reads at most one row, as in case 0.
                        final int _cursorIndexOfId = p15.o(_stmt, "id");
                        final int _cursorIndexOfAccountId = p15.o(_stmt, "accountId");
                        final int _cursorIndexOfContentType = p15.o(_stmt, "contentType");
                        final int _cursorIndexOfContentId = p15.o(_stmt, "contentId");
                        final int _cursorIndexOfEpisodeId = p15.o(_stmt, "episodeId");
                        final int _cursorIndexOfSeasonNumber = p15.o(_stmt, "seasonNumber");
                        final int _cursorIndexOfEpisodeNumber = p15.o(_stmt, "episodeNumber");
                        final int _cursorIndexOfTitle = p15.o(_stmt, "title");
                        final int _cursorIndexOfEpisodeTitle = p15.o(_stmt, "episodeTitle");
                        final int _cursorIndexOfPosterUrl = p15.o(_stmt, "posterUrl");
                        final int _cursorIndexOfContainerExtension = p15.o(_stmt, "containerExtension");
                        final int _cursorIndexOfStreamUrl = p15.o(_stmt, "streamUrl");
                        final int _cursorIndexOfFilePath = p15.o(_stmt, "filePath");
                        final int _cursorIndexOfTotalBytes = p15.o(_stmt, "totalBytes");
                        final int _cursorIndexOfDownloadedBytes = p15.o(_stmt, "downloadedBytes");
                        final int _cursorIndexOfStatus = p15.o(_stmt, "status");
                        final int _cursorIndexOfWorkManagerId = p15.o(_stmt, "workManagerId");
                        final int _cursorIndexOfErrorMessage = p15.o(_stmt, "errorMessage");
                        final int _cursorIndexOfCreatedAt = p15.o(_stmt, "createdAt");
                        final int _cursorIndexOfCompletedAt = p15.o(_stmt, "completedAt");
                        final int _cursorIndexOfStorageKind = p15.o(_stmt, "storageKind");
                        final int _cursorIndexOfStorageRootId = p15.o(_stmt, "storageRootId");
                        final int _cursorIndexOfRelativePath = p15.o(_stmt, "relativePath");
                        final int _cursorIndexOfDocumentUri = p15.o(_stmt, "documentUri");
                        final int _cursorIndexOfReplayStartUnix = p15.o(_stmt, "replayStartUnix");
                        final int _cursorIndexOfReplayDurationMinutes = p15.o(_stmt, "replayDurationMinutes");
                        final DownloadEntity _result;
                        if (_stmt.step()) {
                            final long _tmpId;
                            _tmpId = _stmt.getLong(_cursorIndexOfId);
                            final long _tmpAccountId;
                            _tmpAccountId = _stmt.getLong(_cursorIndexOfAccountId);
                            final DownloadContentType _tmpContentType;
                            final String _tmp_1;
                            if (_stmt.isNull(_cursorIndexOfContentType)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt.getText(_cursorIndexOfContentType);
                            }
                            // A null content type from the converter throws IllegalStateException
                            // here too.
                            _tmpContentType = DownloadConverters.toContentType(_tmp_1);
                            if (_tmpContentType == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                            }
                            final int _tmpContentId;
                            _tmpContentId = (int) (_stmt.getLong(_cursorIndexOfContentId));
                            final String _tmpEpisodeId;
                            final String _tmp_2;
                            if (_stmt.isNull(_cursorIndexOfEpisodeId)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _stmt.getText(_cursorIndexOfEpisodeId);
                            }
                            _tmpEpisodeId = _tmp_2;
                            final Integer _tmpSeasonNumber;
                            if (_stmt.isNull(_cursorIndexOfSeasonNumber)) {
                                _tmpSeasonNumber = null;
                            } else {
                                _tmpSeasonNumber = (int) (_stmt.getLong(_cursorIndexOfSeasonNumber));
                            }
                            final Integer _tmpEpisodeNumber;
                            if (_stmt.isNull(_cursorIndexOfEpisodeNumber)) {
                                _tmpEpisodeNumber = null;
                            } else {
                                _tmpEpisodeNumber = (int) (_stmt.getLong(_cursorIndexOfEpisodeNumber));
                            }
                            final String _tmpTitle;
                            _tmpTitle = _stmt.getText(_cursorIndexOfTitle);
                            final String _tmpEpisodeTitle;
                            final String _tmp_3;
                            if (_stmt.isNull(_cursorIndexOfEpisodeTitle)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _stmt.getText(_cursorIndexOfEpisodeTitle);
                            }
                            _tmpEpisodeTitle = _tmp_3;
                            final String _tmpPosterUrl;
                            final String _tmp_4;
                            if (_stmt.isNull(_cursorIndexOfPosterUrl)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _stmt.getText(_cursorIndexOfPosterUrl);
                            }
                            _tmpPosterUrl = _tmp_4;
                            final String _tmpContainerExtension;
                            _tmpContainerExtension = _stmt.getText(_cursorIndexOfContainerExtension);
                            final String _tmpStreamUrl;
                            _tmpStreamUrl = _stmt.getText(_cursorIndexOfStreamUrl);
                            final String _tmpFilePath;
                            final String _tmp_5;
                            if (_stmt.isNull(_cursorIndexOfFilePath)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _stmt.getText(_cursorIndexOfFilePath);
                            }
                            _tmpFilePath = _tmp_5;
                            final long _tmpTotalBytes;
                            _tmpTotalBytes = _stmt.getLong(_cursorIndexOfTotalBytes);
                            final long _tmpDownloadedBytes;
                            _tmpDownloadedBytes = _stmt.getLong(_cursorIndexOfDownloadedBytes);
                            final DownloadStatus _tmpStatus;
                            final String _tmp_6;
                            if (_stmt.isNull(_cursorIndexOfStatus)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _stmt.getText(_cursorIndexOfStatus);
                            }
                            // A null converted status throws IllegalStateException here too.
                            _tmpStatus = DownloadConverters.toStatus(_tmp_6);
                            if (_tmpStatus == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                            }
                            final String _tmpWorkManagerId;
                            final String _tmp_7;
                            if (_stmt.isNull(_cursorIndexOfWorkManagerId)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _stmt.getText(_cursorIndexOfWorkManagerId);
                            }
                            _tmpWorkManagerId = _tmp_7;
                            final String _tmpErrorMessage;
                            final String _tmp_8;
                            if (_stmt.isNull(_cursorIndexOfErrorMessage)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _stmt.getText(_cursorIndexOfErrorMessage);
                            }
                            _tmpErrorMessage = _tmp_8;
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = _stmt.getLong(_cursorIndexOfCreatedAt);
                            final Long _tmpCompletedAt;
                            final Long _tmp_9;
                            if (_stmt.isNull(_cursorIndexOfCompletedAt)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _stmt.getLong(_cursorIndexOfCompletedAt);
                            }
                            _tmpCompletedAt = _tmp_9;
                            final StorageKind _tmpStorageKind;
                            final String _tmp_10;
                            if (_stmt.isNull(_cursorIndexOfStorageKind)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _stmt.getText(_cursorIndexOfStorageKind);
                            }
                            // Storage kind may be null in the resulting entity; nothing checks it.
                            _tmpStorageKind = DownloadConverters.toStorageKind(_tmp_10);
                            final String _tmpStorageRootId;
                            _tmpStorageRootId = _stmt.getText(_cursorIndexOfStorageRootId);
                            final String _tmpRelativePath;
                            final String _tmp_11;
                            if (_stmt.isNull(_cursorIndexOfRelativePath)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _stmt.getText(_cursorIndexOfRelativePath);
                            }
                            _tmpRelativePath = _tmp_11;
                            final String _tmpDocumentUri;
                            final String _tmp_12;
                            if (_stmt.isNull(_cursorIndexOfDocumentUri)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _stmt.getText(_cursorIndexOfDocumentUri);
                            }
                            _tmpDocumentUri = _tmp_12;
                            final Long _tmpReplayStartUnix;
                            final Long _tmp_13;
                            if (_stmt.isNull(_cursorIndexOfReplayStartUnix)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _stmt.getLong(_cursorIndexOfReplayStartUnix);
                            }
                            _tmpReplayStartUnix = _tmp_13;
                            final Integer _tmpReplayDurationMinutes;
                            if (_stmt.isNull(_cursorIndexOfReplayDurationMinutes)) {
                                _tmpReplayDurationMinutes = null;
                            } else {
                                _tmpReplayDurationMinutes = (int) (_stmt.getLong(_cursorIndexOfReplayDurationMinutes));
                            }
                            // The same positional DownloadEntity construction as case 0; keep the
                            // two argument lists identical.
                            _result = new DownloadEntity(_tmpId, _tmpAccountId, _tmpContentType, _tmpContentId, _tmpEpisodeId, _tmpSeasonNumber, _tmpEpisodeNumber, _tmpTitle, _tmpEpisodeTitle, _tmpPosterUrl, _tmpContainerExtension, _tmpStreamUrl, _tmpFilePath, _tmpTotalBytes, _tmpDownloadedBytes, _tmpStatus, _tmpWorkManagerId, _tmpErrorMessage, _tmpCreatedAt, _tmpCompletedAt, _tmpStorageKind, _tmpStorageRootId, _tmpRelativePath, _tmpDocumentUri, _tmpReplayStartUnix, _tmpReplayDurationMinutes);
                        } else {
                            _result = null;
                        }
                        return _result;
                    } finally {
                        // Releases this branch's statement on every path.
                        _stmt.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Anything thrown by the cast, prepare, binding or mapping arrives here after the
            // finally block has closed the statement, and is rethrown as the same throwable
            // object.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
