/*
 * Builds an HttpLoader for http and https URIs and declines every other URI by returning null.
 */
package app.core;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class HttpUriLoader implements LoaderFactory {
    public final Lazy primaryFactory;
    public final Lazy secondaryFactory;

    public HttpUriLoader(Lazy lazyClient, Lazy lazyClient2) {
        this.primaryFactory = lazyClient;
        this.secondaryFactory = lazyClient2;
    }

    @Override
    public final MediaLoader buildLoader(Object obj, LoaderOptions loaderOptions) {
        Uri uri = (Uri) obj;
        String scheme = uri.getScheme();
        // The scheme match is exact and case-sensitive. "HTTP", or a relative URI whose scheme is
        // null, yields null. The two Lazy factories are handed to the loader without being
        // evaluated.
        if (!Intrinsics.areEqual(scheme, "http")) {
            if (!Intrinsics.areEqual(scheme, "https")) {
                return null;
            }
        }
        return new HttpLoader(uri.toString(), loaderOptions, this.primaryFactory, this.secondaryFactory);
    }
}
