/*
 * Mutable builder: callers set the public fields, then build() combines them into a w15. build()
 * needs options, dataSource and loaderConfig to be non-null. It creates an s15 only when uri is
 * set and supplies defaults for a null name or null extras; callback is passed through unchanged,
 * even when null.
 */
package app.core;

import android.net.Uri;

import java.util.List;

import app.core.e25;
import app.core.kr4;
import app.core.o15;
import app.core.q15;
import app.core.r15;
import app.core.r53;
import app.core.s15;
import app.core.t15;
import app.core.w15;
import app.core.xy3;

public final class RequestBuilder {
    public String name;
    public Uri uri;
    public String cacheKey;
    public r53 dataSource;
    public kr4 options;
    public List streamKeys;
    public xy3 drmConfig;
    public long timeoutMs;
    public e25 extras;
    public q15 loaderConfig;
    public t15 callback;

    public final w15 build() {
        // getClass() serves only as a null check, so a null options field makes build() throw
        // NullPointerException before anything is created; dataSource and loaderConfig are checked
        // the same way further down.
        options.getClass();
        Uri localConfigurationUri = uri;
        s15 localConfiguration1;
        // Without a uri no s15 is built and null is passed on, so cacheKey, streamKeys, drmConfig
        // and timeoutMs have no effect on the result.
        if (localConfigurationUri != null) {
            String adsId = cacheKey;
            options.getClass();
            localConfiguration1 = new s15(
                    localConfigurationUri, adsId, null, streamKeys, drmConfig, timeoutMs);
        } else {
            localConfiguration1 = null;
        }
        Object defaults = w15.g;
        String mediaId2 = name;
        // A null name becomes the empty string, so the w15 never receives a null id from here.
        if (mediaId2 == null) {
            mediaId2 = "";
        }
        r53 requiredConfiguration = dataSource;
        requiredConfiguration.getClass();
        o15 requiredWrapper = new o15(requiredConfiguration);
        q15 liveConfiguration = loaderConfig;
        liveConfiguration.getClass();
        r15 liveWrapper = new r15(liveConfiguration);
        e25 mediaMetadata2;
        // Null extras fall back to the shared e25.F value.
        if (extras == null) {
            mediaMetadata2 = e25.F;
        } else {
            mediaMetadata2 = extras;
        }
        t15 clippingConfiguration = callback;
        return new w15(
                mediaId2,
                requiredWrapper,
                localConfiguration1,
                liveWrapper,
                mediaMetadata2,
                clippingConfiguration);
    }
}
