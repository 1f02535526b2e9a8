/*
 * Lets Compose run PlayerSettingsKt2.settingsSection again with the arguments of its last call:
 * the constructor captures them, and each invoke replays the call with the composer it is given.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** PlayerSettingsKt2.settingsSection's restart lambda (kind 0 of its merged class): composes it again with the same values. */
public final class SettingsSectionUpdate implements Function2<Composer, Integer, Unit> {
    private final boolean visible;
    private final String title;
    private final Function0 action;
    private final androidx.compose.runtime.internal.ComposableLambda content;
    private final int changed;
    private final int kind;

    public SettingsSectionUpdate(boolean visible, String title, Function0 action, androidx.compose.runtime.internal.ComposableLambda content, int changed, int kind) {
        this.visible = visible;
        this.title = title;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The Integer that Compose passes is ignored; the stored changed word, with its low bit
        // set to force the call to run rather than skip, goes through ChangedFlags.update.
        PlayerSettingsKt2.settingsSection(visible, title, action, content, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }
}
