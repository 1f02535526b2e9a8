/*
 * Holds the locals of RemoteStreamSession.prepare across suspension: the session ids, media spec,
 * capabilities, stream URLs, load options and file, together with the resume result and label.
 */
package app.core;

import java.io.File;
import java.util.UUID;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class PrepareContinuation extends ContinuationImpl {
   public UUID sessionToken;
   public String name;
   public File file;
   public Object result;
   public int label;
   public MediaSpec mediaSpec;
   public CastCapabilities capabilities;
   public StreamUrls streamUrls;
   public UUID sessionId;
   public LoadOptions loadOptions;
   public StreamUrls resolvedUrls;
   public final RemoteStreamSession session;

   public PrepareContinuation(RemoteStreamSession session, ContinuationImpl completion) {
      super(completion);
      this.session = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label lets prepare recognise that it is resuming this continuation
      // and carry on from the fields saved here.
      this.label |= Integer.MIN_VALUE;
      return this.session.prepare(null, null, null, null, this);
   }
}
