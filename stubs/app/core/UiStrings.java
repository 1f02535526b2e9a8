// Stands in for Compose's stringResource under the shrunk name the settings pages call (CursorUtil's hand-on).
package app.core;

public final class UiStrings {
    public static String stringResource(androidx.compose.runtime.Composer composer, int id) {
        return CursorUtil.stringResource(composer, id);
    }
}
