// Stands in for a merged static bag's icon getter as the overlay bag reads it: material's AutoMirrored.Filled.ArrowBack.
// Also resolveLocal: CompositionLocalAccessorScope.currentValue (a computed-default local reading others).
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AppUtils4 {
    /** ComposeSwitchLambda2 kind 12 (a dead kind: see Search2DeadKinds). */
    public static void IconAvatar(AvatarIcon icon, Object config, androidx.compose.runtime.Composer composer, int changed) {
        Search2DeadKinds.iconAvatar(icon, config, composer, changed);
    }

    /** ComposableItemContent's episode size (built by no file: refuses). */
    public static Object buildBitmapCacheEntryWithCount(android.content.Context context, java.util.Map entries, int season, int episode, java.util.Map source, Object a, Object b, Object c, int count, int sourceCount, Object d) {
        throw new UnsupportedOperationException("buildBitmapCacheEntryWithCount: its body has no caller in this build");
    }

    private AppUtils4() {
    }

    /** The profile editor's state reads. */
    public static String getStringState(MutableValue state) {
        return (String) state.getValue();
    }

    public static long getLongState(MutableValue state) {
        return ((Number) state.getValue()).longValue();
    }

    /** The profile editor's tiles and accounts section (ProfileEditor). */
    public static void selectableTile(boolean selected, long color, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content,
            androidx.compose.runtime.Composer composer, int changed) {
        ProfileEditor.selectableTile(selected, color, onClick, content, composer, changed);
    }

    public static void accountsSection(ProfileEntity profile, java.util.List profiles, SettingsViewModel vm, kotlin.jvm.functions.Function0 onChanged,
            androidx.compose.runtime.Composer composer, int changed) {
        ProfileEditor.accountsSection(profile, profiles, vm, onChanged, composer, changed);
    }

    /** The current value of a composition local, read through a computed default's accessor scope. */
    public static Object resolveLocal(androidx.compose.runtime.CompositionLocalAccessorScope scope, Object local) {
        return scope.getCurrentValue((androidx.compose.runtime.CompositionLocal) local);
    }

    public static ImageVector getArrowBackIcon() {
        return androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }
}
