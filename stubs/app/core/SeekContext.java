// Stands in for Compose runtime's internal RememberManager (RememberEventDispatcher) as the decompiled copies of
// the runtime's slot operations use it (QueueDrainer, FrameStack, ComposeLambda3 case 7, ComposableLambda case 19):
// the observers being forgotten (a set and their order) and the node callbacks being deactivated.
package app.core;

import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.List;

public class SeekContext {
    public MutableScatterSet events;
    public final List<Object> eventQueue = new ArrayList<>();
    public final List<Object> deactivating = new ArrayList<>();

    /** A node lifecycle callback met while its group is removed is queued for deactivation. */
    public void handle(SeekCommand command) {
        deactivating.add(command);
    }
}
