/*
 * Coroutine exception handler that, on each exception, attaches extra context built from its scope
 * and context to the error. It then hands the error to whichever handler the held HandlerContext
 * registers under the same key this handler uses. When no handler is registered, it rethrows the
 * error itself.
 */
package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;

public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements ExceptionHandler {
   public final HandlerContext context;
   public final ScopeOwner scope;

   public CoroutineErrorHandler(ScopeOwner scope, HandlerContext context) {
      super(ComposeColors.HANDLER_KEY);
      this.scope = scope;
      this.context = context;
   }

   @Override
   public final void handleException(Throwable error, ExecutionContext executionContext) {
      try {
         HandlerContext context = this.context;
         AppUtils2.addSuppressedFromResult(error, new DrawLambda(18, this.scope, context));
         ExceptionHandler handler = (ExceptionHandler)context.elements.get(ComposeColors.HANDLER_KEY);
         if (handler == null) {
            throw error;
         }

         handler.handleException(error, executionContext);
      } catch (Throwable thrown) {
         // Any throwable, checked or unchecked, leaves unchanged through sneakyThrow.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
