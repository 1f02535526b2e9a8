package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
/**
 * Continuation used when OwnerTask.execute suspends. invokeSuspend always hands this object back
 * to execute.
 */
public final class OwnerContinuation3 extends ContinuationImpl {
   public int label;
   public OwnerTask lastOwner;
   public final OwnerTask owner;
   public Object result;

   public OwnerContinuation3(OwnerTask owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /** Stores the result, marks the call as resumed and re-enters the suspending function. */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set, so the lower bits stay. For example, label 2 becomes
      // Integer.MIN_VALUE + 2.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(this);
   }
}
