/*
 * One function object that does one of three jobs, chosen by kind, using the stored account and
 * content ids. Kind 1 reads one xtream_details_cache row that matches account, content and content
 * type, and maps it to an entity, or returns null if no row matches. Kind 0 deletes the matching
 * rows. The second constructor sets kind 2, which navigates to the movie player route for a stream
 * URL. The payload holds the content type for the SQL kinds and the navigation controller for kind
 * 2.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.navigation.NavHostController;

public final class XtreamDetailsCacheQuery implements Function1 {
    public final Object payload;
    public final long accountId;
    public final int kind;
    public final int contentId;

    /**
     * Kind should be 0 or 1. Any other value sends invoke to the navigation branch, where casting
     * the ContentType payload to NavHostController throws ClassCastException.
     */
    public XtreamDetailsCacheQuery(long accountId, int contentId, PreferenceStore store,
                                   ContentType xtreamContentType, int kind) {
        this.kind = kind;
        this.accountId = accountId;
        this.contentId = contentId;
        this.payload = xtreamContentType;
    }

    public XtreamDetailsCacheQuery(NavHostController navigationHost, int contentId, long accountId) {
        this.kind = 2;
        this.payload = navigationHost;
        this.contentId = contentId;
        this.accountId = accountId;
    }

    @Override
    public final Object invoke(Object obj) {
        long accountId = this.accountId;
        int contentId = this.contentId;

        switch (this.kind) {
            case 1: {
                ContentType xtreamContentType = (ContentType) this.payload;
                String sql = "\n        SELECT * FROM xtream_details_cache\n        WHERE accountId = ?\n        AND contentId = ?\n        AND contentType = ?\n        LIMIT 1\n    ";
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // The statement is closed in the finally block on every path, including when
                // binding, reading or the type check throws.
                SQLiteStatement statement = connection.prepare(sql);
                ContentType parsedType = null;
                String storedType = null;

                try {
                    statement.bindLong(1, accountId);
                    // contentId is widened to long because the binding API only takes long
                    // integers.
                    statement.bindLong(2, contentId);
                    String typeName = xtreamContentType != null ? xtreamContentType.name() : null;
                    // A null content type binds SQL NULL, and because contentType = NULL is never
                    // true in SQL, the query then matches no rows and returns null.
                    if (typeName == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, typeName);
                    }
                    // Column indexes are looked up by name, so the reads below do not depend on
                    // the column order of SELECT *.
                    int idColumn = ResourceQueryUtils.columnIndex(statement, "id");
                    int accountIdColumn = ResourceQueryUtils.columnIndex(statement, "accountId");
                    int contentIdColumn = ResourceQueryUtils.columnIndex(statement, "contentId");
                    int contentTypeColumn = ResourceQueryUtils.columnIndex(statement, "contentType");
                    int jsonDataColumn = ResourceQueryUtils.columnIndex(statement, "jsonData");
                    int cachedAtColumn = ResourceQueryUtils.columnIndex(statement, "cachedAt");

                    XtreamDetailsCacheEntity xtreamDetailsCacheEntity = null;

                    // step returns false when no row matches, which leaves the entity null.
                    // Because of LIMIT 1, at most one row is read.
                    if (statement.step()) {
                        long id = statement.getLong(idColumn);
                        long rowAccountId = statement.getLong(accountIdColumn);
                        // The stored id is read as a long and narrowed to int, so values outside
                        // the int range wrap.
                        int rowContentId = (int) statement.getLong(contentIdColumn);

                        if (!statement.isNull(contentTypeColumn)) {
                            storedType = statement.getText(contentTypeColumn);
                        }

                        if (storedType != null) {
                            // An unknown stored name makes valueOf throw, and that exception is
                            // swallowed, so the result is the same failure as a NULL column.
                            try {
                                parsedType = ContentType.valueOf(storedType);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }

                        // A row whose type is NULL or unrecognised fails the whole read with
                        // IllegalStateException instead of producing an entity without a type.
                        if (parsedType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.XtreamContentType', but it was NULL.");
                        }

                        byte[] jsonData = statement.getBlob(jsonDataColumn);
                        long cachedAt = statement.getLong(cachedAtColumn);
                        xtreamDetailsCacheEntity = new XtreamDetailsCacheEntity(id, rowAccountId, rowContentId, parsedType, jsonData, cachedAt);
                    }
                    return xtreamDetailsCacheEntity;
                } finally {
                    statement.close();
                }
            }
            case 0: {
                ContentType xtreamContentType = (ContentType) this.payload;
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // This uses the same matching rule as the read, so a null content type deletes
                // nothing.
                SQLiteStatement statement = connection.prepare("\n        DELETE FROM xtream_details_cache\n        WHERE accountId = ?\n        AND contentId = ?\n        AND contentType = ?\n    ");

                try {
                    statement.bindLong(1, accountId);
                    statement.bindLong(2, contentId);
                    String typeName = xtreamContentType != null ? xtreamContentType.name() : null;
                    if (typeName == null) {
                        statement.bindNull(3);
                    } else {
                        statement.bindText(3, typeName);
                    }
                    // A single step runs the DELETE, and removing zero rows is not treated as an
                    // error.
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            default: {
                NavHostController navigationHost = (NavHostController) this.payload;
                String streamUrl = (String) obj;
                // getClass makes a null URL throw NullPointerException before any navigation
                // happens.
                streamUrl.getClass();
                // The route is built as movie_player/contentId/url?accountId=accountId. For
                // example, content 42, URL abc and account 7 give movie_player/42/abc?accountId=7.
                // The URL text is inserted exactly as given.
                navigationHost.navigate("movie_player/" + contentId + "/" + streamUrl + "?accountId=" + accountId, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
