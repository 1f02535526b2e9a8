package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

/** The shrunk bag of Room's statement helpers the replay-channel DAO calls. */
public final class SqlUtil {
    private SqlUtil() {}

    /** The result column's index by name, or -1 when the result has no such column. */
    public static int getColumnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    /** Appends count comma-separated `?` placeholders. */
    public static void appendPlaceholders(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
