package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes one of the downloads screen's dialogs (kind 0 the storage dialog, 1 the delete-all dialog): its flag
 * state goes back to false.
 */
public final class DownloadDialogClose implements Function0 {
    public final MutableState state;
    public final int kind;

    public DownloadDialogClose(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
