package app.core;

/** A display name of an XMLTV channel as the matcher sends it: the name and its language tag (or null). */
public final class StreamItem {
    public final String name;
    public final String tag;

    public StreamItem(String name, String tag) {
        this.name = name;
        this.tag = tag;
    }
}
