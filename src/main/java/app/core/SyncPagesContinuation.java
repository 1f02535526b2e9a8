/*
 * Holds the saved locals and state of a suspended SyncManager.syncPages call. On resume,
 * invokeSuspend stores the result and sets the top bit of stateBits. It then calls syncPages again
 * with 0, two nulls and this object as the continuation.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPagesContinuation extends ContinuationImpl {
   public String key;
   public long startMillis;
   public long endMillis;
   public Object result;
   public int stateBits;
   public String tag;
   public final SyncManager owner;
   public List items;

   public SyncPagesContinuation(SyncManager owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.syncPages(0L, (String)null, (String)null, this);
   }
}
