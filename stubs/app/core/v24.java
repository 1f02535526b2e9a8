// Stands in for a shrunk Compose bag of outlined vector-path steps, an outlined three-part string join, and a layout
// node's start (w).
package app.core;

import androidx.compose.runtime.Composer;

public final class v24 {
    private v24() {}

    /** A new path that moves to (x1, y1) and draws a line to (x2, y2). */
    public static mf7 o(float x1, float y1, float x2, float y2) {
        mf7 path = new mf7();
        path.i(x1, y1);
        path.g(x2, y2);
        return path;
    }

    /** Moves to (x, y), then draws dx across and dy down. */
    public static void u(mf7 path, float x, float y, float dx, float dy) {
        path.i(x, y);
        path.f(dx);
        path.r(dy);
    }

    /** The three parts joined, as the compiled string template does. */
    public static String h(String first, String middle, String last) {
        return first + middle + last;
    }

    /** A layout node's start: [scope] null-checked, the reusable node started; true when the node is new (inserting). */
    public static boolean w(Object scope, Composer composer) {
        scope.getClass();
        composer.startReusableNode();
        return composer.getInserting();
    }

    /** A string resource read inside its own replace group ([key]): the outlined form of a branch's stringResource. */
    public static String m(Composer groupComposer, int key, int id, Composer composer) {
        groupComposer.startReplaceGroup(key);
        String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(id, composer, 0);
        groupComposer.endReplaceGroup();
        return text;
    }

    /** The outlined three-part string join (first, middle, last). */
    public static String x(String first, String middle, String last) {
        return first + middle + last;
    }

    /** A long state flow's value set to [value] (the outlined boxed store; the last argument is unused). */
    public static void r(long value, kotlinx.coroutines.flow.MutableStateFlow flow, Object unused) {
        flow.setValue(value);
    }
}
