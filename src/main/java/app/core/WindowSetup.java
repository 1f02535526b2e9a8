package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** The main activity's window set-up: content drawn edge to edge, behind the system bars. */
public final class WindowSetup {
    private WindowSetup() {
    }

    public static void apply(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
