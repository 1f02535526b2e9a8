/*
 * Bound function reference that takes one argument, passes it as a RequestEvent to the bound
 * MutableNodeList's handle method, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class EventHandlerReference extends FunctionReferenceImpl implements Function1 {
    @Override
    public final Object invoke(Object value) {
        RequestEvent requestEvent = (RequestEvent) value;
        MutableNodeList mutableNodeList = (MutableNodeList) this.receiver;
        mutableNodeList.handle(requestEvent);
        return Unit.INSTANCE;
    }

    public EventHandlerReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // Arguments are reordered for the superclass, with receiver second and flags last.
        super(arity, receiver, owner, name, signature, flags);
    }
}
