package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of a one-argument composable with the caller's flags; the kind picks it (10: EpgUiKt.showLabel). */
public final class OneArgumentContent implements Function2<Composer, Integer, Unit> {
    private final Object argument;
    private final int changed;
    private final int kind;

    public OneArgumentContent(Object argument, int changed, int kind) {
        this.argument = argument;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * A one-argument content of PersonIcons' download dialogs (no restart flags): 6 the delete dialog's message for
     * the title, 7 the cancel dialog's text (the title), 8 and 9 the delete-all dialogs' titles (the text given).
     */
    public OneArgumentContent(Object argument, int kind) {
        this(argument, 0, kind);
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        int restartFlags = kt4.T(changed | 1);
        switch (kind) {
            case 10 -> EpgUiKt.showLabel((String) argument, composer, restartFlags);
            case 6 -> ela.d(androidx.compose.ui.res.StringResources_androidKt.stringResource(
                    tv.iptvtitan.app.R.string.delete_download_message, new Object[] {argument}, composer, 0),
                    null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
            case 7, 8, 9 -> ela.d(String.valueOf(argument), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 0x1fffe);
            default -> throw new IllegalStateException("restart kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
