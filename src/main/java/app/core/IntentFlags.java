package app.core;

import android.os.Build;

public abstract class IntentFlags {
    /**
     * 67108864 is PendingIntent.FLAG_IMMUTABLE (0x04000000) on API 31 and above. Below that the
     * value is 0, so OR-ing it changes nothing.
     */
    public static final int immutableFlag = Build.VERSION.SDK_INT >= 31 ? 67108864 : 0;
}
