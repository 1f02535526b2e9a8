/*
 * Runs the subtitle style section's composition again with the view model, back callback and
 * visibility it captured, returning Unit to the composer.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.subtitleStyleSection's restart lambda (kind 6 of its merged class): composes it again with the same values. */
public final class SubtitleStyleUpdate implements Function2<Composer, Integer, Unit> {
    private final SubtitleStyleViewModel viewModel;
    private final Function0 onBack;
    private final boolean visible;
    private final int changed;
    private final int kind;

    public SubtitleStyleUpdate(SubtitleStyleViewModel viewModel, Function0 onBack, boolean visible, int changed, int kind) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.visible = visible;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The captured changed flags get their lowest bit set before ChangedFlags.update adjusts
        // them. The Integer argument is not read. Arguments go in the section's order: visibility,
        // back callback, view model.
        PlayerSettingsKt2.subtitleStyleSection(visible, onBack, viewModel, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
