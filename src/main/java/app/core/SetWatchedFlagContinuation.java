package app.core;

import app.core.dk1;

public final class SetWatchedFlagContinuation extends dk1 {
   public Object result;
   public int label;
   public final SyncPreferenceStore store;

   public SetWatchedFlagContinuation(SyncPreferenceStore store, dk1 completion) {
      super(completion);
      this.store = store;
   }

   /**
    * Saves the result and sets label's sign bit, then re-enters setWatchedFlag with zeros and this
    * continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.store.setWatchedFlag(0L, 0L, this);
   }
}
