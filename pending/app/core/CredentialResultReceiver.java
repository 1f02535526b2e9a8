/*
 * Adapts Android credential outcome callbacks to the app's own callbacks, and the constructor used
 * picks one of two request kinds. A receiver built with a ResultCallback handles clearing
 * credential state: success passes the Void result on, and any error becomes a
 * ClearCredentialError. A receiver built with a CredentialCallback handles getting a credential:
 * the returned credential's type and data bundle become CredentialData through
 * AccountJsonSerializer, and a failure is reported through CredentialErrors using the exception's
 * message and type.
 */
package app.core;

import android.credentials.ClearCredentialStateException;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialResponse;
import android.os.Bundle;
import android.os.OutcomeReceiver;

public final class CredentialResultReceiver implements OutcomeReceiver {
    /**
     * 0 marks a clear-state receiver and 1 a get-credential receiver; both callbacks test only for
     * 0, so any other value takes the get-credential path.
     */
    public final int type;
    public final CallbackHolder callback;

    public CredentialResultReceiver(ResultCallback resultCallback) {
        this.type = 0;
        this.callback = resultCallback;
    }

    public CredentialResultReceiver(CredentialCallback credentialCallback, CredentialRequest credentialRequest) {
        this.type = 1;
        this.callback = credentialCallback;
    }

    @Override
    public final void onError(Throwable e) {
        int i = this.type;
        CallbackHolder callbackHolder = this.callback;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if a different exception type arrives; the
                // exception's details are dropped and a ClearCredentialError built with null is
                // reported.
                ClearCredentialStateException clearCredentialStateException = (ClearCredentialStateException) e;
                clearCredentialStateException.getClass();
                ((ResultCallback) callbackHolder).reportError(new ClearCredentialError(null));
                return;
            default:
                GetCredentialException getCredentialException = (GetCredentialException) e;
                // Each getClass() call in both callbacks acts as a null check: a null exception,
                // response, credential, type or bundle throws NullPointerException before any
                // callback runs.
                getCredentialException.getClass();
                CredentialCallback credentialCallback = (CredentialCallback) callbackHolder;
                String type = getCredentialException.getType();
                type.getClass();
                // Only the type is null-checked here, so CredentialErrors always receives a
                // non-null type, while the message may still be null.
                credentialCallback.reportError(CredentialErrors.errorMessage(getCredentialException.getMessage(), type));
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        int i = this.type;
        CallbackHolder callbackHolder = this.callback;
        switch (i) {
            case 0:
                // Clearing carries no payload, so the Void result is forwarded unchanged.
                Void result = (Void) obj;
                ((ResultCallback) callbackHolder).onResult(result);
                return;
            default:
                GetCredentialResponse getCredentialResponse = (GetCredentialResponse) obj;
                getCredentialResponse.getClass();
                Credential credential = getCredentialResponse.getCredential();
                credential.getClass();
                String type = credential.getType();
                type.getClass();
                Bundle data = credential.getData();
                data.getClass();
                // The credential's type and its data bundle are converted together, and the
                // CredentialData is wrapped in a CredentialResult before it reaches the callback.
                CredentialData credentialData = AccountJsonSerializer.fromCredential(type, data);
                ((CredentialCallback) callbackHolder).onResult(new CredentialResult(credentialData));
                return;
        }
    }
}
