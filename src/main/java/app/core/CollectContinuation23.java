package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Continuation for Flow.collect. It keeps the resumed value and the label so collect can
 * resume at its saved state.
 */
public final class CollectContinuation23 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow flow;

   public CollectContinuation23(Flow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed so collect() re-enters its state machine
      this.label |= Integer.MIN_VALUE;
      return this.flow.collect(null, this);
   }
}
