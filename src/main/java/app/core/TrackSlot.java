/*
 * Names one track group: the Tracks.Group at a given index, with an id and a display label.
 */
package app.core;

import androidx.media3.common.Tracks;

public final class TrackSlot {
    public final Tracks.Group item;
    public final int id;
    public final String label;
    public TrackSlot(Tracks selection, int index, int id, String label) {
        // The group is picked once, here; an index outside the group list throws.
        this.item = (Tracks.Group)selection.getGroups().get(index);
        this.id = id;
        this.label = label;
    }


}
