// Stands in for the shrunk holder of Compose foundation's SelectionHandleInfoKey semantics key (a).
package app.core;

import androidx.compose.foundation.text.selection.SelectionHandleInfo;
import androidx.compose.foundation.text.selection.SelectionHandlesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class mu8 {
    public static final SemanticsPropertyKey<SelectionHandleInfo> a = SelectionHandlesKt.getSelectionHandleInfoKey();

    private mu8() {
    }
}
