/*
 * Runs one of a fixed set of SQLite statements on the connection passed to invoke, picking the
 * statement by queryKind and binding the stored long value as its parameter. Read branches turn
 * rows into entity objects such as channels, channel edits, orders, play history, custom
 * categories and downloads. Write branches run a DELETE or UPDATE and return Unit; one branch
 * returns a single Long and the default returns a nullable String. The three private download
 * readers are reached only through invoke, from cases 21, 23 and 24. Both fields are final, so a
 * given instance takes the same branch with the same bound value every time it is invoked.
 */
package app.core;

import java.util.ArrayList;

import app.core.ev8;
import kotlin.jvm.functions.Function1;
import app.core.ku8;
import app.core.lu8;
import kotlin.Unit;
import app.core.mu8;
import app.core.p15;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import app.core.xo3;

// Several query lambdas merged into one class; queryKind picks the query, accountId is the bound id.
public final class DatabaseQuery4 implements Function1 {
    /**
     * Chooses the switch branch in invoke. Values 0 through 28 each have their own case; any other
     * int, negative values included, falls through to the default branch that reads epg_sources.
     */
    public final int queryKind;
    /**
     * The single long bound into every prepared statement. Despite its name, some branches bind it
     * to a different placeholder: a download id (cases 22, 24, 25), a custom category id (15, 16),
     * a customCategoryId (17 to 20) or an epg source id (default). Callers must pass the value
     * that matches the chosen queryKind.
     */
    public final long accountId;

    /**
     * Stores the branch selector and the bound value; nothing else is set up, so all statement
     * preparation waits until invoke is called.
     */
    public DatabaseQuery4(int queryKind, long accountId) {
        this.queryKind = queryKind;
        this.accountId = accountId;
    }

    /**
     * Stores the same two fields as the other constructor, with the arguments in a different
     * order: the long comes first and the branch selector last. Mixing up the two orders would
     * swap nothing at compile time only if the types matched, and here they do not, so the
     * compiler catches a wrong call.
     */
    public DatabaseQuery4(long accountId, DownloadDao downloadDao, int queryKind) {
        this.queryKind = queryKind;
        this.accountId = accountId;
    }

