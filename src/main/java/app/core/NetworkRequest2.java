/*
 * Value object describing one network request by url, method, headers and extras. It has equality
 * and hashing over all four fields and a readable toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkRequest2 {
    public final RequestExtras extras;
    public final HeaderMap headers;
    public final String method;
    public final String url;

    public NetworkRequest2(String str, String str2, HeaderMap headerMap, RequestExtras requestExtras) {
        this.url = str;
        this.method = str2;
        this.headers = headerMap;
        this.extras = requestExtras;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NetworkRequest2) {
                NetworkRequest2 networkRequest2 = (NetworkRequest2) obj;
                // url and headers are compared with equals and must be non-null. method and extras
                // are compared null-safely.
                if (this.url.equals(networkRequest2.url) && Intrinsics.areEqual(this.method, networkRequest2.method) && this.headers.equals(networkRequest2.headers) && Intrinsics.areEqual(this.extras, networkRequest2.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // hashCode reads extras.values and headers.entries directly, so unlike equals it needs
        // extras to be non-null. url is folded in first, then method, headers and extras.
        return this.extras.values.hashCode() + HashUtils.combineHashes(this.headers.entries, HashUtils.combine(this.url.hashCode() * 31, 31, this.method), 961);
    }

    public final String toString() {
        StringBuilder strBuilderStartBuilder = StringBuilderUtils.start("NetworkRequest(url=", this.url, ", method=", this.method, ", headers=");
        strBuilderStartBuilder.append(this.headers);
        // The printed body is always the literal null, because the class has no body field.
        strBuilderStartBuilder.append(", body=null, extras=");
        strBuilderStartBuilder.append(this.extras);
        strBuilderStartBuilder.append(")");
        return strBuilderStartBuilder.toString();
    }
}
