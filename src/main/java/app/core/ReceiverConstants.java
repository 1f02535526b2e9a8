/*
 * Abstract broadcast receiver base that only exposes a constant code of 0.
 */
package app.core;

import android.content.BroadcastReceiver;

public abstract class ReceiverConstants extends BroadcastReceiver {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }
}
