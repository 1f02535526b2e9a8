/*
 * Animates a Compose color by remembering an AnimationHolder for the color's color space and
 * delegating to AnimationUtil.animateValue.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.AnimationSpec;

import androidx.compose.animation.core.SpringSpec;
public abstract class ColorAnimationDefaults {
    public static final SpringSpec DefaultSpring = Dimens.spring(0.0f, 0.0f, null, 7);

    public static final ValueSupplier animateColor(long color, AnimationSpec animationSpec, String label, Composer composer, int changedFlags, int defaultMask) {
        // Bit 2 of defaultMask selects DefaultSpring and bit 4 selects the "ColorAnimation" label;
        // a mask of 6 replaces both.
        if ((defaultMask & 2) != 0) {
            animationSpec = DefaultSpring;
        }
        String animationLabel = (defaultMask & 4) != 0 ? "ColorAnimation" : label;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // The holder is rebuilt only when the color space changes or nothing is remembered yet; a
        // new color in the same space reuses it.
        boolean changed = composerImpl.changed(ColorConstants.colorSpaceOf(color));
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            AnimationHolder animationHolder = new AnimationHolder(ColorTarget.TO_VECTOR, new ColorTransform(ColorConstants.colorSpaceOf(color), 3));
            composerImpl.updateRememberedValue(animationHolder);
            remembered = animationHolder;
        }
        // changedFlags is repacked: bits 1-3 stay where they are, 4-6 move to 7-9, 7-9 move to
        // 13-15, 10-12 move to 16-18, and all other bits are dropped.
        int shifted = changedFlags << 6;
        return AnimationUtil.animateValue(new ColorConstants(color), (AnimationHolder) remembered, animationSpec, null, animationLabel, composerImpl, (changedFlags & 14) | ((changedFlags << 3) & 896) | (shifted & 57344) | (shifted & 458752), 8);
    }
}
