/*
 * Filters events by state: matches needs test on the logger, then the subclass's accept on the
 * source's current state, which is read only if test passes; transform wraps a suspend lambda
 * bound to this filter in a flow that suspends when its buffer is full.
 */
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class AbstractTransformFlow implements EventFilter {
    public final StateSource source;

    public AbstractTransformFlow(StateSource flow) {
        this.source = flow;
    }

    public abstract boolean accept(Object obj);

    public abstract int size();

    @Override // app.core.EventFilter
    public final ProducerFlow transform(WorkConstraints bg) {
        return new ProducerFlow(new TransformSuspendLambda(this, null, 8), Dispatchers2.INSTANCE, -2, BufferOverflow.SUSPEND);
    }

    @Override // app.core.EventFilter
    public final boolean matches(AppLogger appLogger) {
        return test(appLogger) && accept(this.source.currentState());
    }
}
