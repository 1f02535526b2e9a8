// Stands in for appcompat's back-invoked lambda (AppCompatDelegateImpl.Api33Impl): on back, the delegate handles it.
package app.core;

import android.window.OnBackInvokedCallback;

public final class BackCallbackHandle implements OnBackInvokedCallback {
    public final PopupWindowController delegate;
    public final int kind;

    public BackCallbackHandle(PopupWindowController delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onBackInvoked() {
        delegate.onBackPressed();
    }
}
