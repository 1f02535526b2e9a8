// Stands in for the shrunk name of Compose's SemanticsPropertyReceiver (b = set): wraps the receiver the runtime
// hands in; a shrunk value (lu8) is handed on as the real one.
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ev8 {
    public final SemanticsPropertyReceiver receiver;

    private ev8(SemanticsPropertyReceiver receiver) {
        this.receiver = receiver;
    }

    public static ev8 of(Object receiver) {
        return receiver instanceof ev8 ? (ev8) receiver : new ev8((SemanticsPropertyReceiver) receiver);
    }

    @SuppressWarnings("unchecked")
    public void b(SemanticsPropertyKey key, Object value) {
        receiver.set(key, value instanceof lu8 ? ((lu8) value).info : value);
    }
}
