/*
 * Builds two shared defaults once, in the static initializer: a repeating keyframe animation
 * paired with three colour stops and their positions, and an interpolator entry.
 */
package app.core;

import kotlin.collections.CollectionsKt;

public abstract class MotionDefaults {

    public static final MotionSpec defaultAnimation;
    public static final ProviderEntry defaultInterpolator;

    static {
        Diagnostics diagnostics = SpecDefaults.defaultCurve;
        // getClass makes a null default curve fail at once with a NullPointerException.
        diagnostics.getClass();
        KeyframeBuilder keyframeBuilder = new KeyframeBuilder();
        // The timeline lasts 2300 ms. It starts at 0 at 0 ms with the default curve as easing,
        // reaches 1 at 800 ms and holds at 1 until 2300 ms.
        FixedScheme keyframe = keyframeBuilder.at(Float.valueOf(0.0f), 0);
        keyframe.easing = diagnostics;
        keyframeBuilder.at(Float.valueOf(1.0f), 800);
        keyframeBuilder.at(Float.valueOf(1.0f), 2300);
        keyframeBuilder.durationMillis = 2300;
        KeyframeAnimationSpec keyframesSpec = new KeyframeAnimationSpec(keyframeBuilder);
        // Stops at 0, 0.5 and 1 go from 25% alpha to full alpha and back to 25%, all on the same
        // base colour, and the animation repeats with restart.
        defaultAnimation = new MotionSpec(Dimens.repeating(keyframesSpec, RepeatStyle.Restart, 4), CollectionsKt.listOf(new ColorConstants(ColorConstants.withAlpha(0.25f, ColorConstants.BASE)), new ColorConstants(ColorConstants.withAlpha(1.0f, ColorConstants.BASE)), new ColorConstants(ColorConstants.withAlpha(0.25f, ColorConstants.BASE))), CollectionsKt.listOf(Float.valueOf(0.0f), Float.valueOf(0.5f), Float.valueOf(1.0f)));
        defaultInterpolator = new ProviderEntry(1, new LazyValueSupplier(3));
    }
}
