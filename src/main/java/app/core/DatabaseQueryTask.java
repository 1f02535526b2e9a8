/*
 * Runs one SQLite statement, picked by queryKind, on the connection passed to invoke, using the
 * two stored longs as parameters. Three kinds delete an account's channels, movies or series rows
 * whose refreshGeneration is below a threshold. Four kinds set one column of a downloads or
 * profiles row by id. Three kinds count the members of a custom category and return an Integer;
 * the rest return Unit. Every branch prepares its statement, binds, steps once and closes it in a
 * finally block.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
/** Runs one of several fixed statements, chosen by queryKind, on the given connection. */
public final class DatabaseQueryTask implements Function1 {
    public final int queryKind;
    /**
     * Its meaning depends on the kind: the account id for deletes and counts, and the new column
     * value for the four updates.
     */
    public final long primary;
    /**
     * The refreshGeneration threshold for deletes, the row id for updates, and the custom category
     * id for counts.
     */
    public final long secondary;

    public DatabaseQueryTask(long primary, long secondary, int queryKind) {
        this.queryKind = queryKind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object target) {
        // Kinds 0 through 8 each have a case; any other value, negative ones included, runs the
        // series delete in default.
        switch (this.queryKind) {
            case 0: {
                SQLiteConnection connection = (SQLiteConnection) target;
                // Fails with NullPointerException on a null connection before a statement is
                // prepared.
                connection.getClass();
                // Rows with refreshGeneration strictly below secondary are deleted. With secondary
                // 5, generations 0 to 4 go and 5 and above stay.
                SQLiteStatement statement = connection.prepare("DELETE FROM channels WHERE accountId = ? AND refreshGeneration < ?");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.step();
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws;
                    // the return below runs only after a normal close.
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // A channel counts when it is not in the account's hidden_channels and either is
                // listed as CHANNEL in the category, or belongs to a CATEGORY_REF category and is
                // not listed as EXCLUDED_CHANNEL. Radios follow the same rule on
                // syntheticStreamId, and the two counts are summed into one row. referenceId is
                // CAST to INTEGER before being matched against stream ids, while category ids are
                // matched as they are. A radio's category key is 'radio' when countryCode is null
                // or empty and 'radio_' plus the code otherwise, so code FR matches a CATEGORY_REF
                // of 'radio_FR'.
                SQLiteStatement statement = connection.prepare("\n        SELECT\n            (SELECT COUNT(*) FROM channels\n             WHERE accountId = ?\n             AND streamId NOT IN (SELECT streamId FROM hidden_channels WHERE accountId = ?)\n             AND (\n                 streamId IN (\n                     SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                     WHERE customCategoryId = ? AND itemType = 'CHANNEL'\n                 )\n                 OR (\n                     categoryId IN (\n                         SELECT referenceId FROM custom_category_items\n                         WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF'\n                     )\n                     AND streamId NOT IN (\n                         SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                         WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'\n                     )\n                 )\n             ))\n            +\n            (SELECT COUNT(*) FROM radios\n             WHERE syntheticStreamId NOT IN (SELECT streamId FROM hidden_channels WHERE accountId = ?)\n             AND (\n                 syntheticStreamId IN (\n                     SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                     WHERE customCategoryId = ? AND itemType = 'CHANNEL'\n                 )\n                 OR (\n                     CASE WHEN countryCode IS NULL OR countryCode = ''\n                          THEN 'radio' ELSE 'radio_' || countryCode END IN (\n                         SELECT referenceId FROM custom_category_items\n                         WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF'\n                     )\n                     AND syntheticStreamId NOT IN (\n                         SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                         WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'\n                     )\n                 )\n             ))\n    ");
                try {
                    // Placeholders 1, 2 and 6 take the account id (the channel owner and both
                    // hidden-channel lookups), and placeholders 3 to 5 and 7 to 9 take the
                    // category id, in text order. Any edit to the query text must keep this
                    // binding order in step.
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.primary);
                    statement.bindLong(3, this.secondary);
                    statement.bindLong(4, this.secondary);
                    statement.bindLong(5, this.secondary);
                    statement.bindLong(6, this.primary);
                    statement.bindLong(7, this.secondary);
                    statement.bindLong(8, this.secondary);
                    statement.bindLong(9, this.secondary);
                    // COUNT(*) always yields one row, so the 0 fallback covers only a step that
                    // returns false; the long result is narrowed to int.
                    int count = statement.step() ? (int) statement.getLong(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            case 2: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // primary is the new totalBytes and secondary is the download id. An unknown id
                // changes no row and raises no error, and the result of step is ignored.
                SQLiteStatement statement = connection.prepare("UPDATE downloads SET totalBytes = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // Same shape as case 2, but writes downloadedBytes.
                SQLiteStatement statement = connection.prepare("UPDATE downloads SET downloadedBytes = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 4: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // Same shape as case 2, but writes replayStartUnix.
                SQLiteStatement statement = connection.prepare("UPDATE downloads SET replayStartUnix = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // Applies the same membership rule as the channel half of case 1 to movies,
                // without the hidden_channels filter. Placeholder 1 is the account id and
                // placeholders 2 to 4 are the category id.
                SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) FROM movies\n        WHERE accountId = ?\n        AND (\n            streamId IN (\n                SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                WHERE customCategoryId = ? AND itemType = 'CHANNEL'\n            )\n            OR (\n                categoryId IN (\n                    SELECT referenceId FROM custom_category_items\n                    WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF'\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                    WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'\n                )\n            )\n        )\n    ");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.bindLong(3, this.secondary);
                    statement.bindLong(4, this.secondary);
                    int count = statement.step() ? (int) statement.getLong(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            case 6: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // Same stale-row delete as case 0, applied to movies.
                SQLiteStatement statement = connection.prepare("DELETE FROM movies WHERE accountId = ? AND refreshGeneration < ?");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 7: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // primary becomes the lastUsedAt of the profile whose id is secondary.
                SQLiteStatement statement = connection.prepare("UPDATE profiles SET lastUsedAt = ? WHERE id = ?");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 8: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // Series are matched on seriesId instead of streamId, while the item types are
                // still CHANNEL and EXCLUDED_CHANNEL. Binding and the int narrowing match case 5.
                SQLiteStatement statement = connection.prepare("\n        SELECT COUNT(*) FROM series\n        WHERE accountId = ?\n        AND (\n            seriesId IN (\n                SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                WHERE customCategoryId = ? AND itemType = 'CHANNEL'\n            )\n            OR (\n                categoryId IN (\n                    SELECT referenceId FROM custom_category_items\n                    WHERE customCategoryId = ? AND itemType = 'CATEGORY_REF'\n                )\n                AND seriesId NOT IN (\n                    SELECT CAST(referenceId AS INTEGER) FROM custom_category_items\n                    WHERE customCategoryId = ? AND itemType = 'EXCLUDED_CHANNEL'\n                )\n            )\n        )\n    ");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.bindLong(3, this.secondary);
                    statement.bindLong(4, this.secondary);
                    int count = statement.step() ? (int) statement.getLong(0) : 0;
                    return Integer.valueOf(count);
                } finally {
                    statement.close();
                }
            }
            default: {
                SQLiteConnection connection = (SQLiteConnection) target;
                connection.getClass();
                // Series counterpart of the deletes in cases 0 and 6, also reached for any kind
                // outside 0 to 8.
                SQLiteStatement statement = connection.prepare("DELETE FROM series WHERE accountId = ? AND refreshGeneration < ?");
                try {
                    statement.bindLong(1, this.primary);
                    statement.bindLong(2, this.secondary);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
        }
    }

}
