/*
 * Saves the state of a suspended SessionHelper2.runAllSuspend call: an iterator, a serializable
 * value, the latest result and the label. Resuming stores the result and re-enters runAllSuspend
 * with this continuation.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
   public Serializable value;
   public Iterator iterator;
   public Object result;
   public int label;
   public final SessionHelper2 owner;

   public IteratorContinuation(SessionHelper2 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this as a resumed call in Kotlin's suspend state
      // machine.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runAllSuspend(null, null, this);
   }
}
