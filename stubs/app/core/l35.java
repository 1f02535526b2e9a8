// Stands in for a shrunk static bag of library helpers; here Room's column lookup that answers -1 for a missing
// column (p = androidx.room.util.SQLiteStatementUtil.getColumnIndex) and its placeholder list
// (k = androidx.room.util.StringUtil.appendPlaceholders); and Compose's collectAsState (o, n) and
// snapshotFlow (A); the collected states are FlowCollectors.Collected, also MutableValue. Also the base of AppExecutors (the shrunk TaskExecutor, merged into this bag).
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

public class l35 {
    protected l35() {
    }

    public static int p(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndex(statement, name);
    }

    public static void k(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }

    /** The state flow's value as composition state (collectAsState), also the project's MutableValue (the screens' effects take it so). */
    public static MutableState o(StateFlow flow, Composer composer) {
        return new FlowCollectors.Collected(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** The flow's latest value as composition state, [initial] until the first one (collectAsState). */
    public static MutableState n(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return new FlowCollectors.Collected(SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }

    /** The theme's motion-scheme animation spec of a token (material3's MotionSchemeKeyTokens.value()). */
    public static androidx.compose.animation.core.FiniteAnimationSpec D(z96 token, Composer composer) {
        return androidx.compose.material3.MotionSchemeKt.value(
                androidx.compose.material3.tokens.MotionSchemeKeyTokens.valueOf(token.name()), composer, 0);
    }

    /** Compose's snapshotFlow(block): the values [block] reads from snapshot state, as a flow (IptvSyncRoutine cases 13, 16). */
    public static Flow A(kotlin.jvm.functions.Function0 block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
