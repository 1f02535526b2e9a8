// Stands in for a shrunk bag of Compose calls under the name the media cards use: foundation-layout's aspectRatio
// modifier and the runtime's LaunchedEffect / DisposableEffect, each handed on to the real one.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierEffects {
    private ModifierEffects() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return AspectRatioModifiers.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    /** LaunchedEffect(key) { block } */
    public static void launchedEffect(Object key, Composer composer, Function2 block) {
        ComposableEffects.launchedEffect(key, composer, block);
    }

    /** DisposableEffect(key) { effect } */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        SideEffects.disposableEffect(key, effect, composer);
    }
}
