/*
 * Packs three unrelated one-argument actions into one Function1, chosen by kind, which is fixed by
 * the constructor used. Kind 0 takes a SQLiteConnection and returns the completed downloads for
 * one account and content type as DownloadEntity rows, most recently completed first. Kind 1 takes
 * an Animatable holding a TimeMillis, sets a player position from that value offset by the stored
 * long, then calls the player's source function. Kind 2 takes a DrawScope and draws a rectangle
 * from the stored long, with an alpha read from a State and clamped to 0..1.
 */
package app.core;

import java.util.ArrayList;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class DownloadLookupAction implements Function1 {
    /**
     * Set to 0, 1 or 2 by the constructors only; invoke switches on it, and any value other than 0
     * or 1 takes the drawing branch.
     */
    public final int kind;
    /**
     * One long shared by all kinds: the account filter for kind 0, the amount subtracted from the
     * animated time for kind 1, and the first value passed to drawRectWithDefaults for kind 2.
     */
    public final long accountId;
    /**
     * Input for each kind: a DownloadContentType, which may be null, a PlayerStateHolder, or a
     * State whose value is a Number.
     */
    public final Object argument;

    /**
     * Kind 0. A null content type is allowed and is bound as SQL NULL.
     */
    public DownloadLookupAction(long accountId, DownloadDao downloadDao, DownloadContentType downloadContentType) {
        this.kind = 0;
        this.accountId = accountId;
        this.argument = downloadContentType;
    }

    /**
     * Kind 2, which draws using the given long and the animated alpha.
     */
    public DownloadLookupAction(long accountId, State animatedValue) {
        this.kind = 2;
        this.accountId = accountId;
        this.argument = animatedValue;
    }

    /**
     * Kind 1. The parameter order differs from the other two constructors.
     */
    public DownloadLookupAction(PlayerStateHolder playerStateHolder, long accountId) {
        this.kind = 1;
        this.argument = playerStateHolder;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object action) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DownloadContentType downloadContentType = (DownloadContentType) this.argument;
                // Selects only COMPLETED rows for this account and type, most recently completed
                // first; the action argument must be a SQLiteConnection.
                SQLiteStatement statement = ((SQLiteConnection) action).prepare("SELECT * FROM downloads WHERE accountId = ? AND contentType = ? AND status = 'COMPLETED' ORDER BY completedAt DESC");
                try {
                    statement.bindLong(1, this.accountId);
                    String strName = downloadContentType != null ? downloadContentType.name() : null;
                    // A null content type binds NULL, and in SQL contentType = NULL is never true,
                    // so the query then returns no rows.
                    if (strName == null) {
                        statement.bindNull(2);
                    } else {
                        statement.bindText(2, strName);
                    }
                    // Column positions are looked up by name once, before the row loop, and reused
                    // for every row.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                    int accountIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "accountId");
                    int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "contentType");
                    int contentIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "contentId");
                    int episodeIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "episodeId");
                    int seasonNumberIndex = CursorUtil.getColumnIndexOrThrow(statement, "seasonNumber");
                    int episodeNumberIndex = CursorUtil.getColumnIndexOrThrow(statement, "episodeNumber");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(statement, "title");
                    int episodeTitleIndex = CursorUtil.getColumnIndexOrThrow(statement, "episodeTitle");
                    int posterUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "posterUrl");
                    int containerExtensionIndex = CursorUtil.getColumnIndexOrThrow(statement, "containerExtension");
                    int streamUrlIndex = CursorUtil.getColumnIndexOrThrow(statement, "streamUrl");
                    int filePathIndex = CursorUtil.getColumnIndexOrThrow(statement, "filePath");
                    int totalBytesIndex = CursorUtil.getColumnIndexOrThrow(statement, "totalBytes");
                    int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(statement, "downloadedBytes");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(statement, "status");
                    int workManagerIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "workManagerId");
                    int errorMessageIndex = CursorUtil.getColumnIndexOrThrow(statement, "errorMessage");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int completedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "completedAt");
                    int storageKindIndex = CursorUtil.getColumnIndexOrThrow(statement, "storageKind");
                    int storageRootIdIndex = CursorUtil.getColumnIndexOrThrow(statement, "storageRootId");
                    int relativePathIndex = CursorUtil.getColumnIndexOrThrow(statement, "relativePath");
                    int documentUriIndex = CursorUtil.getColumnIndexOrThrow(statement, "documentUri");
                    int replayStartUnixIndex = CursorUtil.getColumnIndexOrThrow(statement, "replayStartUnix");
                    int replayDurationMinutesIndex = CursorUtil.getColumnIndexOrThrow(statement, "replayDurationMinutes");
                    ArrayList arrayList = new ArrayList();
                    // Each step() moves to the next row and returns false when none remain, so an
                    // empty result gives an empty list.
                    while (statement.step()) {
                        long id = statement.getLong(idIndex);
                        long rowAccountId = statement.getLong(accountIdIndex);
                        DownloadContentType contentType = Converters.toDownloadContentType(statement.isNull(contentTypeIndex) ? null : statement.getText(contentTypeIndex));
                        // contentType and status are required: a stored value that converts to
                        // null aborts the whole query with IllegalStateException.
                        if (contentType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadContentType', but it was NULL.");
                        }
                        // Integer columns are read as long and narrowed with an int cast, so
                        // values outside int range wrap instead of failing.
                        int contentId = (int) statement.getLong(contentIdIndex);
                        String episodeId = statement.isNull(episodeIdIndex) ? null : statement.getText(episodeIdIndex);
                        Integer seasonNumber = statement.isNull(seasonNumberIndex) ? null : Integer.valueOf((int) statement.getLong(seasonNumberIndex));
                        Integer episodeNumber = statement.isNull(episodeNumberIndex) ? null : Integer.valueOf((int) statement.getLong(episodeNumberIndex));
                        // title, containerExtension, streamUrl and storageRootId are read without
                        // a NULL check, unlike the optional columns around them.
                        String title = statement.getText(titleIndex);
                        String episodeTitle = statement.isNull(episodeTitleIndex) ? null : statement.getText(episodeTitleIndex);
                        String posterUrl = statement.isNull(posterUrlIndex) ? null : statement.getText(posterUrlIndex);
                        String containerExtension = statement.getText(containerExtensionIndex);
                        String streamUrl = statement.getText(streamUrlIndex);
                        String filePath = statement.isNull(filePathIndex) ? null : statement.getText(filePathIndex);
                        long totalBytes = statement.getLong(totalBytesIndex);
                        long downloadedBytes = statement.getLong(downloadedBytesIndex);
                        DownloadStatus status = Converters.toDownloadStatus(statement.isNull(statusIndex) ? null : statement.getText(statusIndex));
                        if (status == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.DownloadStatus', but it was NULL.");
                        }
                        String workManagerId = statement.isNull(workManagerIdIndex) ? null : statement.getText(workManagerIdIndex);
                        String errorMessage = statement.isNull(errorMessageIndex) ? null : statement.getText(errorMessageIndex);
                        long createdAt = statement.getLong(createdAtIndex);
                        Long completedAt = statement.isNull(completedAtIndex) ? null : Long.valueOf(statement.getLong(completedAtIndex));
                        // storageKind is not checked, so a null conversion goes into the entity as
                        // null.
                        StorageKind storageKind = Converters.toStorageKind(statement.isNull(storageKindIndex) ? null : statement.getText(storageKindIndex));
                        String storageRootId = statement.getText(storageRootIdIndex);
                        String relativePath = statement.isNull(relativePathIndex) ? null : statement.getText(relativePathIndex);
                        String documentUri = statement.isNull(documentUriIndex) ? null : statement.getText(documentUriIndex);
                        Long replayStartUnix = statement.isNull(replayStartUnixIndex) ? null : Long.valueOf(statement.getLong(replayStartUnixIndex));
                        Integer replayDurationMinutes = statement.isNull(replayDurationMinutesIndex) ? null : Integer.valueOf((int) statement.getLong(replayDurationMinutesIndex));
                        arrayList.add(new DownloadEntity(id, rowAccountId, contentType, contentId, episodeId, seasonNumber, episodeNumber, title, episodeTitle, posterUrl, containerExtension, streamUrl, filePath, totalBytes, downloadedBytes,
                                status, workManagerId, errorMessage, createdAt, completedAt, storageKind, storageRootId, relativePath, documentUri, replayStartUnix, replayDurationMinutes));
                    }
                    return arrayList;
                } finally {
                    // The statement is closed whether the loop finishes or a row throws.
                    statement.close();
                }
            }
            case 1: {
                PlayerStateHolder playerState = (PlayerStateHolder) this.argument;
                // The animated TimeMillis value and the stored long go to TimeMillis.minus, and
                // the result becomes the player position; source is then invoked with no
                // arguments.
                playerState.setPosition(TimeMillis.minus(((TimeMillis) ((Animatable) action).getValue()).value, this.accountId));
                playerState.source.invoke();
                return unit;
            }
            default: {
                State animatedValue = (State) this.argument;
                DrawScope drawingScope = (DrawScope) action;
                // Alpha is clamped into 0..1 before drawing, e.g. 1.3 becomes 1.0 and -0.2 becomes
                // 0.0.
                float alpha = RangesKt.coerceIn(((Number) animatedValue.getValue()).floatValue(), 0.0F, 1.0F);
                DrawingScope.drawRectWithDefaults(drawingScope, this.accountId, 0L, 0L, alpha, 118);
                return unit;
            }
        }
    }
}
