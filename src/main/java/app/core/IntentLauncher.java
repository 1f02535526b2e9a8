/*
 * Acts as a dialog click listener that starts the held intent for a result with request code 2.
 * The host is a GoogleApiActivity when kind is 0, otherwise a LifecycleFragment. The dialog is
 * then dismissed.
 */
package app.core;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class IntentLauncher implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Intent intent;

    public IntentLauncher(Intent intent, Object target, int kind) {
        this.kind = kind;
        this.intent = intent;
        this.target = target;
    }

    public final void startActivity() {
        int kind = this.kind;
        Object target = this.target;
        Intent intent = this.intent;
        // kind 0 casts target to GoogleApiActivity; any other value casts it to LifecycleFragment. Both
        // launch with request code 2.
        switch (kind) {
            case 0:
                // A null intent launches nothing, but onClick still dismisses the dialog.
                if (intent != null) {
                    ((GoogleApiActivity) target).startActivityForResult(intent, 2);
                    return;
                }
                return;
            default:
                if (intent != null) {
                    ((LifecycleFragment) target).startActivityForResult(intent, 2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A missing handler activity is caught so the click does not throw. Any other exception
        // still propagates, after the finally block runs.
        try {
            startActivity();
        } catch (ActivityNotFoundException unused) {
            // The result of this check is not used; the dialog is dismissed either way.
            Build.FINGERPRINT.contains("generic");
        } finally {
            dialog.dismiss();
        }
    }
}
