// Stands in for a shrunk static bag: the column lookup of androidx.room.util.SQLiteStatementUtil
// and Compose's stringResource.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CursorColumns {
    private CursorColumns() {
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static String H(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(Composer composer, int id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static FontWeight2 C(androidx.compose.foundation.lazy.LazyListState state, kotlin.jvm.functions.Function4 onMove, Composer composer) {
        return new FontWeight2(state, onMove);
    }
}
