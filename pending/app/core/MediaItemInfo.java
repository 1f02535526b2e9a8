/*
 * Immutable value holding a media item's uri and four optional text fields, copied from a builder
 * at construction. Equality and hashing cover all five fields, with the uri compared directly and
 * the strings compared null-safely.
 */
package app.core;

import android.net.Uri;

import java.util.Objects;

public class MediaItemInfo {
    public final String title;
    public final Uri uri;
    public final String subtitle;
    public final String description;
    public final String artist;

    static {
        ComposeStrings.intsOf(0, 1, 2, 3, 4);
        BundleKeys.keyFor(5);
        BundleKeys.keyFor(6);
    }

    /**
     * Each builder field is cast to its target type, so a builder field holding another type
     * throws ClassCastException here. The uri must be non-null, since equals and hashCode
     * dereference it without a check.
     */
    public MediaItemInfo(FieldType builder) {
        this.uri = (Uri) builder.uri;
        this.title = (String) builder.title;
        this.subtitle = (String) builder.subtitle;
        this.description = (String) builder.description;
        this.artist = (String) builder.artist;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaItemInfo)) {
            return false;
        }
        MediaItemInfo other = (MediaItemInfo) obj;
        if (!this.uri.equals(other.uri)) {
            return false;
        }
        if (!Objects.equals(this.title, other.title)) {
            return false;
        }
        if (!Objects.equals(this.subtitle, other.subtitle)) {
            return false;
        }
        if (!Objects.equals(this.description, other.description)) {
            return false;
        }
        if (!Objects.equals(this.artist, other.artist)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields as equals, so equal items hash alike. A null string adds 0,
        // and the running sum is scaled by 29791 (31 cubed) after the subtitle term instead of by
        // 31.
        int hashCode = this.uri.hashCode() * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 29791;
        String str3 = this.description;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.artist;
        return hashCode4 + (str4 != null ? str4.hashCode() : 0);
    }
}
