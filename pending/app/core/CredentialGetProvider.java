/*
 * Starts a Google ID sign-in through Play services and turns the returned data into a credential
 * response. getSignInCredential stores the caller's cancellation signal, callback and executor in
 * fields and checks that the request holds a single option. It then runs a sign-in intent task,
 * and both of its listeners receive this provider. getCallback and getExecutor read those fields
 * back and throw if getSignInCredential has not set them yet. convertToResponse builds a
 * GoogleIdCredential only when an ID token is present.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.google.android.gms.tasks.Task;

import java.util.List;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class CredentialGetProvider extends CredentialProviderBase {
   /**
    * Set by getSignInCredential and read through getCallback, which fails while this is still
    * null; executor below follows the same rule.
    */
   public CredentialCallback callback;
   public CancellationSignal cancellationSignal;
   public final Context context;
   public Executor executor;
   public final ResultHandler resultHandler;

   public CredentialGetProvider(Context context) {
      super();
      this.context = context;
      // The handler is bound to the main looper, so anything ResultHandler posts through it runs
      // on the UI thread.
      Handler handler = new Handler(Looper.getMainLooper());
      this.resultHandler = new ResultHandler(this, handler, 1);
   }

   public final CredentialResponse convertToResponse(CredentialResponseData data) {
      try {
         String idToken = data.idToken;
         GoogleIdCredential credential = null;
         // A missing ID token leaves credential null, and the method then throws a conversion
         // error with code 3 instead of returning a response.
         if (idToken != null) {
            String id = data.id;
            // getClass() throws NullPointerException when the data has a token but no id, before
            // any credential is built.
            id.getClass();
            String displayName = data.displayName;
            String givenName = data.givenName;
            String familyName = data.familyName;
            String phoneNumber = data.phoneNumber;
            Uri profilePictureUri = data.profilePictureUri;
            credential = new GoogleIdCredential(id, idToken, displayName, familyName, givenName, profilePictureUri, phoneNumber);
         }

         if (credential == null) {
            throw new CredentialConversionException("When attempting to convert get response, null credential found", 3);
         }
         return new CredentialResponse(credential);
      } catch (Throwable thrown) {
         // The catch rethrows the same throwable unchanged, the conversion exception included;
         // rethrowUnchecked lets checked throwables pass without being declared.
         throw rethrowUnchecked(thrown);
      }
   }

   public final CredentialCallback getCallback() {
      CredentialCallback callback = this.callback;
      if (callback != null) {
         return callback;
      } else {
         // Kotlin throws UninitializedPropertyAccessException here, so calling this before
         // getSignInCredential fails; the following throw null is never reached.
         Intrinsics.throwUninitializedPropertyAccessException("callback");
         throw null;
      }
   }

   public final Executor getExecutor() {
      Executor executor = this.executor;
      if (executor != null) {
         return executor;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("executor");
         throw null;
      }
   }

   public final void getSignInCredential(CredentialRequest request, CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
      request.getClass();
      callback.getClass();
      executor.getClass();
      this.cancellationSignal = cancellationSignal;
      this.callback = callback;
      this.executor = executor;
      CredentialProviderPlayServicesImpl.Companion.getClass();
      // If the signal is already cancelled on entry, the arguments are still stored but no sign-in
      // task is started.
      if (!PlayerAppHelpers.isCanceled(cancellationSignal)) {
         String serverClientId;
         try {
            List options = request.options;
            // Exactly one option is accepted: an empty list or any extra option ends in
            // UnsupportedCredentialException.
            if (options.size() != 1) {
               throw new UnsupportedCredentialException("GetSignInWithGoogleOption cannot be combined with other options.");
            }

            Object option = options.get(0);
            option.getClass();
            serverClientId = ((GoogleIdOption) option).serverClientId;
            ArgChecks.check(serverClientId);
         } catch (UnsupportedCredentialException exception) {
            CredentialProviderPlayServicesImpl.Companion.getClass();
            // A cancelled request gets no error report; otherwise the exception is handed to a
            // task run on the caller's executor.
            if (PlayerAppHelpers.isCanceled(cancellationSignal)) {
               return;
            }

            this.getExecutor().execute(new RunnableTask(2, this, exception));
            return;
         }

         SignInApiClient client = ObjectUtils.getSignInClient(this.context);
         String clientName = client.clientName;
         // The request carries only the server client ID and the client's name; the remaining
         // fields are null, false or 0.
         SignInIntentRequest signInRequest = new SignInIntentRequest(serverClientId, null, clientName, null, false, 0, null);
         TaskCallBuilder builder = TaskCallBuilder.create();
         builder.features = new ApiFeature[]{ApiFeatures.SIGN_IN_INTENT};
         builder.call = new FetchRequest(23, client, signInRequest);
         builder.methodKey = 1555;
         Task task = client.runTask(0, builder.build());
         DispatchCallback onSuccess = new DispatchCallback(23, cancellationSignal, this);
         // Both listeners receive the cancellation signal and this provider, which lets them reach
         // the stored callback and executor.
         task.addOnSuccessListener(new Holder(onSuccess, 14)).addOnFailureListener(new FailureCallback(2, this, cancellationSignal));
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
