/*
 * Keeps a saved argument and state across suspension of DelegateOwner.resumeDelegate. It records
 * each result and re-enters resumeDelegate with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
   public SavedArgument argument;
   public SavedState state;
   public Object result;
   public int label;
   public final DelegateOwner owner;

   public DelegatingContinuation(DelegateOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeDelegate(null, this);
   }
}
