/*
 * Holds six spring specs as shared constants. They are built once when the class loads, so every
 * user gets the same instances.
 */
package app.core;

import androidx.compose.animation.core.SpringSpec;

public final class SpringSpecs2 {
    public static final SpringSpecs2 INSTANCE = new SpringSpecs2();
    public static final SpringSpec quickSpring;
    public static final SpringSpec mediumSpring;
    public static final SpringSpec slowSpring;
    public static final SpringSpec bouncySpring;
    public static final SpringSpec wideSpring;
    public static final SpringSpec tightSpring;

    static {
        // Each spec takes 0.9 or 1.0 and a second value. The names do not follow that second
        // value: mediumSpring's 1400 exceeds quickSpring's 700.
        quickSpring = Dimens.spring(0.9f, 700.0f, null, 4);
        mediumSpring = Dimens.spring(0.9f, 1400.0f, null, 4);
        slowSpring = Dimens.spring(0.9f, 300.0f, null, 4);
        bouncySpring = Dimens.spring(1.0f, 1600.0f, null, 4);
        wideSpring = Dimens.spring(1.0f, 3800.0f, null, 4);
        tightSpring = Dimens.spring(1.0f, 800.0f, null, 4);
    }
}
