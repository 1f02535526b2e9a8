/*
 * Keeps the locals of a suspended VlcSubtitleHelper.applyPreferredSubtitle call, including
 * retryCount. On resumption it stores the value, sets the top bit of label and re-enters that
 * method with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;

public final class ResultContinuation4 extends SuspendContinuation {
   public boolean Z$0;
   public SubtitleSource L$0;
   public String L$1;
   public String L$2;
   public TrackSelection L$3;
   public int label;
   public Object result;
   public int retryCount;
   public int I$0;

   public ResultContinuation4(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return VlcSubtitleHelper.applyPreferredSubtitle(null, null, false, null, this);
   }
}
