/*
 * Continuation used to resume a suspended flow collection. invokeSuspend saves the result, marks
 * labelState and calls collector.collect again, passing null and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation8 extends ContinuationImpl {
   public Object result;
   public int labelState;
   public final Flow collector;

   public FlowCollectContinuation8(Flow collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing with Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
      // labelState as they were.
      this.labelState |= Integer.MIN_VALUE;
      return this.collector.collect(null, this);
   }
}
