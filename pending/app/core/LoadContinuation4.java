/*
 * Holds the suspended state of DataLoader.load. On resume, invokeSuspend saves the result, sets
 * the sign bit of label and re-enters load with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation4 extends ContinuationImpl {
   public Object value;
   public final DataLoader owner;
   public Object result;
   public int label;

   public LoadContinuation4(DataLoader owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load(this);
   }
}
