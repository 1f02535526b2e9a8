// Stands in for a shrunk static bag of library helpers; here Room's column lookup that answers -1 for a missing
// column (p = androidx.room.util.SQLiteStatementUtil.getColumnIndex) and its placeholder list
// (k = androidx.room.util.StringUtil.appendPlaceholders).
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

public final class l35 {
    private l35() {
    }

    public static int p(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static void k(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
