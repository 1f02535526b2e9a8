/*
 * Suspension state for SyncPreferenceStore.setWatchedFlag, holding only the resume result and
 * label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SetWatchedFlagContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SyncPreferenceStore store;

   public SetWatchedFlagContinuation(SyncPreferenceStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit marks this call as a resumption of the suspended setWatchedFlag.
      this.label |= Integer.MIN_VALUE;
      return this.store.setWatchedFlag(0L, 0L, this);
   }
}
