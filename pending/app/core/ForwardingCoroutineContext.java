/*
 * Wraps a coroutine context so that every read goes to the delegate, while plus and minusKey
 * return a new wrapper around the delegate's result, which keeps a chain of context edits wrapped.
 * Before each new wrapper is returned, the element stored under FontProvider.VALUE_5 in this
 * context is compared with the one in the result. A DeferredDispatcher that is being replaced or
 * dropped has its dispatchState cleared. The wrapper holds no state of its own beyond the delegate
 * reference.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class ForwardingCoroutineContext implements CoroutineContext {
    public final CoroutineContext delegate;

    public ForwardingCoroutineContext(CoroutineContext coroutineContext) {
        this.delegate = coroutineContext;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares the delegate directly with obj, so a wrapper is equal to its own delegate;
        // hashCode below forwards as well, so the two stay consistent.
        return Intrinsics.areEqual(this.delegate, obj);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return this.delegate.fold(initial, operation);
    }

    @Override
    public final ContextElement get(FontRequestHandler key) {
        return this.delegate.get(key);
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }

    @Override
    public final CoroutineContext minusKey(FontRequestHandler key) {
        CoroutineContext minusKey = this.delegate.minusKey(key);
        // The reset runs on the delegate's result before it is wrapped. The current element is
        // read through this.get, which still reaches the old delegate.
        syncSettings(minusKey);
        return new ForwardingCoroutineContext(minusKey);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        CoroutineContext plus = this.delegate.plus(coroutineContext);
        syncSettings(plus);
        return new ForwardingCoroutineContext(plus);
    }

    @Override
    public final String toString() {
        return "ForwardingCoroutineContext(delegate=" + this.delegate + ")";
    }

    // Resets the current deferred dispatcher's state when the new context holds a different dispatcher
    private void syncSettings(CoroutineContext updated) {
        int flag = ContextFlags.value;
        FontProvider fontProvider = FontProvider.VALUE_5;
        ContextElement contextElement = get(fontProvider);
        // Any element under this key that is not an IoDispatcher, and no element at all, both
        // count as null. So dropping the dispatcher from a context that held a DeferredDispatcher
        // also triggers the reset.
        if (!(contextElement instanceof IoDispatcher)) {
            contextElement = null;
        }
        IoDispatcher ioDispatcher = (IoDispatcher) contextElement;
        ContextElement updatedElement = updated.get(fontProvider);
        if (!(updatedElement instanceof IoDispatcher)) {
            updatedElement = null;
        }
        IoDispatcher updatedDispatcher = (IoDispatcher) updatedElement;
        // Example: this context holds DeferredDispatcher D. Adding another dispatcher E gives E !=
        // D, so D.dispatchState becomes 0. Adding an unrelated element leaves D in place and its
        // state untouched.
        if (ioDispatcher instanceof DeferredDispatcher) {
            if (ioDispatcher != updatedDispatcher) {
                ((DeferredDispatcher) ioDispatcher).dispatchState = 0;
            }
        }
    }
}
