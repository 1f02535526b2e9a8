package app.core;

/**
 * A group of alternative URIs (a content-steering pathway) that a MultiUriHolder was built from; its id
 * names the pathway.
 */
public final class UriGroup {
    public final String id;

    public UriGroup(String id) {
        this.id = id;
    }
}
