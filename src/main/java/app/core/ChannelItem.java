package app.core;

/** A channel of a list that a loader pages or combines: its id and whether the user left it out of the list. */
public class ChannelItem {
    private final long id;
    private final boolean excluded;

    public ChannelItem(long id, boolean excluded) {
        this.id = id;
        this.excluded = excluded;
    }

    public long getId() {
        return id;
    }

    public long channelId() {
        return id;
    }

    public boolean isExcluded() {
        return excluded;
    }
}
