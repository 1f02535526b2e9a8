/*
 * Compose restart callback for SubtitleSettingsScreen. It captures the screen's arguments and
 * change masks, and each time it is invoked with a Composer it calls the screen again with those
 * same captured values.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class SubtitleSettingsScreenRestart implements Function2 {
    public final boolean isFirstStable;
    public final Function0 firstState;
    public final boolean isSecondStable;
    public final Function0 secondState;
    public final Function1 content;
    public final SenderHolder state;
    public final int changedFlags;
    public final int changedFlags2;

    public SubtitleSettingsScreenRestart(boolean isFirstStable, Function0 firstState, boolean isSecondStable, Function0 secondState, Function1 content, SenderHolder subtitleRow, int changedFlags, int changedFlags2) {
        this.isFirstStable = isFirstStable;
        this.firstState = firstState;
        this.isSecondStable = isSecondStable;
        this.secondState = secondState;
        this.content = content;
        this.state = subtitleRow;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0 of the first change mask before passing it through interleaveBits.
        // changedFlags2 is passed on unchanged.
        int changed = PlayerAppHelpers.interleaveBits(this.changedFlags | 1);
        // state is declared as SenderHolder but cast to SubtitleSettingsViewModel here, so any
        // other runtime type fails with ClassCastException when the callback runs.
        SubtitleComposables.SubtitleSettingsScreen(this.isFirstStable, this.firstState, this.isSecondStable, this.secondState, this.content, (SubtitleSettingsViewModel) this.state, composer, changed, this.changedFlags2);
        return Unit.INSTANCE;
    }
}
