/*
 * Immutable response record holding a status code, two long time values, headers, an optional body
 * and a delegate object. Equality compares all six fields, hashing folds them into a chain based
 * on 31, and toString lists them in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkResponse {
    public final int code;
    public final long requestMillis;
    public final long responseMillis;
    public final HeaderMap headers;
    public final ResponseBody body;
    public final Object delegate;

    public NetworkResponse(int code, long requestMillis, long responseMillis, HeaderMap headers, ResponseBody responseBody, Object delegate) {
        this.code = code;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = responseBody;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkResponse)) {
            return false;
        }
        NetworkResponse networkResponse = (NetworkResponse) obj;
        if (this.code != networkResponse.code) {
            return false;
        }
        if (this.requestMillis != networkResponse.requestMillis) {
            return false;
        }
        if (this.responseMillis != networkResponse.responseMillis) {
            return false;
        }
        // Headers, body and delegate use null-safe equality, so two null bodies count as equal.
        if (!Intrinsics.areEqual(this.headers, networkResponse.headers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, networkResponse.body)) {
            return false;
        }
        return Intrinsics.areEqual(this.delegate, networkResponse.delegate);
    }

    @Override
    public final int hashCode() {
        // Starts from code * 31 and folds in requestMillis and responseMillis through
        // HashUtils.combine, then the header entries through combineHashes.
        int combineLong = HashUtils.combine(HashUtils.combine(this.code * 31, this.requestMillis, 31), this.responseMillis, 31);
        // Dereferences headers.entries, so a null headers value throws here.
        int combineInt = HashUtils.combineHashes(this.headers.entries, combineLong, 31);
        ResponseBody responseBody = this.body;
        // A null body adds 0, otherwise only its content hash is added; the sum is multiplied by
        // 31 before the delegate's hash, or 0 when null, is added.
        int result = (combineInt + (responseBody == null ? 0 : responseBody.content.hashCode())) * 31;
        Object delegate = this.delegate;
        return result + (delegate != null ? delegate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("NetworkResponse(code=");
        stringBuilder.append(this.code);
        stringBuilder.append(", requestMillis=");
        stringBuilder.append(this.requestMillis);
        // The helper call supplies the responseMillis label, its value and the headers label,
        // keeping the output in field order.
        HashUtils.appendFields(stringBuilder, ", responseMillis=", this.responseMillis, ", headers=");
        stringBuilder.append(this.headers);
        stringBuilder.append(", body=");
        stringBuilder.append(this.body);
        stringBuilder.append(", delegate=");
        stringBuilder.append(this.delegate);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
