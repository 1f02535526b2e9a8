// Stands in for androidx.core's FontRequest as the shrunk copy of its font request worker takes it:
// the downloadable-font request (provider authority, package, query, certificates) it carries.
package app.core;

import androidx.core.provider.FontRequest;

public final class FontRequestArgs {
    public final FontRequest request;

    public FontRequestArgs(FontRequest request) {
        this.request = request;
    }
}
