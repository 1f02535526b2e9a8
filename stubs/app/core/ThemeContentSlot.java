// Stands in for MaterialTheme's inner content lambda (kind 3): ProvideTextStyle(typography.bodyLarge, content).
package app.core;

import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeContentSlot implements Function2<Object, Object, Object> {
    private final Typography typography;
    private final Function2 content;

    /**
     * The kind argument is ignored: whatever its kind, each instance provides typography.bodyLarge
     * to content.
     */
    public ThemeContentSlot(int kind, Typography typography, Function2 content) {
        this.typography = typography;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextKt.ProvideTextStyle(typography.getBodyLarge(), content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
