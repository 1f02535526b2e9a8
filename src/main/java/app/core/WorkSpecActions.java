/*
 * Function object whose mode picks the action taken for a stored string. Mode 0 takes a
 * SQLiteConnection and deletes the worktag rows whose work_spec_id matches. Any other mode takes a
 * GlobalRefreshState and returns a copy with channels, movies and series marked ERROR. Exceptions
 * from either path propagate unchecked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;

public final class WorkSpecActions implements Function1 {
    public final String workSpecId;
    public final int mode;

    public WorkSpecActions(final String workSpecId, final int mode) {
        this.mode=mode;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object invoke(final Object o) {
        try {
            int mode=this.mode;
            switch (mode){
                case 0:{
                    final String s = this.workSpecId;
                    final SQLiteConnection workSpecSchedulingLogic = (SQLiteConnection)o;
                    workSpecSchedulingLogic.getClass();
                    final SQLiteStatement q = workSpecSchedulingLogic.prepare("DELETE FROM worktag WHERE work_spec_id=?");
                    try {
                        // Parameter indexes start at 1, so this binds the single placeholder.
                        q.bindText(1, s);
                        q.step();
                    }
                    finally {
                        // The statement is closed in finally, even when binding or stepping
                        // throws.
                        q.close();
                    }
                    return Unit.INSTANCE;
                }
                default:{
                    final GlobalRefreshState p0 = (GlobalRefreshState)o;
                    // The stored string goes into the copy along with the three section states,
                    // each set to ERROR with 0 as the first argument.
                    return GlobalRefreshState.copy(p0,p0.getChannels().withStatus(0, LoadStatus.ERROR),p0.getMovies().withStatus(0, LoadStatus.ERROR),p0.getSeries().withStatus(0, LoadStatus.ERROR),null,null,null,(this.workSpecId), 504);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
