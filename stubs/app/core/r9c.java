// Stands in for a shrunk Compose runtime bag; x reads the composition-trace frames of a slot reader's group
// (ActionTask2 kind 23). The runtime keeps that walk internal; ex9 is a stand-in, so it refuses.
package app.core;

import java.util.List;

public final class r9c {
    private r9c() {
    }

    public static List x(ex9 reader, Object anchor, int group, Object sourceInformation) {
        throw new UnsupportedOperationException("SlotReader trace frames");
    }

    /** CategoryEditorContent's close button (a floating action button). */
    public static void l(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, Object shape, long container, long content,
            Object elevation, Object body, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Fab.show(onClick, modifier, shape, container, content, body, composer);
    }
}
