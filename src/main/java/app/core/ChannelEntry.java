package app.core;

/**
 * One of the app's channels as the EPG matcher sees it: its id, the name it is matched by (its
 * EPG key) and the category or logo text sent with it.
 */
public final class ChannelEntry {
    public final int id;
    public final String name;
    public final String category;

    public ChannelEntry(int id, String name, String category) {
        this.id = id;
        this.name = name;
        this.category = category;
    }

    @Override
    public String toString() {
        return "ChannelEntry(id=" + id + ", name=" + name + ", category=" + category + ")";
    }
}
