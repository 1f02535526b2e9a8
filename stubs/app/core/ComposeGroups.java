// Stands in for R8's outlined Compose sequences the episode sheet calls: a replace group opened by a spacer, the accent colour or a string read in a group, the no-branch error.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeGroups {
    private ComposeGroups() {
    }

    public static void spacerGroup(float height, int key, Composer composer, Composer composer2, Modifier modifier) {
        composer.startReplaceGroup(key);
        LayoutHelpers.spacer(composer2, SizeModifiers.height(modifier, height));
    }

    public static long accent(Composer composer, int key, Composer composer2, boolean unused) {
        return accentWithAlpha(composer, key, composer2, 1.0F, unused);
    }

    public static long accentWithAlpha(Composer composer, int key, Composer composer2, float alpha, boolean unused) {
        composer.startReplaceGroup(key);
        long color = ColorValue.withAlpha(alpha, ThemeColors.accent(composer2));
        composer2.endReplaceGroup();
        return color;
    }

    public static String string(Composer composer, int key, int id, Composer composer2, boolean keepOpen) {
        return ResourceHelpers.groupedString(composer, key, id, composer2, keepOpen);
    }

    public static RuntimeException unexpectedGroup(int key, Composer composer, boolean unused) {
        return BranchErrors.unreachableBranch(key, composer, unused);
    }
}
