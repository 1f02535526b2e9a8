package app.core;

/** A decoded resume point (PlayerUtils.readResume): its format version, the item (null: none found) and its value (null: none). */
public final class PlaybackResume {
    public final int version;
    public final GroupItem item;
    public final Integer value;

    public PlaybackResume(int version, GroupItem item, Integer value) {
        this.version = version;
        this.item = item;
        this.value = value;
    }
}
