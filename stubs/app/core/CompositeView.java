// Stands in for a shrunk bag of the settings screens' composables under the name the settings lambdas call them by:
// the icon row is the settings row (SettingsRow.item), the selectable row a settings choice (SettingsRow.option).
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

public final class CompositeView {
    private CompositeView() {
    }

    public static void IconRow(ImageVector icon, String title, String subtitle, long iconTint, long titleColor, boolean showChevron,
            boolean enabled, Object trailing, Function0 onClick, Composer composer, int changed, int defaults) {
        SettingsRow.item(icon, title, subtitle, iconTint, titleColor, showChevron, enabled, trailing, onClick, composer, changed, defaults);
    }

    /** A settings sub-panel: header with back and title, then the column content (SettingsPanelView). */
    public static void SettingsPanel(String title, Function0 onBack, Object content, Composer composer, int changed) {
        SettingsPanelView.show(title, onBack, content, composer, changed);
    }

    public static void SelectableRow(String label, boolean selected, Function0 onClick, Composer composer, int changed) {
        SettingsRow.option(label, selected, onClick, composer, changed);
    }
}
