// Stands in for Room's shrunk SQLiteConnectionUtil: n is getTotalChangedRows (the rows the last statement changed).
package app.core;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

public final class l15 {
    public static int n(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
