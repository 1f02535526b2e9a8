/*
 * A resumable state holder for SeriesViewModel.hasMultipleEntries. On resume it stores the result,
 * sets the sign bit of label so the call can recognise a resumption, and re-enters
 * hasMultipleEntries with itself to continue from the saved state.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public final SeriesViewModel owner;

  public StateMachineContinuation(SeriesViewModel viewModel, ContinuationImpl continuation) {
    super(continuation);
    this.owner = viewModel;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.owner.hasMultipleEntries(this);
  }
}
