// Stands in for a shrunk static bag of library helpers; here Room's column lookup that answers -1 for a missing
// column (p = androidx.room.util.SQLiteStatementUtil.getColumnIndex).
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class l35 {
    private l35() {
    }

    public static int p(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }
}
