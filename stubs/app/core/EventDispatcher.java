// Stands in for a shrunk dispatcher whose handlers list an effect joins and leaves on dispose (DisposeAction kind 2;
// its creator InsertHiddenChannelsLambda 14 names the pair SliderStateHolder / SliderState).
package app.core;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
    public final List<EventHandler> handlers = new ArrayList<>();
}
