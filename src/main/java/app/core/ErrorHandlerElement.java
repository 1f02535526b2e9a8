/*
 * Coroutine context element that also serves as a CoroutineExceptionHandler and carries a priority
 * number alongside its context key.
 */
package app.core;

import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    /**
     * Set to 1 by the single-argument constructor, or to the caller's value by the two-argument
     * one.
     */
    public final int $priority;

    public ErrorHandlerElement(CoroutineExceptionHandler.Key owner) {
        // The single-argument form always keys the element by ComposeColors.HANDLER_KEY.
        super(ComposeColors.HANDLER_KEY);
        this.$priority = 1;
    }

    public ErrorHandlerElement(CoroutineContext.Key key, int priority) {
        super(key);
        this.$priority = priority;
    }

    private final void log(Throwable exception, CoroutineContext coroutineContext) {
    }

    private final void logWithOriginalStack(Throwable exception, CoroutineContext coroutineContext) {
    }

    private final void logWithPriority(Throwable exception, CoroutineContext coroutineContext) {
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
