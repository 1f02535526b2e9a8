/*
 * Continuation frame for a suspended Flow collect: on resume it stores the result, sets the sign
 * bit of labelState and calls this$0.collect again, passing itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation4 extends ContinuationImpl {
   public Object result;
   public final Flow this$0;
   public int labelState;

   public FlowCollectContinuation4(Flow source, Continuation completion) {
      super(completion);
      this.this$0 = source;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.this$0.collect(null, this);
   }
}
