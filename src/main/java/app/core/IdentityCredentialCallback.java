/*
 * Binder callback holding a request code and a task completion source; the constructor registers
 * it under the identity-credential callback descriptor, so queryLocalInterface with that
 * descriptor returns this object.
 */
package app.core;

import android.os.IInterface;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class IdentityCredentialCallback extends GeneratedBase implements IInterface {
    public final TaskCompletionSource completionSource;
    public final int requestCode;

    public IdentityCredentialCallback(int i, TaskCompletionSource taskCompletionSource) {
        super(6);
        this.requestCode = i;
        this.completionSource = taskCompletionSource;
        attachInterface(this, "com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
    }
}
