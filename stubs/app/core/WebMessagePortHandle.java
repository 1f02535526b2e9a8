// Stands in for androidx.webkit's WebMessagePortImpl (shrunk): b = the boundary port it wraps.
package app.core;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortHandle {
    public final int a;
    public WebMessagePortBoundaryInterface b;

    public WebMessagePortHandle(int kind, boolean unused) {
        this.a = kind;
    }
}
