/*
 * Holds the request, response and resumed value of a suspended Fetcher.fetch call, and on
 * resumption re-enters fetch with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class FetchContinuation12 extends SuspendContinuation {
   public FetchRequest request;
   public FetchResult response;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return Fetcher.fetch(null, 0L, this);
   }

   public FetchContinuation12(Continuation completion) {
      super(completion);
   }
}
