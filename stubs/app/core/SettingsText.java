// Stands in for the shrunk string helpers of the settings pages: a section title after its spacing, a string read in a group.
package app.core;

public final class SettingsText {
    public static String textWithStyle(float spacing, int id, androidx.compose.runtime.Composer composer, androidx.compose.runtime.Composer composer2, Object modifier) {
        return StringBuilders.spacedTitle(spacing, id, composer, composer2, modifier);
    }

    public static String stringRes(androidx.compose.runtime.Composer composer, int key, int id, androidx.compose.runtime.Composer composer2, boolean keepOpen) {
        return StringBuilders.stringRes(composer, key, id, composer2, keepOpen);
    }
}
