/*
 * Value object describing a media item: uri, normalized language, a key list, a track list and a
 * start position. The constructor also copies each MediaItemInfo's uri, title, subtitle,
 * description and artist into a new MediaTrack. equals and hashCode work over the same five stored
 * fields.
 */
package app.core;

import android.net.Uri;

import java.util.List;
import java.util.Objects;

public final class MediaTrackSpec {
    public final Uri uri;
    public final String language;
    public final List keys;
    public final ImmutableList tracks;
    public final long startPositionUs;

    static {
        ComposeStrings.ofInts(0, 1, 2, 3, 4);
        IntKeys.toKey(5);
        IntKeys.toKey(6);
        IntKeys.toKey(7);
    }

    public MediaTrackSpec(Uri uri, String str, CursorUtil cursorUtil, List list, ImmutableList immutableList, long j) {
        this.uri = uri;
        // The language is stored after TextNormalizer.normalize, so equals and hashCode see the
        // normalized form.
        this.language = TextNormalizer.normalize(str);
        this.keys = list;
        this.tracks = immutableList;
        ImmutableListBuilder builder = ImmutableList.builder();
        for (int i = 0; i < immutableList.size(); i++) {
            MediaItemInfo mediaItemInfo = (MediaItemInfo) immutableList.get(i);
            // Each copied item gets a fresh FieldType holding only these five values.
            FieldType fieldType = new FieldType(8, false);
            fieldType.uri = mediaItemInfo.uri;
            fieldType.title = mediaItemInfo.title;
            fieldType.subtitle = mediaItemInfo.subtitle;
            fieldType.description = mediaItemInfo.description;
            fieldType.artist = mediaItemInfo.artist;
            builder.add(new MediaTrack(fieldType));
        }
        builder.build();
        this.startPositionUs = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaTrackSpec)) {
            return false;
        }
        MediaTrackSpec mediaTrackSpec = (MediaTrackSpec) obj;
        // language is compared null-safely. uri, keys and tracks must be non-null here, since
        // equals is called on them directly.
        if (this.uri.equals(mediaTrackSpec.uri) && Objects.equals(this.language, mediaTrackSpec.language) && Objects.equals((Object) null, (Object) null) && this.keys.equals(mediaTrackSpec.keys) && this.tracks.equals(mediaTrackSpec.tracks) && this.startPositionUs == mediaTrackSpec.startPositionUs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = this.uri.hashCode() * 31;
        String str = this.language;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // 29791 is 31 cubed and 961 is 31 squared, so the result is a base-31 polynomial with zero
        // terms between the fields. Example: with every hash 0 and startPositionUs 5, the result
        // is 5; a null language contributes 0.
        int i2 = (hashCode + i) * 29791;
        int i3 = (this.keys.hashCode() + i2) * 961;
        // The product is widened to long before startPositionUs is added, and the final cast keeps
        // only the low 32 bits.
        return (int) ((this.tracks.hashCode() + i3) * 31 * 31L + this.startPositionUs);
    }
}
