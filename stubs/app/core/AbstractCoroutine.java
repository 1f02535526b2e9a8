// Stands in for kotlinx.coroutines' StandaloneCoroutine shape under its shrunk name: the served
// kotlinx.coroutines.AbstractCoroutine with its parent job attached and the active flag the caller
// gives (false for a lazily started coroutine).
package app.core;

import kotlin.coroutines.CoroutineContext;

public abstract class AbstractCoroutine extends kotlinx.coroutines.AbstractCoroutine<Object> {
    public AbstractCoroutine(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }
}
