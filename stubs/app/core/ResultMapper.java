// Stands in for a shrunk bag of Compose runtime state calls in their compiled form: mutableStateOf (under both names
// the screens call it by), as the project's MutableValue (States.Value, a real snapshot state).
package app.core;

public final class ResultMapper {
    private ResultMapper() {
    }

    public static MutableValue mutableValueOf(Object value) {
        return States.mutable(value);
    }

    /** A snapshot list holding the items (the genres a screen keeps). */
    public static Repository buildRepository(java.util.List items) {
        Repository list = new Repository();
        if (items != null) {
            list.addAll(items);
        }
        return list;
    }

    public static MutableValue mutableStateOf(Object value) {
        return States.mutable(value);
    }

    /** rememberUpdatedState: the state remembered at this slot, set to [value] on every pass. */
    public static MutableValue rememberUpdated(Object value, androidx.compose.runtime.Composer composer) {
        return DrawUtils.rememberUpdated(value, composer);
    }
}
