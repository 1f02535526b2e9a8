package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.captionText's restart lambda (kind 1 of its merged class): composes it again with the same values. */
public final class CaptionUpdate implements Function2<Composer, Integer, Unit> {
    private final String text;
    private final int changed;
    private final int kind;

    public CaptionUpdate(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        PlayerSettingsKt2.captionText(text, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
