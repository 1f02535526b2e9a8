// Stands in for Compose UI text's API 34 helper that starts the editor-bounds part of a CursorAnchorInfo.
package app.core;

import android.view.inputmethod.EditorBoundsInfo;

public final class CursorAnchorInfoBuilderApi34 {
    private CursorAnchorInfoBuilderApi34() {
    }

    public static EditorBoundsInfo.Builder builder() {
        return new EditorBoundsInfo.Builder();
    }
}
