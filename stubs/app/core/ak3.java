// Stands in for a shrunk material3 bag: Button, OutlinedButton and TextButton in their compiled form (a mask of
// the arguments left at their defaults, in the order onClick, modifier, enabled, shape, colors, elevation,
// border, contentPadding, interactionSource, content); N hands on to the movie screen's player lifecycle binding.
package app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ak3 {
    /** The series player's exit dialog title (a composable lambda: VideoStateEffectsKt.ExitPlayerTitle). */
    @SuppressWarnings("unchecked")
    public static final kotlin.jvm.functions.Function2 j = (kotlin.jvm.functions.Function2) VideoStateEffectsKt.ExitPlayerTitle;

    private ak3() {}

    /** Bits 1 to 4 as given; elevation, border, padding and interaction source stay at their defaults. */
    private static int defaults(int mask) {
        return (mask & 0x1e) | 0x1e0;
    }

    private static Modifier modifier(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    /** Button. */
    public static void K(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation,
            Object border, Object padding, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.Button(onClick, modifier(modifier), enabled, shape, colors, null, null, null, null, content, composer, 0,
                defaults(mask));
    }

    /** OutlinedButton. */
    public static void O(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation,
            Object border, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.OutlinedButton(onClick, modifier(modifier), enabled, shape, colors, null, null, null, null, content, composer,
                0, defaults(mask));
    }

    /** TextButton. */
    public static void P(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, Object elevation,
            Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier(modifier), enabled, shape, colors, null, null, null, null, content, composer, 0,
                defaults(mask));
    }

    /** The movie screen's player lifecycle binding (MpvLifecycleBinding: the lifecycle owner and the event callback). */
    public static void N(MpvPlayer player, androidx.lifecycle.LifecycleOwner owner, kotlin.jvm.functions.Function1 onEvent,
            Composer composer, int changed) {
        MpvLifecycleBindingKt.MpvLifecycleBinding(player, owner, onEvent, composer, changed & 0xe);
    }
}
