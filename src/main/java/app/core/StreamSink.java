package app.core;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A shared flow that can also collect values, with added release and boolean offer methods.
 */
public interface StreamSink extends SharedFlow, FlowCollector {

    void release();

    boolean offer(java.lang.Object event);
}
