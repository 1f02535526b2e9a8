// Stands in for a shrunk bag of Compose modifier helpers: composed-modifier materialising, padding,
// clip and alpha. Each member hands on to the real modifier (the Dp-taking ones through ModifierUtils); a
// trailing int is the defaults mask of the shrunk call (every padding defaults to 0).
package app.core;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class ModifierKt {
    private ModifierKt() {
    }

    /** Modifier.padding(PaddingValues), as DownloadsScreenContent pads its list by the Scaffold's insets. */
    public static Modifier clipIf(Modifier m, androidx.compose.foundation.layout.PaddingValues padding) {
        return androidx.compose.foundation.layout.PaddingKt.padding(m, padding);
    }

    public static Modifier materialize(Composer composer, Modifier m) {
        return ComposedModifierKt.materializeModifier(composer, m);
    }

    /** Composer.materialize applied to what a composed modifier's factory made. */
    public static Modifier composed(Composer composer, Modifier m) {
        return materialize(composer, m);
    }

    public static Modifier materializeModifier(Composer composer, Modifier m) {
        return materialize(composer, m);
    }

    public static Modifier f0(Composer composer, Modifier m) {
        return materialize(composer, m);
    }

    public static Modifier padding(Modifier m, float all) {
        return ModifierUtils.padding(m, all);
    }

    public static Modifier paddingAll(Modifier m, float all) {
        return ModifierUtils.padding(m, all);
    }

    public static Modifier pad(Modifier m, float all) {
        return ModifierUtils.padding(m, all);
    }

    public static Modifier padding(Modifier m, float horizontal, float vertical) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier l0(Modifier m, float horizontal, float vertical) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier paddingHV(Modifier m, float horizontal, float vertical) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier withPadding(Modifier m, float horizontal, float vertical) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier paddingDefaults(Modifier m, float horizontal, float vertical, int mask) {
        return padding(m, horizontal, vertical, mask);
    }

    /**
     * This stub ignores the mask, so a side whose bit is set still gets the value passed. Kotlin's
     * compiled default-argument call would give that side its default of 0 dp instead (bit 1 for
     * horizontal, bit 2 for vertical).
     */
    public static Modifier padding(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier m0(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier paddingWithDefaults(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier paddingHorizontalDefault(Modifier m, float horizontal, float vertical, int mask) {
        return ModifierUtils.padding(m, horizontal, vertical);
    }

    public static Modifier padding(Modifier m, float start, float top, float end, float bottom) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    /**
     * The mask is ignored here too. The default-argument call would put 0 dp on each side whose
     * bit is set (start 1, top 2, end 4, bottom 8).
     */
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    public static Modifier paddingEach(Modifier m, float start, float top, float end, float bottom, int mask) {
        return padding(m, start, top, end, bottom, mask);
    }

    public static Modifier paddingEdges(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    public static Modifier paddingDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    public static Modifier paddingSides(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    public static Modifier paddingMasked(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    public static Modifier offsetPadding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    public static Modifier o0(Modifier m, float start, float top, float end, float bottom, int mask) {
        return ModifierUtils.padding(m, start, top, end, bottom);
    }

    /**
     * The mask is ignored as well, so a masked horizontal or vertical keeps the value passed
     * rather than its default of 0 dp.
     */
    public static PaddingValues paddingValues(float horizontal, float vertical, int mask) {
        return ModifierUtils.symmetricPaddingValues(horizontal, vertical);
    }

    public static Modifier clip(Modifier m, Shape shape) {
        return ClipKt.clip(m, shape);
    }

    public static Modifier alpha(Modifier m, float alpha) {
        return AlphaKt.alpha(m, alpha);
    }

    /** The close/clear/stop action's icon (material's Filled.Close), as OverlayContent reads it here. */
    public static androidx.compose.ui.graphics.vector.ImageVector getActionIcon() {
        return androidx.compose.material.icons.filled.CloseKt.getClose(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** Sets a Boolean state holder (the shrunk MutableState setter SyncStateCoroutine calls to enable a control). */
    public static void setEnabled(MutableValue state, boolean enabled) {
        state.setValue(enabled);
    }
    /** AccountDetailsContent's label/value row, the date it shows and the close icon (CoroutineLauncher's account rows). */
    public static void b(String label, String value, boolean highlight, Composer composer, int changed, int defaults) {
        CoroutineLauncher.InfoRow(label, value, highlight, composer, changed, defaults);
    }

    public static String Q(android.content.Context context, Long seconds) {
        return CoroutineLauncher.formatDate(context, seconds);
    }

    public static void indicator(Composer composer, int changed) {
        StackBase.Spacer(composer, Backgrounds.background(BoxFactory.size(Modifier.Companion, 8.0F), Colors.accent, CornerShapes.CIRCLE));
    }

    public static androidx.compose.ui.graphics.vector.ImageVector R() {
        return UiHelpers.closeIcon();
    }
    /** The profile editor's button contents and labels (ProfileEditor). */
    public static final androidx.compose.runtime.internal.ComposableLambda closeIconContent = ProfileEditor.closeIconContent, footerActionContent = ProfileEditor.footerActionContent, nameFieldLabel = ProfileEditor.nameFieldLabel, noCopySourceLabel = ProfileEditor.noCopySourceLabel, pickPhotoContent = ProfileEditor.pickPhotoContent, clearPhotoContent = ProfileEditor.clearPhotoContent, otherProfilesActionContent = ProfileEditor.otherProfilesActionContent, setPinContent = ProfileEditor.setPinContent, changePinContent = ProfileEditor.changePinContent, removePinContent = ProfileEditor.removePinContent, moveUpContent = ProfileEditor.moveUpContent, moveDownContent = ProfileEditor.moveDownContent, cancelContent = ProfileEditor.cancelContent, saveContent = ProfileEditor.saveContent;

    public static void t(String label, boolean selected, int count, int added, kotlin.jvm.functions.Function0 onClick, Composer composer, int changed, int defaults) {
        UiLibHelper.tab(label, selected, count, added, onClick, composer);
    }

    public static Modifier v(Modifier m, float width, long color, androidx.compose.ui.graphics.Shape shape) {
        return ServiceLocator2.border(m, width, color, shape);
    }
}
