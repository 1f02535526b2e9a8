/*
 * Composable lambda that, given a Composer, draws one of two composables with the stored strings
 * and action, chosen by variant. Variant 0 draws downloadAppBanner, and any other value draws the
 * player view.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class KeyedHandlerInvoker implements Function2 {

    public final int variant;
    public final Function0 action;
    public final String firstText;
    public final String secondText;

    public KeyedHandlerInvoker(String str, String str2, Function0 action, int i, int i2) {
        this.variant = i2;
        this.firstText = str;
        this.secondText = str2;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The changed mask is fixed at 49 here and at 1 in the other branch. Each is
                // passed through updateChangedFlags rather than taken from the incoming integer.
                UiComposablesKt.downloadAppBanner(this.firstText, this.secondText, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                ComposeUtils.YoutubePlayerView(this.firstText, this.secondText, this.action, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
