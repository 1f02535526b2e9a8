/*
 * Holds the suspended state of StateOwner.load between resumptions. label records where to resume,
 * loader and key keep values across the suspension, and result receives the value that the call is
 * resumed with.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class StateContinuation3 extends ContinuationImpl {
   public int label;
   public StateLoader loader;
   public final StateOwner owner;
   public String key;
   public Object result;

   public StateContinuation3(StateOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /** Stores the result, marks the call as resumed and re-enters the suspending function. */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.load((String) null, (StateLoader) null, this);
   }
}
