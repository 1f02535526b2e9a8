/*
 * Holds a CanvasState and a coroutine scope that runs background work on the Default dispatcher.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class ApplicationScope {
    public static final app.core.ErrorHandlerElement SCHEDULER_CONFIG = new app.core.ErrorHandlerElement(app.core.ComposeColors.DEFAULT, 0);
    public final app.core.CanvasState repository;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ApplicationScope(app.core.CanvasState repository) {
        this.repository = repository;
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The context joins SCHEDULER_CONFIG with the Default dispatcher and adds an ErrorHandler
        // element; adding EmptyCoroutineContext changes nothing.
        this.scope = ScopeFactory.createScope(ContextUtils.combine(app.core.ApplicationScope.SCHEDULER_CONFIG, dispatcher).plus(EmptyCoroutineContext.INSTANCE).plus(new app.core.ErrorHandler(null)));
    }
}
