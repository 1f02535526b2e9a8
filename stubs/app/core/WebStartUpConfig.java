// Stands in for androidx.webkit's WebViewStartUpConfig (webkit 1.15.0 is served; its fields are private, and the code reads shrunk ones): a = the background executor,
// b = the profile names to load.
package app.core;

import java.util.Set;
import java.util.concurrent.Executor;

public final class WebStartUpConfig {
    public final Executor a;
    public final Set<String> b;

    public WebStartUpConfig(Executor a, Set<String> b) {
        this.a = a;
        this.b = b;
    }
}
