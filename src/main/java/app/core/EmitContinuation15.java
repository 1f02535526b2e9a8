/*
 * Resumes a suspended TransformingCollector.emit call. It stores the value the coroutine resumed
 * with and re-enters emit with this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation15 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TransformingCollector flow;

   public EmitContinuation15(TransformingCollector flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks the continuation as resumed so emit() re-enters its state machine
      this.label |= Integer.MIN_VALUE;
      TransformingCollector flow = this.flow;
      int i = 6 << 0;
      // The element argument is null because on resume emit's state comes from this continuation's
      // result and label.
      return flow.emit(null, this);
   }
}
