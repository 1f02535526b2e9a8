package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The downloads screen's dialog switches (a lambda bag; kind picks the branch): 22, 23, 24 and 26 open the dialog
 * whose flag state they hold; 21 and 25 close it; 29 clears the group chosen for deletion, which closes its dialog.
 */
public final class DownloadDialogSwitch implements Function0 {
    public final MutableState state;
    public final int kind;

    public DownloadDialogSwitch(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
            case 23:
            case 24:
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 29:
                state.setValue(null);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