    /**
     * Returns an ArrayList of DownloadEntity holding every downloads row whose accountId equals
     * the stored value. The SQL has no ORDER BY, so row order is whatever SQLite produces. If no
     * row matches, the list is empty rather than null. The statement is closed in the finally
     * block whether mapping succeeds or throws.
     */
    private final Object queryDownloads(Object db) throws Exception {
        long accountId = this.accountId;
        final String sql = "SELECT * FROM downloads WHERE accountId = ?";
        // The argument must be a SQLiteConnection; anything else raises ClassCastException here,
        // which invoke passes on unchanged through rethrow.
        SQLiteStatement statement = ((SQLiteConnection) db).prepare(sql);
        try {
            int _argIndex = 1;
            // Statement parameters are numbered from 1, so the single placeholder in the SQL is
            // index 1.
            statement.bindLong(_argIndex, accountId);
            // These lookups by column name run once, after prepare and before the first step, and
            // their int results are reused as column positions for every row in the loop. Because
            // columns are fetched by name and not by position, the SELECT * column order in the
            // table does not matter to the mapping below.
            final int _cursorIndexOfId = p15.o(statement, "id");
            final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
            final int _cursorIndexOfContentType = p15.o(statement, "contentType");
            final int _cursorIndexOfContentId = p15.o(statement, "contentId");
            final int _cursorIndexOfEpisodeId = p15.o(statement, "episodeId");
            final int _cursorIndexOfSeasonNumber = p15.o(statement, "seasonNumber");
            final int _cursorIndexOfEpisodeNumber = p15.o(statement, "episodeNumber");
            final int _cursorIndexOfTitle = p15.o(statement, "title");
            final int _cursorIndexOfEpisodeTitle = p15.o(statement, "episodeTitle");
            final int _cursorIndexOfPosterUrl = p15.o(statement, "posterUrl");
            final int _cursorIndexOfContainerExtension = p15.o(statement, "containerExtension");
            final int _cursorIndexOfStreamUrl = p15.o(statement, "streamUrl");
            final int _cursorIndexOfFilePath = p15.o(statement, "filePath");
            final int _cursorIndexOfTotalBytes = p15.o(statement, "totalBytes");
            final int _cursorIndexOfDownloadedBytes = p15.o(statement, "downloadedBytes");
            final int _cursorIndexOfStatus = p15.o(statement, "status");
            final int _cursorIndexOfWorkManagerId = p15.o(statement, "workManagerId");
            final int _cursorIndexOfErrorMessage = p15.o(statement, "errorMessage");
            final int _cursorIndexOfCreatedAt = p15.o(statement, "createdAt");
            final int _cursorIndexOfCompletedAt = p15.o(statement, "completedAt");
            final int _cursorIndexOfStorageKind = p15.o(statement, "storageKind");
            final int _cursorIndexOfStorageRootId = p15.o(statement, "storageRootId");
            final int _cursorIndexOfRelativePath = p15.o(statement, "relativePath");
            final int _cursorIndexOfDocumentUri = p15.o(statement, "documentUri");
            final int _cursorIndexOfReplayStartUnix = p15.o(statement, "replayStartUnix");
            final int _cursorIndexOfReplayDurationMinutes = p15.o(statement, "replayDurationMinutes");
            // Collects one DownloadEntity per row. If the loop throws partway through, this list
            // is dropped and nothing is returned.
            final ArrayList<DownloadEntity> _result = new ArrayList<DownloadEntity>();
            // step moves to the next result row and returns false once rows run out, which ends
            // the loop. The first call is what actually runs the query.
            while (statement.step()) {
                final DownloadEntity _item;
                final long _tmpId;
                _tmpId = statement.getLong(_cursorIndexOfId);
                final long _tmpAccountId;
                _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                final DownloadContentType _tmpContentType;
                final String _tmp;
                // contentType is read as nullable text first, so a NULL column reaches the
                // converter as a Java null instead of failing in getText.
                if (statement.isNull(_cursorIndexOfContentType)) {
                    _tmp = null;
                } else {
                    _tmp = statement.getText(_cursorIndexOfContentType);
                }
                // The stored text is turned into a DownloadContentType by the converter. If the
                // converter yields null, the next lines throw IllegalStateException, which stops
                // the whole query: no partial list is returned, because the exception leaves the
                // method before the return.
                final DownloadContentType _tmp_1 = Converters.toDownloadContentType(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                } else {
                    _tmpContentType = _tmp_1;
                }
                final int _tmpContentId;
                // The column is read as a long and narrowed to int. Java narrowing keeps only the
                // low 32 bits, so a stored value such as 4294967297 (2^32 + 1) would become 1.
                // Values inside the int range pass through unchanged.
                _tmpContentId = (int) (statement.getLong(_cursorIndexOfContentId));
                final String _tmpEpisodeId;
                if (statement.isNull(_cursorIndexOfEpisodeId)) {
                    _tmpEpisodeId = null;
                } else {
                    _tmpEpisodeId = statement.getText(_cursorIndexOfEpisodeId);
                }
                final Integer _tmpSeasonNumber;
                // Nullable integer columns go through isNull first and are boxed into Integer, so
                // SQL NULL stays null instead of turning into 0, which getLong would return for a
                // NULL column.
                if (statement.isNull(_cursorIndexOfSeasonNumber)) {
                    _tmpSeasonNumber = null;
                } else {
                    _tmpSeasonNumber = (int) (statement.getLong(_cursorIndexOfSeasonNumber));
                }
                final Integer _tmpEpisodeNumber;
                if (statement.isNull(_cursorIndexOfEpisodeNumber)) {
                    _tmpEpisodeNumber = null;
                } else {
                    _tmpEpisodeNumber = (int) (statement.getLong(_cursorIndexOfEpisodeNumber));
                }
                final String _tmpTitle;
                // title is read with getText and no isNull check, unlike the optional text columns
                // around it. The mapping treats title, containerExtension, streamUrl and
                // storageRootId as columns that hold a value in every row.
                _tmpTitle = statement.getText(_cursorIndexOfTitle);
                final String _tmpEpisodeTitle;
                if (statement.isNull(_cursorIndexOfEpisodeTitle)) {
                    _tmpEpisodeTitle = null;
                } else {
                    _tmpEpisodeTitle = statement.getText(_cursorIndexOfEpisodeTitle);
                }
                final String _tmpPosterUrl;
                if (statement.isNull(_cursorIndexOfPosterUrl)) {
                    _tmpPosterUrl = null;
                } else {
                    _tmpPosterUrl = statement.getText(_cursorIndexOfPosterUrl);
                }
                final String _tmpContainerExtension;
                _tmpContainerExtension = statement.getText(_cursorIndexOfContainerExtension);
                final String _tmpStreamUrl;
                _tmpStreamUrl = statement.getText(_cursorIndexOfStreamUrl);
                final String _tmpFilePath;
                if (statement.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = statement.getText(_cursorIndexOfFilePath);
                }
                final long _tmpTotalBytes;
                // totalBytes and downloadedBytes are read straight into primitive longs, so these
                // columns are expected to be non-null; the values are passed on without any range
                // check.
                _tmpTotalBytes = statement.getLong(_cursorIndexOfTotalBytes);
                final long _tmpDownloadedBytes;
                _tmpDownloadedBytes = statement.getLong(_cursorIndexOfDownloadedBytes);
                final DownloadStatus _tmpStatus;
                final String _tmp_2;
                if (statement.isNull(_cursorIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = statement.getText(_cursorIndexOfStatus);
                }
                // Same null-to-exception rule as the content type. A NULL status column or text
                // the converter cannot map ends the whole query with IllegalStateException.
                final DownloadStatus _tmp_3 = Converters.toDownloadStatus(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                } else {
                    _tmpStatus = _tmp_3;
                }
                final String _tmpWorkManagerId;
                if (statement.isNull(_cursorIndexOfWorkManagerId)) {
                    _tmpWorkManagerId = null;
                } else {
                    _tmpWorkManagerId = statement.getText(_cursorIndexOfWorkManagerId);
                }
                final String _tmpErrorMessage;
                if (statement.isNull(_cursorIndexOfErrorMessage)) {
                    _tmpErrorMessage = null;
                } else {
                    _tmpErrorMessage = statement.getText(_cursorIndexOfErrorMessage);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = statement.getLong(_cursorIndexOfCreatedAt);
                // completedAt is boxed into a Long so that a NULL column stays null. This is what
                // lets the constructor tell an unfinished download from one with a timestamp.
                final Long _tmpCompletedAt;
                if (statement.isNull(_cursorIndexOfCompletedAt)) {
                    _tmpCompletedAt = null;
                } else {
                    _tmpCompletedAt = statement.getLong(_cursorIndexOfCompletedAt);
                }
                final StorageKind _tmpStorageKind;
                final String _tmp_4;
                if (statement.isNull(_cursorIndexOfStorageKind)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = statement.getText(_cursorIndexOfStorageKind);
                }
                // Unlike content type and status, the converted storage kind goes on with no null
                // check. Whatever the converter returns for a NULL or unrecognised string, null
                // included, reaches the entity as is.
                _tmpStorageKind = Converters.toStorageKind(_tmp_4);
                final String _tmpStorageRootId;
                _tmpStorageRootId = statement.getText(_cursorIndexOfStorageRootId);
                final String _tmpRelativePath;
                if (statement.isNull(_cursorIndexOfRelativePath)) {
                    _tmpRelativePath = null;
                } else {
                    _tmpRelativePath = statement.getText(_cursorIndexOfRelativePath);
                }
                final String _tmpDocumentUri;
                if (statement.isNull(_cursorIndexOfDocumentUri)) {
                    _tmpDocumentUri = null;
                } else {
                    _tmpDocumentUri = statement.getText(_cursorIndexOfDocumentUri);
                }
                final Long _tmpReplayStartUnix;
                if (statement.isNull(_cursorIndexOfReplayStartUnix)) {
                    _tmpReplayStartUnix = null;
                } else {
                    _tmpReplayStartUnix = statement.getLong(_cursorIndexOfReplayStartUnix);
                }
                final Integer _tmpReplayDurationMinutes;
                if (statement.isNull(_cursorIndexOfReplayDurationMinutes)) {
                    _tmpReplayDurationMinutes = null;
                } else {
                    // replayDurationMinutes is narrowed from long to int when present, with the
                    // same low-32-bit truncation as the other int columns.
                    _tmpReplayDurationMinutes = (int) (statement.getLong(_cursorIndexOfReplayDurationMinutes));
                }
                // The arguments follow the entity constructor's parameter order, not the table's
                // column order. Adding or reordering a column means changing the lookups above,
                // the per-row reads and this call together.
                _item = new DownloadEntity(_tmpId,_tmpAccountId,_tmpContentType,_tmpContentId,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpTitle,_tmpEpisodeTitle,_tmpPosterUrl,_tmpContainerExtension,_tmpStreamUrl,_tmpFilePath,_tmpTotalBytes,_tmpDownloadedBytes,_tmpStatus,_tmpWorkManagerId,_tmpErrorMessage,_tmpCreatedAt,_tmpCompletedAt,_tmpStorageKind,_tmpStorageRootId,_tmpRelativePath,_tmpDocumentUri,_tmpReplayStartUnix,_tmpReplayDurationMinutes);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement on both the normal return and the
            // exception paths, including the IllegalStateException thrown for unmappable enum
            // text.
            statement.close();
        }
    }

    /**
     * Returns the account's downloads whose contentType text is 'REPLAY' and whose status text is
     * 'COMPLETED', newest completedAt first. In SQLite, NULL sorts below every value, so with DESC
     * any matching row that has a NULL completedAt comes last. The row mapping matches
     * queryDownloads field for field; an empty match gives an empty list.
     */
    private final Object queryCompletedReplays(Object db) throws Exception {
        long accountId = this.accountId;
        // The filter compares against literal strings, so it depends on these two columns holding
        // exactly that text, including case, for replays and finished downloads. The leading and
        // trailing newlines and spaces in the string do not affect how SQLite parses it.
        String sql = "\n        SELECT * FROM downloads\n        WHERE accountId = ? AND contentType = 'REPLAY' AND status = 'COMPLETED'\n        ORDER BY completedAt DESC\n    ";
        SQLiteStatement statement = ((SQLiteConnection) db).prepare(sql);
        try {
            // The one placeholder takes the stored value as the account id.
            statement.bindLong(1, accountId);
            final int _cursorIndexOfId = p15.o(statement, "id");
            final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
            final int _cursorIndexOfContentType = p15.o(statement, "contentType");
            final int _cursorIndexOfContentId = p15.o(statement, "contentId");
            final int _cursorIndexOfEpisodeId = p15.o(statement, "episodeId");
            final int _cursorIndexOfSeasonNumber = p15.o(statement, "seasonNumber");
            final int _cursorIndexOfEpisodeNumber = p15.o(statement, "episodeNumber");
            final int _cursorIndexOfTitle = p15.o(statement, "title");
            final int _cursorIndexOfEpisodeTitle = p15.o(statement, "episodeTitle");
            final int _cursorIndexOfPosterUrl = p15.o(statement, "posterUrl");
            final int _cursorIndexOfContainerExtension = p15.o(statement, "containerExtension");
            final int _cursorIndexOfStreamUrl = p15.o(statement, "streamUrl");
            final int _cursorIndexOfFilePath = p15.o(statement, "filePath");
            final int _cursorIndexOfTotalBytes = p15.o(statement, "totalBytes");
            final int _cursorIndexOfDownloadedBytes = p15.o(statement, "downloadedBytes");
            final int _cursorIndexOfStatus = p15.o(statement, "status");
            final int _cursorIndexOfWorkManagerId = p15.o(statement, "workManagerId");
            final int _cursorIndexOfErrorMessage = p15.o(statement, "errorMessage");
            final int _cursorIndexOfCreatedAt = p15.o(statement, "createdAt");
            final int _cursorIndexOfCompletedAt = p15.o(statement, "completedAt");
            final int _cursorIndexOfStorageKind = p15.o(statement, "storageKind");
            final int _cursorIndexOfStorageRootId = p15.o(statement, "storageRootId");
            final int _cursorIndexOfRelativePath = p15.o(statement, "relativePath");
            final int _cursorIndexOfDocumentUri = p15.o(statement, "documentUri");
            final int _cursorIndexOfReplayStartUnix = p15.o(statement, "replayStartUnix");
            final int _cursorIndexOfReplayDurationMinutes = p15.o(statement, "replayDurationMinutes");
            // Rows are added in the order the ORDER BY produces, so the list order is the
            // completedAt ordering described above.
            final ArrayList<DownloadEntity> _result = new ArrayList<DownloadEntity>();
            while (statement.step()) {
                final DownloadEntity _item;
                final long _tmpId;
                _tmpId = statement.getLong(_cursorIndexOfId);
                final long _tmpAccountId;
                _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                final DownloadContentType _tmpContentType;
                final String _tmp;
                if (statement.isNull(_cursorIndexOfContentType)) {
                    _tmp = null;
                } else {
                    _tmp = statement.getText(_cursorIndexOfContentType);
                }
                final DownloadContentType _tmp_1 = Converters.toDownloadContentType(_tmp);
                if (_tmp_1 == null) {
                    // As in queryDownloads, an unmappable or NULL contentType aborts the whole
                    // list with IllegalStateException even though the SQL already filtered on that
                    // column.
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                } else {
                    _tmpContentType = _tmp_1;
                }
                final int _tmpContentId;
                _tmpContentId = (int) (statement.getLong(_cursorIndexOfContentId));
                final String _tmpEpisodeId;
                if (statement.isNull(_cursorIndexOfEpisodeId)) {
                    _tmpEpisodeId = null;
                } else {
                    _tmpEpisodeId = statement.getText(_cursorIndexOfEpisodeId);
                }
                final Integer _tmpSeasonNumber;
                if (statement.isNull(_cursorIndexOfSeasonNumber)) {
                    _tmpSeasonNumber = null;
                } else {
                    _tmpSeasonNumber = (int) (statement.getLong(_cursorIndexOfSeasonNumber));
                }
                final Integer _tmpEpisodeNumber;
                if (statement.isNull(_cursorIndexOfEpisodeNumber)) {
                    _tmpEpisodeNumber = null;
                } else {
                    _tmpEpisodeNumber = (int) (statement.getLong(_cursorIndexOfEpisodeNumber));
                }
                final String _tmpTitle;
                _tmpTitle = statement.getText(_cursorIndexOfTitle);
                final String _tmpEpisodeTitle;
                if (statement.isNull(_cursorIndexOfEpisodeTitle)) {
                    _tmpEpisodeTitle = null;
                } else {
                    _tmpEpisodeTitle = statement.getText(_cursorIndexOfEpisodeTitle);
                }
                final String _tmpPosterUrl;
                if (statement.isNull(_cursorIndexOfPosterUrl)) {
                    _tmpPosterUrl = null;
                } else {
                    _tmpPosterUrl = statement.getText(_cursorIndexOfPosterUrl);
                }
                final String _tmpContainerExtension;
                _tmpContainerExtension = statement.getText(_cursorIndexOfContainerExtension);
                final String _tmpStreamUrl;
                _tmpStreamUrl = statement.getText(_cursorIndexOfStreamUrl);
                final String _tmpFilePath;
                if (statement.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = statement.getText(_cursorIndexOfFilePath);
                }
                final long _tmpTotalBytes;
                _tmpTotalBytes = statement.getLong(_cursorIndexOfTotalBytes);
                final long _tmpDownloadedBytes;
                _tmpDownloadedBytes = statement.getLong(_cursorIndexOfDownloadedBytes);
                final DownloadStatus _tmpStatus;
                final String _tmp_2;
                if (statement.isNull(_cursorIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = statement.getText(_cursorIndexOfStatus);
                }
                final DownloadStatus _tmp_3 = Converters.toDownloadStatus(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                } else {
                    _tmpStatus = _tmp_3;
                }
                final String _tmpWorkManagerId;
                if (statement.isNull(_cursorIndexOfWorkManagerId)) {
                    _tmpWorkManagerId = null;
                } else {
                    _tmpWorkManagerId = statement.getText(_cursorIndexOfWorkManagerId);
                }
                final String _tmpErrorMessage;
                if (statement.isNull(_cursorIndexOfErrorMessage)) {
                    _tmpErrorMessage = null;
                } else {
                    _tmpErrorMessage = statement.getText(_cursorIndexOfErrorMessage);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = statement.getLong(_cursorIndexOfCreatedAt);
                final Long _tmpCompletedAt;
                if (statement.isNull(_cursorIndexOfCompletedAt)) {
                    _tmpCompletedAt = null;
                } else {
                    _tmpCompletedAt = statement.getLong(_cursorIndexOfCompletedAt);
                }
                final StorageKind _tmpStorageKind;
                final String _tmp_4;
                if (statement.isNull(_cursorIndexOfStorageKind)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = statement.getText(_cursorIndexOfStorageKind);
                }
                // The storage kind again goes to the entity without a null check.
                _tmpStorageKind = Converters.toStorageKind(_tmp_4);
                final String _tmpStorageRootId;
                _tmpStorageRootId = statement.getText(_cursorIndexOfStorageRootId);
                final String _tmpRelativePath;
                if (statement.isNull(_cursorIndexOfRelativePath)) {
                    _tmpRelativePath = null;
                } else {
                    _tmpRelativePath = statement.getText(_cursorIndexOfRelativePath);
                }
                final String _tmpDocumentUri;
                if (statement.isNull(_cursorIndexOfDocumentUri)) {
                    _tmpDocumentUri = null;
                } else {
                    _tmpDocumentUri = statement.getText(_cursorIndexOfDocumentUri);
                }
                final Long _tmpReplayStartUnix;
                if (statement.isNull(_cursorIndexOfReplayStartUnix)) {
                    _tmpReplayStartUnix = null;
                } else {
                    _tmpReplayStartUnix = statement.getLong(_cursorIndexOfReplayStartUnix);
                }
                final Integer _tmpReplayDurationMinutes;
                if (statement.isNull(_cursorIndexOfReplayDurationMinutes)) {
                    _tmpReplayDurationMinutes = null;
                } else {
                    _tmpReplayDurationMinutes = (int) (statement.getLong(_cursorIndexOfReplayDurationMinutes));
                }
                // Same constructor call and argument order as in queryDownloads; changes to
                // DownloadEntity have to be made in all three download readers.
                _item = new DownloadEntity(_tmpId,_tmpAccountId,_tmpContentType,_tmpContentId,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpTitle,_tmpEpisodeTitle,_tmpPosterUrl,_tmpContainerExtension,_tmpStreamUrl,_tmpFilePath,_tmpTotalBytes,_tmpDownloadedBytes,_tmpStatus,_tmpWorkManagerId,_tmpErrorMessage,_tmpCreatedAt,_tmpCompletedAt,_tmpStorageKind,_tmpStorageRootId,_tmpRelativePath,_tmpDocumentUri,_tmpReplayStartUnix,_tmpReplayDurationMinutes);
                _result.add(_item);
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    /**
     * Looks up one download by primary key and returns that DownloadEntity, or null when no row
     * has that id. Only the first result row is read, so if more than one row matched, the rest
     * would be ignored. The mapping is the same as in the list readers.
     */
    private final Object queryDownloadById(Object db) throws Exception {
        long accountId = this.accountId;
        final String sql = "SELECT * FROM downloads WHERE id = ?";
        SQLiteStatement statement = ((SQLiteConnection) db).prepare(sql);
        try {
            int _argIndex = 1;
            // The local named accountId holds the stored field, which this query binds to the id
            // placeholder. For this branch the field therefore carries a download row id, not an
            // account id.
            statement.bindLong(_argIndex, accountId);
            final int _cursorIndexOfId = p15.o(statement, "id");
            final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
            final int _cursorIndexOfContentType = p15.o(statement, "contentType");
            final int _cursorIndexOfContentId = p15.o(statement, "contentId");
            final int _cursorIndexOfEpisodeId = p15.o(statement, "episodeId");
            final int _cursorIndexOfSeasonNumber = p15.o(statement, "seasonNumber");
            final int _cursorIndexOfEpisodeNumber = p15.o(statement, "episodeNumber");
            final int _cursorIndexOfTitle = p15.o(statement, "title");
            final int _cursorIndexOfEpisodeTitle = p15.o(statement, "episodeTitle");
            final int _cursorIndexOfPosterUrl = p15.o(statement, "posterUrl");
            final int _cursorIndexOfContainerExtension = p15.o(statement, "containerExtension");
            final int _cursorIndexOfStreamUrl = p15.o(statement, "streamUrl");
            final int _cursorIndexOfFilePath = p15.o(statement, "filePath");
            final int _cursorIndexOfTotalBytes = p15.o(statement, "totalBytes");
            final int _cursorIndexOfDownloadedBytes = p15.o(statement, "downloadedBytes");
            final int _cursorIndexOfStatus = p15.o(statement, "status");
            final int _cursorIndexOfWorkManagerId = p15.o(statement, "workManagerId");
            final int _cursorIndexOfErrorMessage = p15.o(statement, "errorMessage");
            final int _cursorIndexOfCreatedAt = p15.o(statement, "createdAt");
            final int _cursorIndexOfCompletedAt = p15.o(statement, "completedAt");
            final int _cursorIndexOfStorageKind = p15.o(statement, "storageKind");
            final int _cursorIndexOfStorageRootId = p15.o(statement, "storageRootId");
            final int _cursorIndexOfRelativePath = p15.o(statement, "relativePath");
            final int _cursorIndexOfDocumentUri = p15.o(statement, "documentUri");
            final int _cursorIndexOfReplayStartUnix = p15.o(statement, "replayStartUnix");
            final int _cursorIndexOfReplayDurationMinutes = p15.o(statement, "replayDurationMinutes");
            final DownloadEntity _result;
            // A single step instead of a loop: true means one row is available to map, false means
            // no match.
            if (statement.step()) {
                final long _tmpId;
                _tmpId = statement.getLong(_cursorIndexOfId);
                final long _tmpAccountId;
                _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                final DownloadContentType _tmpContentType;
                final String _tmp;
                if (statement.isNull(_cursorIndexOfContentType)) {
                    _tmp = null;
                } else {
                    _tmp = statement.getText(_cursorIndexOfContentType);
                }
                final DownloadContentType _tmp_1 = Converters.toDownloadContentType(_tmp);
                if (_tmp_1 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                } else {
                    _tmpContentType = _tmp_1;
                }
                final int _tmpContentId;
                _tmpContentId = (int) (statement.getLong(_cursorIndexOfContentId));
                final String _tmpEpisodeId;
                if (statement.isNull(_cursorIndexOfEpisodeId)) {
                    _tmpEpisodeId = null;
                } else {
                    _tmpEpisodeId = statement.getText(_cursorIndexOfEpisodeId);
                }
                final Integer _tmpSeasonNumber;
                if (statement.isNull(_cursorIndexOfSeasonNumber)) {
                    _tmpSeasonNumber = null;
                } else {
                    _tmpSeasonNumber = (int) (statement.getLong(_cursorIndexOfSeasonNumber));
                }
                final Integer _tmpEpisodeNumber;
                if (statement.isNull(_cursorIndexOfEpisodeNumber)) {
                    _tmpEpisodeNumber = null;
                } else {
                    _tmpEpisodeNumber = (int) (statement.getLong(_cursorIndexOfEpisodeNumber));
                }
                final String _tmpTitle;
                _tmpTitle = statement.getText(_cursorIndexOfTitle);
                final String _tmpEpisodeTitle;
                if (statement.isNull(_cursorIndexOfEpisodeTitle)) {
                    _tmpEpisodeTitle = null;
                } else {
                    _tmpEpisodeTitle = statement.getText(_cursorIndexOfEpisodeTitle);
                }
                final String _tmpPosterUrl;
                if (statement.isNull(_cursorIndexOfPosterUrl)) {
                    _tmpPosterUrl = null;
                } else {
                    _tmpPosterUrl = statement.getText(_cursorIndexOfPosterUrl);
                }
                final String _tmpContainerExtension;
                _tmpContainerExtension = statement.getText(_cursorIndexOfContainerExtension);
                final String _tmpStreamUrl;
                _tmpStreamUrl = statement.getText(_cursorIndexOfStreamUrl);
                final String _tmpFilePath;
                if (statement.isNull(_cursorIndexOfFilePath)) {
                    _tmpFilePath = null;
                } else {
                    _tmpFilePath = statement.getText(_cursorIndexOfFilePath);
                }
                final long _tmpTotalBytes;
                _tmpTotalBytes = statement.getLong(_cursorIndexOfTotalBytes);
                final long _tmpDownloadedBytes;
                _tmpDownloadedBytes = statement.getLong(_cursorIndexOfDownloadedBytes);
                final DownloadStatus _tmpStatus;
                final String _tmp_2;
                if (statement.isNull(_cursorIndexOfStatus)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = statement.getText(_cursorIndexOfStatus);
                }
                final DownloadStatus _tmp_3 = Converters.toDownloadStatus(_tmp_2);
                if (_tmp_3 == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                } else {
                    _tmpStatus = _tmp_3;
                }
                final String _tmpWorkManagerId;
                if (statement.isNull(_cursorIndexOfWorkManagerId)) {
                    _tmpWorkManagerId = null;
                } else {
                    _tmpWorkManagerId = statement.getText(_cursorIndexOfWorkManagerId);
                }
                final String _tmpErrorMessage;
                if (statement.isNull(_cursorIndexOfErrorMessage)) {
                    _tmpErrorMessage = null;
                } else {
                    _tmpErrorMessage = statement.getText(_cursorIndexOfErrorMessage);
                }
                final long _tmpCreatedAt;
                _tmpCreatedAt = statement.getLong(_cursorIndexOfCreatedAt);
                final Long _tmpCompletedAt;
                if (statement.isNull(_cursorIndexOfCompletedAt)) {
                    _tmpCompletedAt = null;
                } else {
                    _tmpCompletedAt = statement.getLong(_cursorIndexOfCompletedAt);
                }
                final StorageKind _tmpStorageKind;
                final String _tmp_4;
                if (statement.isNull(_cursorIndexOfStorageKind)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = statement.getText(_cursorIndexOfStorageKind);
                }
                _tmpStorageKind = Converters.toStorageKind(_tmp_4);
                final String _tmpStorageRootId;
                _tmpStorageRootId = statement.getText(_cursorIndexOfStorageRootId);
                final String _tmpRelativePath;
                if (statement.isNull(_cursorIndexOfRelativePath)) {
                    _tmpRelativePath = null;
                } else {
                    _tmpRelativePath = statement.getText(_cursorIndexOfRelativePath);
                }
                final String _tmpDocumentUri;
                if (statement.isNull(_cursorIndexOfDocumentUri)) {
                    _tmpDocumentUri = null;
                } else {
                    _tmpDocumentUri = statement.getText(_cursorIndexOfDocumentUri);
                }
                final Long _tmpReplayStartUnix;
                if (statement.isNull(_cursorIndexOfReplayStartUnix)) {
                    _tmpReplayStartUnix = null;
                } else {
                    _tmpReplayStartUnix = statement.getLong(_cursorIndexOfReplayStartUnix);
                }
                final Integer _tmpReplayDurationMinutes;
                if (statement.isNull(_cursorIndexOfReplayDurationMinutes)) {
                    _tmpReplayDurationMinutes = null;
                } else {
                    _tmpReplayDurationMinutes = (int) (statement.getLong(_cursorIndexOfReplayDurationMinutes));
                }
                _result = new DownloadEntity(_tmpId,_tmpAccountId,_tmpContentType,_tmpContentId,_tmpEpisodeId,_tmpSeasonNumber,_tmpEpisodeNumber,_tmpTitle,_tmpEpisodeTitle,_tmpPosterUrl,_tmpContainerExtension,_tmpStreamUrl,_tmpFilePath,_tmpTotalBytes,_tmpDownloadedBytes,_tmpStatus,_tmpWorkManagerId,_tmpErrorMessage,_tmpCreatedAt,_tmpCompletedAt,_tmpStorageKind,_tmpStorageRootId,_tmpRelativePath,_tmpDocumentUri,_tmpReplayStartUnix,_tmpReplayDurationMinutes);
            } else {
                // No row found yields null, which invoke returns to its caller as is.
                _result = null;
            }
            return _result;
        } finally {
            statement.close();
        }
    }

    /**
     * Dispatches on queryKind and returns the chosen branch's result as an Object. Read branches
     * return an ArrayList or a single entity or null. Write branches return Unit.INSTANCE. Case 2
     * returns a boxed Long, and the default returns a String or null. Callers must cast to the
     * type that matches the queryKind they built.
     */
    @Override
    public final Object invoke(Object db) {
        // Every branch sits inside this try, so any Throwable from prepare, a bind, step, a
        // converter or a helper reaches the catch below and is rethrown without wrapping.
        try {
            int queryKind = this.queryKind;
            // The shared result for the branches that only write. Returning Unit rather than null
            // fits the Function1 contract used by Kotlin callers.
            Unit unit = Unit.INSTANCE;
            long accountId = this.accountId;
            // Every case either returns from inside its own block or falls into the default. No
            // case falls through into the next one, because each block ends in a return.
            switch (queryKind) {
                case 0: {
                    // Returns the account's channels with tvArchive = 1. The CASE expression ranks
                    // rows with a positive num as 0 and all others as 1, so numbered channels come
                    // first, then num ascending, then name. Example with nums 5, NULL, 2 and 0:
                    // the order is 2 and 5 (rank 0), then NULL and 0 (rank 1). In that second
                    // group NULL sorts before 0 because SQLite orders NULL lowest, and name breaks
                    // any remaining ties.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT * FROM channels WHERE accountId = ? AND tvArchive = 1 ORDER BY CASE WHEN num IS NOT NULL AND num > 0 THEN 0 ELSE 1 END, num ASC, name ASC");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        // Column positions are looked up by name once, before stepping, and reused
                        // for every row.
                        final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
                        final int _cursorIndexOfStreamId = p15.o(statement, "streamId");
                        final int _cursorIndexOfNum = p15.o(statement, "num");
                        final int _cursorIndexOfName = p15.o(statement, "name");
                        final int _cursorIndexOfStreamType = p15.o(statement, "streamType");
                        final int _cursorIndexOfStreamIcon = p15.o(statement, "streamIcon");
                        final int _cursorIndexOfEpgChannelId = p15.o(statement, "epgChannelId");
                        final int _cursorIndexOfOriginalEpgChannelId = p15.o(statement, "originalEpgChannelId");
                        final int _cursorIndexOfAdded = p15.o(statement, "added");
                        final int _cursorIndexOfCategoryId = p15.o(statement, "categoryId");
                        final int _cursorIndexOfTvArchive = p15.o(statement, "tvArchive");
                        final int _cursorIndexOfTvArchiveDuration = p15.o(statement, "tvArchiveDuration");
                        final int _cursorIndexOfDirectSource = p15.o(statement, "directSource");
                        final int _cursorIndexOfNormalizedName = p15.o(statement, "normalizedName");
                        final int _cursorIndexOfSortName = p15.o(statement, "sortName");
                        final int _cursorIndexOfRefreshGeneration = p15.o(statement, "refreshGeneration");
                        final ArrayList<Channel2> _result = new ArrayList<Channel2>();
                        while (statement.step()) {
                            final Channel2 _item;
                            final long _tmpAccountId;
                            _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                            final int _tmpStreamId;
                            // streamId is narrowed from long to int with Java's usual truncation
                            // for out-of-range values.
                            _tmpStreamId = (int) (statement.getLong(_cursorIndexOfStreamId));
                            final Integer _tmpNum;
                            // num may be NULL. Keeping it as a null Integer matches the SQL
                            // ordering, which puts such rows after the positively numbered ones.
                            if (statement.isNull(_cursorIndexOfNum)) {
                                _tmpNum = null;
                            } else {
                                _tmpNum = (int) (statement.getLong(_cursorIndexOfNum));
                            }
                            final String _tmpName;
                            if (statement.isNull(_cursorIndexOfName)) {
                                _tmpName = null;
                            } else {
                                _tmpName = statement.getText(_cursorIndexOfName);
                            }
                            final String _tmpStreamType;
                            if (statement.isNull(_cursorIndexOfStreamType)) {
                                _tmpStreamType = null;
                            } else {
                                _tmpStreamType = statement.getText(_cursorIndexOfStreamType);
                            }
                            final String _tmpStreamIcon;
                            if (statement.isNull(_cursorIndexOfStreamIcon)) {
                                _tmpStreamIcon = null;
                            } else {
                                _tmpStreamIcon = statement.getText(_cursorIndexOfStreamIcon);
                            }
                            final String _tmpEpgChannelId;
                            if (statement.isNull(_cursorIndexOfEpgChannelId)) {
                                _tmpEpgChannelId = null;
                            } else {
                                _tmpEpgChannelId = statement.getText(_cursorIndexOfEpgChannelId);
                            }
                            final String _tmpOriginalEpgChannelId;
                            if (statement.isNull(_cursorIndexOfOriginalEpgChannelId)) {
                                _tmpOriginalEpgChannelId = null;
                            } else {
                                _tmpOriginalEpgChannelId = statement.getText(_cursorIndexOfOriginalEpgChannelId);
                            }
                            final String _tmpAdded;
                            if (statement.isNull(_cursorIndexOfAdded)) {
                                _tmpAdded = null;
                            } else {
                                _tmpAdded = statement.getText(_cursorIndexOfAdded);
                            }
                            final String _tmpCategoryId;
                            if (statement.isNull(_cursorIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = statement.getText(_cursorIndexOfCategoryId);
                            }
                            // tvArchive is read as a nullable Integer even though the WHERE clause
                            // only lets rows with the value 1 through. In practice every row
                            // returned here carries 1.
                            final Integer _tmpTvArchive;
                            if (statement.isNull(_cursorIndexOfTvArchive)) {
                                _tmpTvArchive = null;
                            } else {
                                _tmpTvArchive = (int) (statement.getLong(_cursorIndexOfTvArchive));
                            }
                            final Integer _tmpTvArchiveDuration;
                            if (statement.isNull(_cursorIndexOfTvArchiveDuration)) {
                                _tmpTvArchiveDuration = null;
                            } else {
                                _tmpTvArchiveDuration = (int) (statement.getLong(_cursorIndexOfTvArchiveDuration));
                            }
                            final String _tmpDirectSource;
                            if (statement.isNull(_cursorIndexOfDirectSource)) {
                                _tmpDirectSource = null;
                            } else {
                                _tmpDirectSource = statement.getText(_cursorIndexOfDirectSource);
                            }
                            final String _tmpNormalizedName;
                            if (statement.isNull(_cursorIndexOfNormalizedName)) {
                                _tmpNormalizedName = null;
                            } else {
                                _tmpNormalizedName = statement.getText(_cursorIndexOfNormalizedName);
                            }
                            final String _tmpSortName;
                            if (statement.isNull(_cursorIndexOfSortName)) {
                                _tmpSortName = null;
                            } else {
                                _tmpSortName = statement.getText(_cursorIndexOfSortName);
                            }
                            final long _tmpRefreshGeneration;
                            // refreshGeneration is read as a primitive long with no null check. A
                            // NULL in this column would come back as 0 from getLong.
                            _tmpRefreshGeneration = statement.getLong(_cursorIndexOfRefreshGeneration);
                            // Channel2's constructor takes these values in this exact order, with
                            // the account id before the stream id. Changing a column means
                            // updating the lookups, the reads and this call together.
                            _item = new Channel2(_tmpAccountId,_tmpStreamId,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamIcon,_tmpEpgChannelId,_tmpOriginalEpgChannelId,_tmpAdded,_tmpCategoryId,_tmpTvArchive,_tmpTvArchiveDuration,_tmpDirectSource,_tmpNormalizedName,_tmpSortName,_tmpRefreshGeneration);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 1: {
                    // Removes every channels row for the account. step runs the DELETE; the number
                    // of rows removed is not read, so the branch returns Unit whether zero or many
                    // rows went.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM channels WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 2: {
                    // Computes the next refresh generation for the account as one more than the
                    // highest stored one. Example: generations 3 and 7 give 8. With no channels,
                    // MAX is NULL, COALESCE turns it into 0, and the result is 1. An aggregate
                    // without GROUP BY yields one row, so step returns true and the 0 fallback
                    // below is not reached in that case.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT COALESCE(MAX(refreshGeneration), 0) + 1 FROM channels WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final long _result;
                        if (statement.step()) {
                            _result = statement.getLong(0);
                        } else {
                            _result = 0;
                        }
                        // The primitive long is autoboxed to a Long because invoke returns Object.
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 3: {
                    // Lists the non-null epgChannelId values for the account. Because the WHERE
                    // clause excludes NULL, getText is called without an isNull check. There is no
                    // DISTINCT, so two channels sharing one EPG id give two equal entries.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT epgChannelId FROM channels WHERE accountId = ? AND epgChannelId IS NOT NULL");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (statement.step()) {
                            final String _item;
                            // Column 0 is the only selected column, so the result is read by
                            // position rather than through a name lookup.
                            _item = statement.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 4: {
                    // Counts channels per categoryId for the account, leaving out any streamId
                    // listed in hidden_channels for the same account. The account value fills both
                    // placeholders, the outer filter and the subquery. Rows with a NULL categoryId
                    // form their own group, so one entry can carry a null id.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("\n        SELECT categoryId AS categoryId, COUNT(*) AS itemCount FROM channels\n        WHERE accountId = ?\n        AND streamId NOT IN (SELECT streamId FROM hidden_channels WHERE accountId = ?)\n        GROUP BY categoryId\n    ");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        // The second placeholder is the subquery's accountId. If it were left
                        // unbound it would read as NULL, the subquery would match nothing, and no
                        // channel would be excluded.
                        _argIndex = 2;
                        statement.bindLong(_argIndex, accountId);
                        final ArrayList<CategoryCount> _result = new ArrayList<CategoryCount>();
                        while (statement.step()) {
                            final CategoryCount _item;
                            final String _tmpCategoryId;
                            // The grouped categoryId can be NULL, so it is checked before reading,
                            // unlike the count in column 1.
                            if (statement.isNull(0)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = statement.getText(0);
                            }
                            final int _tmpItemCount;
                            // COUNT(*) is never NULL and is narrowed to int; per-category counts
                            // beyond the int range would be truncated.
                            _tmpItemCount = (int) (statement.getLong(1));
                            _item = new CategoryCount(_tmpCategoryId,_tmpItemCount);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 5: {
                    // Returns the EPG ids of channels that have a channel_edits row with a custom
                    // icon for this account. The join matches on both accountId and streamId, and
                    // NULL EPG ids are excluded, so getText needs no null check. With no DISTINCT,
                    // several edit rows for the same stream would repeat its EPG id.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT c.epgChannelId FROM channels c JOIN channel_edits e ON e.accountId = c.accountId AND e.streamId = c.streamId WHERE e.accountId = ? AND e.customIcon IS NOT NULL AND c.epgChannelId IS NOT NULL");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final ArrayList<String> _result = new ArrayList<String>();
                        while (statement.step()) {
                            final String _item;
                            _item = statement.getText(0);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 6: {
                    // Deletes all channel_edits rows for the account; nothing about how many were
                    // removed is returned.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM channel_edits WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 7: {
                    // Reads every channel edit for the account, in whatever order SQLite returns
                    // them. The custom and original name and icon columns may each be NULL and
                    // stay null in the entity; id, accountId, streamId and updatedAt are read as
                    // primitives.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT * FROM channel_edits WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final int _cursorIndexOfId = p15.o(statement, "id");
                        final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
                        final int _cursorIndexOfStreamId = p15.o(statement, "streamId");
                        final int _cursorIndexOfCustomName = p15.o(statement, "customName");
                        final int _cursorIndexOfCustomIcon = p15.o(statement, "customIcon");
                        final int _cursorIndexOfOriginalName = p15.o(statement, "originalName");
                        final int _cursorIndexOfOriginalIcon = p15.o(statement, "originalIcon");
                        final int _cursorIndexOfUpdatedAt = p15.o(statement, "updatedAt");
                        final ArrayList<ChannelEditEntity> _result = new ArrayList<ChannelEditEntity>();
                        while (statement.step()) {
                            final ChannelEditEntity _item;
                            final long _tmpId;
                            _tmpId = statement.getLong(_cursorIndexOfId);
                            final long _tmpAccountId;
                            _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                            final int _tmpStreamId;
                            _tmpStreamId = (int) (statement.getLong(_cursorIndexOfStreamId));
                            final String _tmpCustomName;
                            if (statement.isNull(_cursorIndexOfCustomName)) {
                                _tmpCustomName = null;
                            } else {
                                _tmpCustomName = statement.getText(_cursorIndexOfCustomName);
                            }
                            final String _tmpCustomIcon;
                            if (statement.isNull(_cursorIndexOfCustomIcon)) {
                                _tmpCustomIcon = null;
                            } else {
                                _tmpCustomIcon = statement.getText(_cursorIndexOfCustomIcon);
                            }
                            final String _tmpOriginalName;
                            if (statement.isNull(_cursorIndexOfOriginalName)) {
                                _tmpOriginalName = null;
                            } else {
                                _tmpOriginalName = statement.getText(_cursorIndexOfOriginalName);
                            }
                            final String _tmpOriginalIcon;
                            if (statement.isNull(_cursorIndexOfOriginalIcon)) {
                                _tmpOriginalIcon = null;
                            } else {
                                _tmpOriginalIcon = statement.getText(_cursorIndexOfOriginalIcon);
                            }
                            final long _tmpUpdatedAt;
                            _tmpUpdatedAt = statement.getLong(_cursorIndexOfUpdatedAt);
                            _item = new ChannelEditEntity(_tmpId,_tmpAccountId,_tmpStreamId,_tmpCustomName,_tmpCustomIcon,_tmpOriginalName,_tmpOriginalIcon,_tmpUpdatedAt);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 8: {
                    // Returns the stream ids of the account's edits that set a custom icon. Each
                    // long is narrowed to int and autoboxed into the Integer list.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT streamId FROM channel_edits WHERE accountId = ? AND customIcon IS NOT NULL");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final ArrayList<Integer> _result = new ArrayList<Integer>();
                        while (statement.step()) {
                            final int _item;
                            _item = (int) (statement.getLong(0));
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 9: {
                    // Clears the account's saved channel_order rows.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM channel_order WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 10: {
                    // Returns the account's saved channel positions grouped by categoryId and,
                    // within a category, by ascending position. Example: rows (B, 1), (A, 2), (A,
                    // 0) come back as (A, 0), (A, 2), (B, 1).
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("\n        SELECT * FROM channel_order\n        WHERE accountId = ?\n        ORDER BY categoryId, position ASC\n    ");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final int _cursorIndexOfId = p15.o(statement, "id");
                        final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
                        final int _cursorIndexOfCategoryId = p15.o(statement, "categoryId");
                        final int _cursorIndexOfStreamId = p15.o(statement, "streamId");
                        final int _cursorIndexOfPosition = p15.o(statement, "position");
                        final ArrayList<ChannelOrderEntity> _result = new ArrayList<ChannelOrderEntity>();
                        while (statement.step()) {
                            final ChannelOrderEntity _item;
                            final long _tmpId;
                            _tmpId = statement.getLong(_cursorIndexOfId);
                            final long _tmpAccountId;
                            _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                            final String _tmpCategoryId;
                            // categoryId is read with getText and no isNull check, so this mapping
                            // treats it as a column that always holds a value.
                            _tmpCategoryId = statement.getText(_cursorIndexOfCategoryId);
                            final int _tmpStreamId;
                            _tmpStreamId = (int) (statement.getLong(_cursorIndexOfStreamId));
                            final int _tmpPosition;
                            _tmpPosition = (int) (statement.getLong(_cursorIndexOfPosition));
                            _item = new ChannelOrderEntity(_tmpId,_tmpAccountId,_tmpCategoryId,_tmpStreamId,_tmpPosition);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 11: {
                    // Removes the account's whole channel play history.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM channel_play_history WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 12: {
                    // Returns at most the 30 most recent play-history rows for the account, newest
                    // timestamp first. The row limit is a bound parameter rather than part of the
                    // SQL text.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("\n        SELECT * FROM channel_play_history\n        WHERE accountId = ?\n        ORDER BY timestamp DESC\n        LIMIT ?\n    ");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        _argIndex = 2;
                        // The limit is bound as a long. The same value, 30, is bound as the keep
                        // count in case 13, so after a trim this query can return every row that
                        // remains.
                        statement.bindLong(_argIndex, (long) (30));
                        final int _cursorIndexOfId = p15.o(statement, "id");
                        final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
                        final int _cursorIndexOfStreamId = p15.o(statement, "streamId");
                        final int _cursorIndexOfChannelName = p15.o(statement, "channelName");
                        final int _cursorIndexOfTimestamp = p15.o(statement, "timestamp");
                        // History rows are mapped into BatchSource objects, with the fields in the
                        // order id, accountId, streamId, channelName, timestamp.
                        final ArrayList<BatchSource> _result = new ArrayList<BatchSource>();
                        while (statement.step()) {
                            final BatchSource _item;
                            final long _tmpId;
                            _tmpId = statement.getLong(_cursorIndexOfId);
                            final long _tmpAccountId;
                            _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                            final int _tmpStreamId;
                            _tmpStreamId = (int) (statement.getLong(_cursorIndexOfStreamId));
                            final String _tmpChannelName;
                            // channelName is read without a null check, so it is treated as
                            // required in every history row.
                            _tmpChannelName = statement.getText(_cursorIndexOfChannelName);
                            final long _tmpTimestamp;
                            _tmpTimestamp = statement.getLong(_cursorIndexOfTimestamp);
                            _item = new BatchSource(_tmpId,_tmpAccountId,_tmpStreamId,_tmpChannelName,_tmpTimestamp);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 13: {
                    // Deletes the account's history rows that are not among its 30 newest by
                    // timestamp. Example: with 45 rows, the subquery keeps the 30 newest ids and
                    // 15 rows are deleted; with 20 rows, nothing is deleted. Rows of other
                    // accounts are not touched, because both the outer DELETE and the subquery
                    // filter on the account.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("\n        DELETE FROM channel_play_history\n        WHERE accountId = ?\n          AND id NOT IN (\n              SELECT id FROM channel_play_history\n              WHERE accountId = ?\n              ORDER BY timestamp DESC\n              LIMIT ?\n          )\n    ");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        _argIndex = 2;
                        statement.bindLong(_argIndex, accountId);
                        _argIndex = 3;
                        // The third placeholder is the LIMIT inside the subquery; the account
                        // value fills the first two.
                        statement.bindLong(_argIndex, (long) (30));
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 14: {
                    // The only branch that prepares no statement here. It passes the connection to
                    // ev8.of and hands its b method mu8.a and a new lu8 built with xo3.Cursor, the
                    // stored value, ku8.Middle and true, then returns Unit. Whatever b returns is
                    // discarded.
                    ev8.of(db).b(mu8.a, new lu8(xo3.Cursor, this.accountId, ku8.Middle, true));
                    return unit;
                }
                case 15: {
                    // Deletes one custom_categories row by primary key, using the stored field as
                    // that id.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM custom_categories WHERE id = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 16: {
                    // Reads the custom category with the given id. LIMIT 1 together with the
                    // single step means at most one row is mapped; null is returned when none
                    // exists.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT * FROM custom_categories WHERE id = ? LIMIT 1");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final int _cursorIndexOfId = p15.o(statement, "id");
                        final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
                        final int _cursorIndexOfContentType = p15.o(statement, "contentType");
                        final int _cursorIndexOfName = p15.o(statement, "name");
                        final int _cursorIndexOfPosition = p15.o(statement, "position");
                        final int _cursorIndexOfCreatedAt = p15.o(statement, "createdAt");
                        final int _cursorIndexOfCloudId = p15.o(statement, "cloudId");
                        final CustomCategory _result;
                        if (statement.step()) {
                            final long _tmpId;
                            _tmpId = statement.getLong(_cursorIndexOfId);
                            final long _tmpAccountId;
                            _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                            final String _tmpContentType;
                            // contentType here is plain text passed straight to CustomCategory,
                            // with no converter and no null check, unlike the download readers.
                            _tmpContentType = statement.getText(_cursorIndexOfContentType);
                            final String _tmpName;
                            _tmpName = statement.getText(_cursorIndexOfName);
                            final int _tmpPosition;
                            _tmpPosition = (int) (statement.getLong(_cursorIndexOfPosition));
                            final long _tmpCreatedAt;
                            _tmpCreatedAt = statement.getLong(_cursorIndexOfCreatedAt);
                            final String _tmpCloudId;
                            // cloudId is the one nullable column in this mapping; it stays null
                            // when the row has none.
                            if (statement.isNull(_cursorIndexOfCloudId)) {
                                _tmpCloudId = null;
                            } else {
                                _tmpCloudId = statement.getText(_cursorIndexOfCloudId);
                            }
                            _result = new CustomCategory(_tmpId,_tmpAccountId,_tmpContentType,_tmpName,_tmpPosition,_tmpCreatedAt,_tmpCloudId);
                        } else {
                            _result = null;
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 17: {
                    // Deletes every item of the given custom category; the stored field is bound
                    // as customCategoryId, so rows are not filtered by account here.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM custom_category_items WHERE customCategoryId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 18: {
                    // Lists the items of one custom category in ascending id order. itemType and
                    // referenceId are read without null checks and handed to the entity as
                    // strings.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("\n        SELECT * FROM custom_category_items\n        WHERE customCategoryId = ?\n        ORDER BY id ASC\n    ");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final int _cursorIndexOfId = p15.o(statement, "id");
                        final int _cursorIndexOfCustomCategoryId = p15.o(statement, "customCategoryId");
                        final int _cursorIndexOfAccountId = p15.o(statement, "accountId");
                        final int _cursorIndexOfItemType = p15.o(statement, "itemType");
                        final int _cursorIndexOfReferenceId = p15.o(statement, "referenceId");
                        final ArrayList<CustomCategoryItemEntity> _result = new ArrayList<CustomCategoryItemEntity>();
                        while (statement.step()) {
                            final CustomCategoryItemEntity _item;
                            final long _tmpId;
                            _tmpId = statement.getLong(_cursorIndexOfId);
                            final long _tmpCustomCategoryId;
                            _tmpCustomCategoryId = statement.getLong(_cursorIndexOfCustomCategoryId);
                            final long _tmpAccountId;
                            _tmpAccountId = statement.getLong(_cursorIndexOfAccountId);
                            final String _tmpItemType;
                            _tmpItemType = statement.getText(_cursorIndexOfItemType);
                            final String _tmpReferenceId;
                            _tmpReferenceId = statement.getText(_cursorIndexOfReferenceId);
                            _item = new CustomCategoryItemEntity(_tmpId,_tmpCustomCategoryId,_tmpAccountId,_tmpItemType,_tmpReferenceId);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 19: {
                    // Clears the stored channel order for one custom category, matching on
                    // customCategoryId.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM custom_channel_order WHERE customCategoryId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 20: {
                    // Lists the channel order for one custom category by ascending position. Each
                    // row maps to customCategoryId, streamId narrowed to int, and position
                    // narrowed to int; the table's other columns, if any, are not read.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("\n        SELECT * FROM custom_channel_order\n        WHERE customCategoryId = ?\n        ORDER BY position ASC\n    ");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final int _cursorIndexOfCustomCategoryId = p15.o(statement, "customCategoryId");
                        final int _cursorIndexOfStreamId = p15.o(statement, "streamId");
                        final int _cursorIndexOfPosition = p15.o(statement, "position");
                        final ArrayList<CustomChannelOrderEntity> _result = new ArrayList<CustomChannelOrderEntity>();
                        while (statement.step()) {
                            final CustomChannelOrderEntity _item;
                            final long _tmpCustomCategoryId;
                            _tmpCustomCategoryId = statement.getLong(_cursorIndexOfCustomCategoryId);
                            final int _tmpStreamId;
                            _tmpStreamId = (int) (statement.getLong(_cursorIndexOfStreamId));
                            final int _tmpPosition;
                            _tmpPosition = (int) (statement.getLong(_cursorIndexOfPosition));
                            _item = new CustomChannelOrderEntity(_tmpCustomCategoryId,_tmpStreamId,_tmpPosition);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
                case 21: {
                    // Delegates to the account-wide download list.
                    return this.queryDownloads(db);
                }
                case 22: {
                    // Marks one download, matched by id, as FAILED and resets its progress: both
                    // byte counters go to 0, and filePath, documentUri, relativePath,
                    // workManagerId and completedAt become NULL. Only errorMessage gets a new
                    // value. If no row has that id, step still completes and nothing changes.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("\n        UPDATE downloads\n        SET status = 'FAILED',\n            errorMessage = ?,\n            totalBytes = 0,\n            downloadedBytes = 0,\n            filePath = NULL,\n            documentUri = NULL,\n            relativePath = NULL,\n            workManagerId = NULL,\n            completedAt = NULL\n        WHERE id = ?\n    ");
                    try {
                        int _argIndex = 1;
                        // The error text goes into the first placeholder and the row id into the
                        // second, matching their order in the SQL (SET before WHERE).
                        statement.bindText(_argIndex, "file_missing");
                        _argIndex = 2;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 23: {
                    // Delegates to the completed-replays reader, which returns a list ordered by
                    // completion time.
                    return this.queryCompletedReplays(db);
                }
                case 24: {
                    // Delegates to the single-download lookup, which returns a DownloadEntity or
                    // null.
                    return this.queryDownloadById(db);
                }
                case 25: {
                    // Deletes one download row, with the stored field bound as its id.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM downloads WHERE id = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 26: {
                    // Deletes all of the account's download rows. Only database rows are removed
                    // here; the branch itself does nothing with files on storage.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM downloads WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 27: {
                    // Clears the account's epg_on_demand rows.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM epg_on_demand WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                case 28: {
                    // Clears the account's epg_reminders rows.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("DELETE FROM epg_reminders WHERE accountId = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        statement.step();
                    }
                    finally {
                        statement.close();
                    }
                    return unit;
                }
                default: {
                    // Reached for queryKind values outside 0 to 28. Reads the xmltvChannelsJson
                    // text of one epg_sources row, with the stored field as its id, and returns it
                    // unparsed.
                    SQLiteStatement statement = ((SQLiteConnection) db).prepare("SELECT xmltvChannelsJson FROM epg_sources WHERE id = ?");
                    try {
                        int _argIndex = 1;
                        statement.bindLong(_argIndex, accountId);
                        final String _result;
                        if (statement.step()) {
                            // Two different situations both give null here: no row with that id,
                            // or a row whose column is NULL. Callers cannot tell them apart from
                            // the return value.
                            if (!statement.isNull(0)) {
                                _result = statement.getText(0);
                            } else {
                                _result = null;
                            }
                        } else {
                            _result = null;
                        }
                        return _result;
                    }
                    finally {
                        statement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. Writing it as a throw lets the compiler accept that the catch
            // block ends the method, and the original exception, checked ones included, reaches
            // the caller without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the query helpers unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type arguments are erased at run time, so this cast checks nothing and the
        // original Throwable is thrown as is. The RuntimeException return type exists only so that
        // callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
