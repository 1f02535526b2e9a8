/*
 * Function run with a SQLite connection to read one cached TMDB entry. It selects the first
 * tmdb_cache row that matches id, content type, language and season number and whose expiresAt is
 * later than validAfter. It returns that row as a TmdbCacheEntity, or null when no row matches.
 * The statement is closed in finally, whether reading succeeds or throws.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TmdbCacheQuery implements Function1 {
    public final int $tmdbId;
    public final MovieCache this$0;
    public final CacheKind $contentType;
    public final String $language;
    public final int $seasonNumber;
    public final long $validAfter;

    public TmdbCacheQuery(int i, MovieCache movieCache, CacheKind cacheKind, String str, int i2, long j) {
        this.$tmdbId = i;
        this.this$0 = movieCache;
        this.$contentType = cacheKind;
        this.$language = str;
        this.$seasonNumber = i2;
        this.$validAfter = j;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        databaseConnection.getClass();
        SQLiteStatement statement = databaseConnection.prepare("\n        SELECT * FROM tmdb_cache\n        WHERE tmdbId = ?\n        AND contentType = ?\n        AND language = ?\n        AND seasonNumber = ?\n        AND expiresAt > ?\n        LIMIT 1\n    ");
        try {
            statement.bindLong(1, this.$tmdbId);
            Converters converters = this.this$0.converters;
            CacheKind kind = this.$contentType;
            // A null kind is bound as SQL NULL, and since contentType = NULL is never true in SQL,
            // such a query matches no rows.
            String kindName = kind != null ? kind.name() : null;
            if (kindName == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, kindName);
            }
            statement.bindText(3, this.$language);
            statement.bindLong(4, this.$seasonNumber);
            // Passing the current time as validAfter, for example, keeps only entries that have
            // not yet expired.
            statement.bindLong(5, this.$validAfter);
            // Columns are looked up by name because the query uses SELECT *, so the table's column
            // order does not matter.
            int idColumn = CursorUtil.getColumnIndex(statement, "id");
            int tmdbIdColumn = CursorUtil.getColumnIndex(statement, "tmdbId");
            int contentTypeColumn = CursorUtil.getColumnIndex(statement, "contentType");
            int languageColumn = CursorUtil.getColumnIndex(statement, "language");
            int seasonNumberColumn = CursorUtil.getColumnIndex(statement, "seasonNumber");
            int jsonDataColumn = CursorUtil.getColumnIndex(statement, "jsonData");
            int lastUpdatedColumn = CursorUtil.getColumnIndex(statement, "lastUpdated");
            int expiresAtColumn = CursorUtil.getColumnIndex(statement, "expiresAt");
            TmdbCacheEntity tmdbCacheEntity = null;
            // With LIMIT 1 a single step reads at most one row; if there is none, the method
            // returns null.
            if (statement.step()) {
                long j = statement.getLong(idColumn);
                // tmdbId and seasonNumber are read as long and narrowed to int.
                int i = (int) statement.getLong(tmdbIdColumn);
                String text = statement.isNull(contentTypeColumn) ? null : statement.getText(contentTypeColumn);
                CacheKind kindValueOf = null;
                if (text != null) {
                    try {
                        kindValueOf = CacheKind.valueOf(text);
                    } catch (IllegalArgumentException unused) {
                        // Unknown stored value is treated as missing.
                    }
                }
                // A stored contentType that is NULL or not a CacheKind name ends in
                // IllegalStateException rather than a partial entity.
                if (kindValueOf == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.tmdb.TmdbContentType', but it was NULL.");
                }
                // seasonNumber becomes a nullable Integer, while language, jsonData and the two
                // timestamps are read without null checks.
                tmdbCacheEntity = new TmdbCacheEntity(j, i, kindValueOf, statement.getText(languageColumn), statement.isNull(seasonNumberColumn) ? null : Integer.valueOf((int) statement.getLong(seasonNumberColumn)), statement.getBlob(jsonDataColumn), statement.getLong(lastUpdatedColumn), statement.getLong(expiresAtColumn));
            }
            return tmdbCacheEntity;
        } finally {
            statement.close();
        }
    }
}
