// Stands in for androidx.webkit's WebViewStartUpConfig (webkit is not served): a = the background executor,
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
