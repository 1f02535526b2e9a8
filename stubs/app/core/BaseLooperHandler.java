// Stands in for Play services' shrunk Handler base that binds a handler to a looper.
package app.core;

import android.os.Handler;
import android.os.Looper;

public class BaseLooperHandler extends Handler {
    public BaseLooperHandler(Looper looper, int kind) {
        super(looper);
    }
}
