/*
 * Composable lambda that provides a LayoutMetrics value through LocalProviders.toggleLocal. Inside
 * that scope it composes a ThemedContentBody built from the tag, enabled flag, modifier and style.
 */
package app.core;

import app.core.bz6;
import app.core.jh3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class ThemedContentLambda implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final bz6 style;
    public final long tag;
    public final LayoutMetrics theme;

    public ThemedContentLambda(LayoutMetrics layoutMetrics, long j, boolean z, Modifier modifier2, bz6 style) {
        this.theme = layoutMetrics;
        this.tag = j;
        this.enabled = z;
        this.modifier = modifier2;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // False only when the mask's low two bits equal 2; e.g. mask 6 gives false and mask 3
        // gives true.
        boolean changed = (intValue & 3) != 2;
        jh3 composerImpl = jh3.of(composer);
        if (composerImpl.S(intValue & 1, changed)) {
            // The body lambda is passed as provide's content, so ThemedContentBody composes with
            // theme as the value of toggleLocal.
            LocalProviders.provide(LocalProviders.toggleLocal.provides(this.theme), ComposableLambdas.composableLambda(1260045569, new ThemedContentBody(this.tag, this.enabled, this.modifier, this.style), composerImpl), composerImpl, 56);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
