/*
 * Immutable value describing a release: version, notes, page url, an optional APK url and the APK
 * size. equals, hashCode and toString are all based on these values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CachedRelease {
    public final String version;
    public final String notes;
    public final String url;
    public final String apkUrl;
    public final long apkSize;

    public CachedRelease(String version, String notes, String url, String apkUrl, long apkSize) {
        // Fails fast with NullPointerException when version is null; the other strings are stored
        // without a check.
        version.getClass();
        this.version = version;
        this.notes = notes;
        this.url = url;
        this.apkUrl = apkUrl;
        this.apkSize = apkSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedRelease)) {
            return false;
        }
        CachedRelease other = (CachedRelease) obj;
        // apkUrl goes through areEqual, so two releases that both lack an APK url still match.
        // apkSize must be exactly equal.
        if (Intrinsics.areEqual(this.version, other.version) && this.notes.equals(other.notes) && this.url.equals(other.url) && Intrinsics.areEqual(this.apkUrl, other.apkUrl) && this.apkSize == other.apkSize) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null apkUrl contributes 0, so hashing agrees with the null-tolerant apkUrl comparison
        // in equals. apkSize is added last through Long.hashCode.
        int hashCode = (HashUtils.combine(HashUtils.combine(this.version.hashCode() * 31, 31, this.notes), 31, this.url) + (this.apkUrl == null ? 0 : this.apkUrl.hashCode())) * 31;
        return Long.hashCode(this.apkSize) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CachedRelease(version=");
        sb.append(this.version);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", apkSize=");
        sb.append(this.apkSize);
        sb.append(")");
        return sb.toString();
    }
}
