// Stands in for another shrunk name of the bag of Compose constants (LayoutConstants / UiConstants): the
// ComposeUiNode setters and the Alignment values. Every field hands on to the real object.
package app.core;

import kotlin.jvm.functions.Function2;

public class UiDefaults extends UiConstants {
    /** ActionDispatcher2 kind 13 (built by no file: EditorDeadKinds): refuses. */
    public static void syncPlayerState(MutableValue a, MutableValue b, EmptyList2 owner) {
        throw new UnsupportedOperationException();
    }

    /** ActionDispatcher2 kind 15 (built by no file: EditorDeadKinds): refuses. */
    public static java.util.Map asMap(Object prefs) {
        throw new UnsupportedOperationException();
    }

    public static final NodeUpdate applyKeyHash = SET_COMPOSITE_KEY_HASH::invoke;
    public static final Function2 KEY_HASH_CALLBACK = SET_COMPOSITE_KEY_HASH;

    protected UiDefaults() {
    }
}
