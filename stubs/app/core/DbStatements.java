// Stands in for Room's column lookup helper (androidx.room.util.SQLiteStatementUtil) under the name its callers use.
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class DbStatements {
    private DbStatements() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
