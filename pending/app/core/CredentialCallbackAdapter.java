/*
 * Wraps a cancellation signal, an executor and a CredentialCallback as a Kotlin one-argument
 * function. Calling it forwards all three, plus the argument cast to Void, to a static helper on
 * CredentialProviderPlayServicesImpl and returns that helper's result.
 */
package app.core;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;
public final class CredentialCallbackAdapter implements Function1 {
    public final Executor executor;
    public final CancellationSignal cancellationSignal;
    public final CredentialCallback callback;

    public CredentialCallbackAdapter(CancellationSignal cancellationSignal, Executor executor, CredentialCallback callback) {
        this.cancellationSignal = cancellationSignal;
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be null, since Void has no instances; any other object makes the cast
        // throw ClassCastException.
        return CredentialProviderPlayServicesImpl.$r8$lambda$CkXA6uyZF5r3Uy4uE_kF2MrG3TY(this.cancellationSignal, this.executor, this.callback, (Void) obj);
    }
}
