/*
 * Stores the suspended state of ChannelCache.Companion.storeValue, holding a cache, key, value and
 * time. On resumption it re-enters storeValue with the owner cache and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuaContinuation extends ContinuationImpl {
   public int label;
   public ChannelCache cache;
   public String key;
   public String value;
   public long time;
   public Object result;
   public final ChannelCache owner;

   public AuaContinuation(ChannelCache owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Passes null key and value and a time of 0L; only the owner and this continuation carry
      // data into the call.
      return ChannelCache.Companion.storeValue(this.owner, null, null, 0L, this);
   }
}
