/*
 * Playlist entry that adds a title and an annotation list to the PlaylistEntry fields.
 */
package app.core;

import androidx.media3.common.C;
import androidx.media3.common.DrmInitData;
import java.util.List;

public final class TaggedText extends PlaylistEntry {
    public final String title;
    public final ImmutableList annotations;


    public TaggedText(String str, long j, long j2, String str2, String str3) {
        // Short form: null parent, empty title, 0L and -1 for the next two values, C.TIME_UNSET,
        // no DrmInitData, flag false, and no annotations.
        this(str, (TaggedText) null, "", 0L, -1, C.TIME_UNSET, (DrmInitData) null, str2, str3, j, j2, false, (List) ImmutableArrayList.EMPTY);
    }

    public TaggedText(String str, TaggedText taggedText, String str2, long j, int i, long j2, DrmInitData entryAttributes, String str3, String str4, long j3, long j4, boolean z, List list) {
        super(str, taggedText, j, i, j2, entryAttributes, str3, str4, j3, j4, z);
        this.title = str2;
        this.annotations = ImmutableList.copyOf(list);
    }
}
