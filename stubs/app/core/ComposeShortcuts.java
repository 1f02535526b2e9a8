// Stands in for R8's outlined Compose sequences that the player screens call under this name: a remembered int
// state, a Spacer of a width opening a replace group, the theme's primary colour read in a replace group.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeShortcuts {
    private ComposeShortcuts() {
    }

    /** mutableIntStateOf(value), remembered at this slot. */
    public static IntStateImpl rememberIntState(int value, Composer composer) {
        IntStateImpl state = new IntStateImpl(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /** Opens replace group [key], then a Spacer of the given width in dp (the caller ends the group). */
    public static void spacerInGroup(float width, int key, Composer composer, Composer composer2, Modifier modifier) {
        composer.startReplaceGroup(key);
        LayoutHelpers.spacer(composer2, SizeModifiers.width(modifier, width));
    }

    /** Opens replace group [key], reads the theme's primary colour (a packed Color), and closes the group. */
    public static long colorInGroup(Composer composer, int key, Composer composer2, boolean unused) {
        composer.startReplaceGroup(key);
        long color = SchemeColors.colorFor(androidx.compose.material3.MaterialTheme.INSTANCE.getColorScheme(composer2, 6), PaletteUtil.PRIMARY);
        composer2.endReplaceGroup();
        return color;
    }

    /** Opens replace group [key], reads the string [id] there, and closes the group unless keepOpen. */
    public static String groupedString(Composer composer, int key, int id, Composer composer2, boolean keepOpen) {
        return ResourceHelpers.groupedString(composer, key, id, composer2, keepOpen);
    }

    /** A Spacer [height] dp tall in the column, then opens replace group [key] (the caller ends the group). */
    public static void spacerThenGroup(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, height));
        composer2.startReplaceGroup(key);
    }

    /** A Spacer [height] dp tall in the column, then the string [id] read after it. */
    public static String spacerThenString(float height, int id, Composer composer, Composer composer2, Modifier modifier) {
        LayoutHelpers.spacer(composer, SizeModifiers.height(modifier, height));
        return ResourceHelpers.stringResource(composer2, id);
    }
    /** A Spacer [height] dp tall in the column, then [modifier] filling [fraction] of the width (the next row's modifier). */
    public static Modifier spacerThenFillWidth(Modifier spacer, float height, Composer composer, Modifier modifier, float fraction) {
        LayoutHelpers.spacer(composer, SizeModifiers.height(spacer, height));
        return SizeModifiers.fillWidth(modifier, fraction);
    }

    /** PlayerSettingsContent2's names of spacerThenString, spacerThenGroup and groupedString. */
    public static String spacedString(float height, int id, Composer composer, Composer composer2, Modifier modifier) {
        return spacerThenString(height, id, composer, composer2, modifier);
    }

    public static void spacedGroup(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        spacerThenGroup(height, key, composer, composer2, modifier);
    }

    public static String groupString(Composer composer, int key, int id, Composer composer2, boolean keepOpen) {
        return groupedString(composer, key, id, composer2, keepOpen);
    }
}
