/*
 * Keeps the state of MultiTypeHolder.downloadSubtitle across suspension, including the search
 * item, the language and the selection flag.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DownloadSubtitleContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public SubtitleSearchItem item;
   public String language;
   public final MultiTypeHolder holder;
   public boolean selected;

   public DownloadSubtitleContinuation(MultiTypeHolder holder, ContinuationImpl completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label tells downloadSubtitle that it is resuming this continuation rather
      // than starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.holder.downloadSubtitle(null, null, this);
   }
}
