// Stands in for a shrunk bag of helpers; here Room's column lookup by name (SQLiteStatementUtil).
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class ResourceQueryUtils {
    private ResourceQueryUtils() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
