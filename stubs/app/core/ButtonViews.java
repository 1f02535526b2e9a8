// Stands in for material3's TextButton in its compiled form under the name the account lambdas call it by (onClick,
// modifier, enabled, shape, colors, elevation, content; see ak3.P).
package app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ButtonViews {
    private ButtonViews() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            Object elevation, Function3 content, Composer composer, int changed, int mask) {
        ak3.P(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, mask);
    }
}
