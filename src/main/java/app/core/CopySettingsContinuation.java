/*
 * Carries one suspended SettingsRepository.copySettings call: two saved long values, the last
 * result and the resume label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CopySettingsContinuation extends ContinuationImpl {
   public long J$0;
   public long J$1;
   public Object result;
   public int label;
   public final SettingsRepository this$0;

   public CopySettingsContinuation(SettingsRepository var1, ContinuationImpl var2) {
      super(var2);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Setting the sign bit before re-entering copySettings with this continuation marks the call
      // as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.copySettings(0L, 0L, this);
   }
}
