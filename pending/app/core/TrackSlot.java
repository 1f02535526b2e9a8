package app.core;

public final class TrackSlot {
    public final TrackEntry item;
    public final int id;
    public final String label;
    public TrackSlot(PlayerTrackSelection selection, int index, int id, String label) {
        this.item = (TrackEntry)selection.tracks.get(index);
        this.id = id;
        this.label = label;
    }


}
