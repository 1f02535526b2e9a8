/*
 * Captures the arguments of one PersonIcons.paddedContainer call so that Compose can rerun it:
 * invoke replays the same modifier, spacing, content and flags against the composer it is handed.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of PersonIcons.paddedContainer (a segmented-button row) with the caller's arguments and flags. */
public final class PaddedContainerRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final float spacing;
    private final e91 content;
    private final int changed;

    public PaddedContainerRestart(Modifier modifier, float spacing, e91 content, int changed) {
        this.modifier = modifier;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        // The incoming flags are ignored; the stored word gets its lowest bit set and goes through
        // PlayerAppHelpers.interleaveBits before the call.
        PersonIcons.paddedContainer(modifier, spacing, content, composer, PlayerAppHelpers.interleaveBits(changed | 1));
        return Unit.INSTANCE;
    }
}
