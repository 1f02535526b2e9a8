// Stand-in for androidx.core's package-private WindowInsetsCompat builder impl (platform builder in e).
package app.core;

import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public class sjb {
    public final WindowInsets.Builder e;

    public sjb() {
        this.e = new WindowInsets.Builder();
    }

    public sjb(WindowInsetsCompat insets) {
        WindowInsets platform = insets.toWindowInsets();
        this.e = platform != null ? new WindowInsets.Builder(platform) : new WindowInsets.Builder();
    }

    /**
     * Empty; androidx.core sets these insets on the platform builder.
     */
    public void d(int type, androidx.core.graphics.Insets insets) {
    }
}
