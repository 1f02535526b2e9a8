// Stands in for material3's modal bottom sheet under another shrunk name: see Sheets (the same masks).
package app.core;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

/**
 * Every member passes its arguments unchanged to Sheets, so rememberState and rememberSheetState
 * behave alike, as do show and modalSheet, with the same masks and defaults.
 */
public final class ComponentSheet {
    private ComponentSheet() {
    }

    public static SheetState rememberState(Composer composer, int changed, int defaults) {
        return Sheets.rememberSheetState(composer, changed, defaults);
    }

    public static SheetState rememberSheetState(Composer composer, int changed, int defaults) {
        return rememberState(composer, changed, defaults);
    }

    public static void modalSheet(Function0 onDismiss, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Shape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object insets, Object properties,
            Object content, Composer composer, int changed, int changed1, int defaults) {
        show(onDismiss, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor, scrimColor, dragHandle, insets,
                properties, content, composer, changed, changed1, defaults);
    }

    public static void show(Function0 onDismiss, Modifier modifier, SheetState sheetState, float sheetMaxWidth, boolean gesturesEnabled,
            Shape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle, Object insets, Object properties,
            Object content, Composer composer, int changed, int changed1, int defaults) {
        Sheets.modalSheet(onDismiss, modifier, sheetState, sheetMaxWidth, gesturesEnabled, shape, containerColor, contentColor, scrimColor,
                dragHandle, insets, properties, content, composer, changed, changed1, defaults);
    }
}
