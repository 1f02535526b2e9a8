/*
 * Holds the suspended state of SyncPreferenceStore.isNeedingCategoryRefresh between resumptions,
 * keeping its progress in the four long fields and in label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class CategoryRefreshContinuation extends ContinuationImpl {
   public long fourth;
   public Object result;
   public int label;
   public long first;
   public long second;
   public long third;
   public final SyncPreferenceStore store;

   public CategoryRefreshContinuation(SyncPreferenceStore store, ContinuationImpl completion) {
      super(completion);
      this.store = store;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks this call as a resumption, so the re-entered function
      // continues from its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.store.isNeedingCategoryRefresh(0L, this);
   }
}
