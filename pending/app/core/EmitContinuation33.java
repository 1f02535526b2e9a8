/*
 * Holds the suspended state of ScopedFlowCollector.emit. On resume, invokeSuspend stores the
 * result and calls emit again with this object, passing null as the value.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation33 extends ContinuationImpl {
   public Object value;
   public Object result;
   public int label;
   public final ScopedFlowCollector flow;

   public EmitContinuation33(ScopedFlowCollector flow, Continuation completion) {
      this.flow = flow;
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit((Object)null, this);
   }
}
