/*
 * Abstract source that checks whether a flow owner is supported and creates its channel
 * continuations.
 */
package app.core;

import kotlin.coroutines.Continuation;

public abstract class StreamSpecProvider {
    public abstract Continuation[] createChannels(FlowOwner owner);

    public abstract boolean isSupported(FlowOwner metadata);
}
