/*
 * Suspension frame for FlowMapper.emit, keeping the resumed result and the label between
 * suspensions.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMapperEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final FlowMapper flow;

   public FlowMapperEmitContinuation(FlowMapper collector, Continuation completion) {
      super(completion);
      this.flow = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit while keeping the lower label bits, then re-enters emit with a null
      // value and this frame.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
