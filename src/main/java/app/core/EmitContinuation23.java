/*
 * Continuation that, when resumed, stores the result, sets the sign bit of stateFlags and calls
 * collector.emit again with a null value and itself, re-entering the suspended emit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation23 extends ContinuationImpl {
  public Object result;
  public final FlowCollector collector;
  public int stateFlags;

  public EmitContinuation23(FlowCollector collector, Continuation continuation) {
    super(continuation);
    this.collector = collector;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.stateFlags |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
