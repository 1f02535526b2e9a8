/*
 * Keeps the suspended locals of ChannelRepository3.processChannelsSequential, such as a count,
 * text, a long value and a pending entry. It resumes that method with itself after storing the
 * result.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation4 extends ContinuationImpl {
   public int label;
   public int count;
   public String text;
   public Long longValue;
   public PendingEntry entry;
   public Object result;
   public final ChannelRepository3 owner;

   public ProcessContinuation4(ChannelRepository3 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Only this continuation carries state into the call; the other arguments are 0 and null.
      return this.owner.processChannelsSequential(0, null, null, this);
   }
}
