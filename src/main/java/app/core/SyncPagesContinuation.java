package app.core;

import java.util.List;

public final class SyncPagesContinuation extends SuspendFrame {
   public String key;
   public long startMillis;
   public long endMillis;
   public Object result;
   public int stateBits;
   public String tag;
   public final SyncManager owner;
   public List items;

   public SyncPagesContinuation(SyncManager owner, SuspendFrame completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.owner.syncPages(0L, (String)null, (List)null, this);
   }
}
