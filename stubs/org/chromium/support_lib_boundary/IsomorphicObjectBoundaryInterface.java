// Stands in for androidx.webkit's boundary interface of the same name (webkit is not served; no WebView provider here).
package org.chromium.support_lib_boundary;

import java.util.concurrent.Callable;

public interface IsomorphicObjectBoundaryInterface {
    Object getOrCreatePeer(Callable<Object> creationCallable);
}
