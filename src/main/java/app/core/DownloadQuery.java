/*
 * Turns the rows of a download query run on a SQLiteConnection into DownloadEntity objects. The
 * constructor only captures the SQL text, a list of numeric arguments, their count, an account id
 * and a since value; invoke does the work each time it receives a connection. invoke prepares the
 * statement, binds the arguments from position 1 with the account id and since value right after
 * them, resolves every column index by name, then reads rows. Mode 0 returns a list of all rows
 * and any other mode returns the first row or null. Both modes close the statement on every path.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class DownloadQuery implements Function1 {
    /**
     * With 0, every row is collected into a list; with any other value, at most one row is read.
     */
    public final int mode;
    public final int $accountId;
    /**
     * Each element is bound with bindLong in iteration order, so every element must be a Number or
     * the cast inside invoke fails.
     */
    public final List $args;
    /**
     * accountId and since go to positions size+1 and size+2, so size has to equal the number of
     * elements in args for the placeholders to line up. With three ids, the ids fill 1 to 3,
     * accountId takes 4 and since takes 5.
     */
    public final int $size;
    public final String $sql;
    public final long $since;

    /**
     * Only stores values; nothing touches the database until invoke runs.
     */
    public DownloadQuery(String sql, List args, int size, int accountId, long since, DownloadDao dao, int mode) {
        this.mode = mode;
        this.$sql = sql;
        this.$args = args;
        this.$size = size;
        this.$accountId = accountId;
        this.$since = since;
    }

    @Override
    public final Object invoke(Object obj) {
        // The mode is fixed at construction, so a given instance takes the same branch on every
        // call.
        switch (this.mode) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                // prepare sits outside the try, so if it fails there is nothing to close. Once the
                // statement exists, the finally below closes it even when binding or mapping
                // throws.
                SQLiteStatement statement = connection.prepare(this.$sql);
                ArrayList list;
                try {
                    Iterator it = this.$args.iterator();
                    // SQLite parameter positions start at 1, not 0.
                    int index = 1;
                    while (it.hasNext()) {
                        statement.bindLong(index, ((Number) it.next()).longValue());
                        index++;
                    }
                    // These two binds come after the loop, so they take the positions that follow
                    // the arguments. With an empty args list and size 0, they fill positions 1 and
                    // 2.
                    statement.bindLong(this.$size + 1, this.$accountId);
                    statement.bindLong(this.$size + 2, this.$since);
                    // Each index is looked up by column name once, before any row is stepped. A
                    // column missing from the result therefore throws at once, and the order of
                    // columns in the SELECT does not matter.
                    int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int accountIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "accountId");
                    int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(statement, "contentType");
                    int contentIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "contentId");
                    int episodeIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "episodeId");
                    int seasonNumberColumn = CursorUtil.getColumnIndexOrThrow(statement, "seasonNumber");
                    int episodeNumberColumn = CursorUtil.getColumnIndexOrThrow(statement, "episodeNumber");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(statement, "title");
                    int episodeTitleColumn = CursorUtil.getColumnIndexOrThrow(statement, "episodeTitle");
                    int posterUrlColumn = CursorUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int containerExtensionColumn = CursorUtil.getColumnIndexOrThrow(statement, "containerExtension");
                    int streamUrlColumn = CursorUtil.getColumnIndexOrThrow(statement, "streamUrl");
                    int filePathColumn = CursorUtil.getColumnIndexOrThrow(statement, "filePath");
                    int totalBytesColumn = CursorUtil.getColumnIndexOrThrow(statement, "totalBytes");
                    int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(statement, "downloadedBytes");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(statement, "status");
                    int workManagerIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "workManagerId");
                    int errorMessageColumn = CursorUtil.getColumnIndexOrThrow(statement, "errorMessage");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int completedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "completedAt");
                    int storageKindColumn = CursorUtil.getColumnIndexOrThrow(statement, "storageKind");
                    int storageRootIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "storageRootId");
                    int relativePathColumn = CursorUtil.getColumnIndexOrThrow(statement, "relativePath");
                    int documentUriColumn = CursorUtil.getColumnIndexOrThrow(statement, "documentUri");
                    int replayStartUnixColumn = CursorUtil.getColumnIndexOrThrow(statement, "replayStartUnix");
                    int replayDurationMinutesColumn = CursorUtil.getColumnIndexOrThrow(statement, "replayDurationMinutes");
                    list = new ArrayList();
                    // Each step moves to the next row, and false means the rows are used up. An
                    // empty result gives an empty list, not null.
                    while (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long accountId = statement.getLong(accountIdColumn);
                        // Nullable text columns test isNull before getText, so SQL NULL becomes
                        // Java null. The contentType text then goes through Converters, and a null
                        // result ends the whole read with the exception below.
                        String contentTypeText = statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn);
                        DownloadContentType contentType = Converters.toDownloadContentType(contentTypeText);
                        if (contentType != null) {
                            // The long is narrowed to int, which keeps only the low 32 bits: a
                            // stored 4294967297 reads back as 1.
                            int contentId = (int) statement.getLong(contentIdColumn);
                            String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                            // Nullable number columns are boxed only when present, so a missing
                            // season or episode number is null, not 0.
                            Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                            Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                            // title, containerExtension, streamUrl and storageRootId are read
                            // without an isNull check, unlike the nullable columns around them.
                            String title = statement.getText(titleColumn);
                            String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                            String containerExtension = statement.getText(containerExtensionColumn);
                            String streamUrl = statement.getText(streamUrlColumn);
                            String filePath = statement.isNull(filePathColumn) ? null : statement.getText(filePathColumn);
                            long totalBytes = statement.getLong(totalBytesColumn);
                            long downloadedBytes = statement.getLong(downloadedBytesColumn);
                            String statusText = statement.isNull(statusColumn) ? null : statement.getText(statusColumn);
                            // As with contentType, a null status ends the read with an exception.
                            DownloadStatus status = Converters.toStatus(statusText);
                            if (status != null) {
                                String workManagerId = statement.isNull(workManagerIdColumn) ? null : statement.getText(workManagerIdColumn);
                                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getText(errorMessageColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                // completedAt stays null for a NULL column, so a row with no
                                // completion time is distinguished from one completed at time 0.
                                Long completedAt = statement.isNull(completedAtColumn) ? null : Long.valueOf(statement.getLong(completedAtColumn));
                                String storageKindText = statement.isNull(storageKindColumn) ? null : statement.getText(storageKindColumn);
                                // Unlike contentType and status, a null storage kind is passed to
                                // the entity as it is.
                                StorageKind storage = Converters.toStorageKind(storageKindText);
                                String storageRootId = statement.getText(storageRootIdColumn);
                                String relativePath = statement.isNull(relativePathColumn) ? null : statement.getText(relativePathColumn);
                                String documentUri = statement.isNull(documentUriColumn) ? null : statement.getText(documentUriColumn);
                                Long replayStartUnix = statement.isNull(replayStartUnixColumn) ? null : Long.valueOf(statement.getLong(replayStartUnixColumn));
                                Integer replayDurationMinutes = statement.isNull(replayDurationMinutesColumn) ? null : Integer.valueOf((int) statement.getLong(replayDurationMinutesColumn));
                                // Arguments follow the order of the column lookups above. Adding a
                                // column means updating the lookup, the read and this constructor
                                // call together.
                                list.add(new DownloadEntity(id, accountId, contentType, contentId, episodeId, seasonNumber, episodeNumber, title, episodeTitle, posterUrl, containerExtension, streamUrl, filePath, totalBytes, downloadedBytes, status, workManagerId, errorMessage, createdAt, completedAt, storage, storageRootId, relativePath, documentUri, replayStartUnix, replayDurationMinutes));
                            } else {
                                // Throwing here discards the rows already collected in this call,
                                // and the finally still closes the statement.
                                throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                        }
                    }
                } finally {
                    statement.close();
                }
                // list is assigned before the loop, so it is non-null whenever this return is
                // reached.
                return list;
            }
            // Same binding and column lookups as mode 0, but reads only the first row.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                SQLiteStatement statement = connection.prepare(this.$sql);
                try {
                    Iterator it = this.$args.iterator();
                    int index = 1;
                    while (it.hasNext()) {
                        statement.bindLong(index, ((Number) it.next()).longValue());
                        index++;
                    }
                    statement.bindLong(this.$size + 1, this.$accountId);
                    statement.bindLong(this.$size + 2, this.$since);
                    int idColumn = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int accountIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "accountId");
                    int contentTypeColumn = CursorUtil.getColumnIndexOrThrow(statement, "contentType");
                    int contentIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "contentId");
                    int episodeIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "episodeId");
                    int seasonNumberColumn = CursorUtil.getColumnIndexOrThrow(statement, "seasonNumber");
                    int episodeNumberColumn = CursorUtil.getColumnIndexOrThrow(statement, "episodeNumber");
                    int titleColumn = CursorUtil.getColumnIndexOrThrow(statement, "title");
                    int episodeTitleColumn = CursorUtil.getColumnIndexOrThrow(statement, "episodeTitle");
                    int posterUrlColumn = CursorUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int containerExtensionColumn = CursorUtil.getColumnIndexOrThrow(statement, "containerExtension");
                    int streamUrlColumn = CursorUtil.getColumnIndexOrThrow(statement, "streamUrl");
                    int filePathColumn = CursorUtil.getColumnIndexOrThrow(statement, "filePath");
                    int totalBytesColumn = CursorUtil.getColumnIndexOrThrow(statement, "totalBytes");
                    int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(statement, "downloadedBytes");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(statement, "status");
                    int workManagerIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "workManagerId");
                    int errorMessageColumn = CursorUtil.getColumnIndexOrThrow(statement, "errorMessage");
                    int createdAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int completedAtColumn = CursorUtil.getColumnIndexOrThrow(statement, "completedAt");
                    int storageKindColumn = CursorUtil.getColumnIndexOrThrow(statement, "storageKind");
                    int storageRootIdColumn = CursorUtil.getColumnIndexOrThrow(statement, "storageRootId");
                    int relativePathColumn = CursorUtil.getColumnIndexOrThrow(statement, "relativePath");
                    int documentUriColumn = CursorUtil.getColumnIndexOrThrow(statement, "documentUri");
                    int replayStartUnixColumn = CursorUtil.getColumnIndexOrThrow(statement, "replayStartUnix");
                    int replayDurationMinutesColumn = CursorUtil.getColumnIndexOrThrow(statement, "replayDurationMinutes");
                    // A single step rather than a loop, so rows after the first are never read.
                    if (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long accountId = statement.getLong(accountIdColumn);
                        // Conversion failures here throw the same exceptions as in mode 0.
                        String contentTypeText = statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn);
                        DownloadContentType contentType = Converters.toDownloadContentType(contentTypeText);
                        if (contentType != null) {
                            int contentId = (int) statement.getLong(contentIdColumn);
                            String episodeId = statement.isNull(episodeIdColumn) ? null : statement.getText(episodeIdColumn);
                            Integer seasonNumber = statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn));
                            Integer episodeNumber = statement.isNull(episodeNumberColumn) ? null : Integer.valueOf((int) statement.getLong(episodeNumberColumn));
                            String title = statement.getText(titleColumn);
                            String episodeTitle = statement.isNull(episodeTitleColumn) ? null : statement.getText(episodeTitleColumn);
                            String posterUrl = statement.isNull(posterUrlColumn) ? null : statement.getText(posterUrlColumn);
                            String containerExtension = statement.getText(containerExtensionColumn);
                            String streamUrl = statement.getText(streamUrlColumn);
                            String filePath = statement.isNull(filePathColumn) ? null : statement.getText(filePathColumn);
                            long totalBytes = statement.getLong(totalBytesColumn);
                            long downloadedBytes = statement.getLong(downloadedBytesColumn);
                            String statusText = statement.isNull(statusColumn) ? null : statement.getText(statusColumn);
                            DownloadStatus status = Converters.toStatus(statusText);
                            if (status != null) {
                                String workManagerId = statement.isNull(workManagerIdColumn) ? null : statement.getText(workManagerIdColumn);
                                String errorMessage = statement.isNull(errorMessageColumn) ? null : statement.getText(errorMessageColumn);
                                long createdAt = statement.getLong(createdAtColumn);
                                Long completedAt = statement.isNull(completedAtColumn) ? null : Long.valueOf(statement.getLong(completedAtColumn));
                                String storageKindText = statement.isNull(storageKindColumn) ? null : statement.getText(storageKindColumn);
                                StorageKind storage = Converters.toStorageKind(storageKindText);
                                String storageRootId = statement.getText(storageRootIdColumn);
                                String relativePath = statement.isNull(relativePathColumn) ? null : statement.getText(relativePathColumn);
                                String documentUri = statement.isNull(documentUriColumn) ? null : statement.getText(documentUriColumn);
                                Long replayStartUnix = statement.isNull(replayStartUnixColumn) ? null : Long.valueOf(statement.getLong(replayStartUnixColumn));
                                // Same null handling as the other nullable columns, written as an
                                // if.
                                Integer replayDurationMinutes = null;
                                if (!statement.isNull(replayDurationMinutesColumn)) {
                                    replayDurationMinutes = Integer.valueOf((int) statement.getLong(replayDurationMinutesColumn));
                                }
                                // Returning from inside the try still runs the finally, so the
                                // statement is closed before the entity reaches the caller.
                                return new DownloadEntity(id, accountId, contentType, contentId, episodeId, seasonNumber, episodeNumber, title, episodeTitle, posterUrl, containerExtension, streamUrl, filePath, totalBytes, downloadedBytes, status, workManagerId, errorMessage, createdAt, completedAt, storage, storageRootId, relativePath, documentUri, replayStartUnix, replayDurationMinutes);
                            }
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                        }
                        throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                    }
                    // When no row matches, the caller gets null instead of an exception.
                    return null;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
