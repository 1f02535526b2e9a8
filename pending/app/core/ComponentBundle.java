/*
 * Holds a CacheSettings, a RemoteLogger and a LoadEventForwarder in final fields, so the three can
 * be passed around as one value.
 */
package app.core;

public final class ComponentBundle {
    public final CacheSettings first;
    public final RemoteLogger second;
    public final LoadEventForwarder third;

    public ComponentBundle(CacheSettings first, RemoteLogger second, LoadEventForwarder third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
