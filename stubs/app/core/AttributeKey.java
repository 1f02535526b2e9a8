// Stand-in for gRPC's Attributes.Key under the shrunk name AddressGroup builds (the real Key has no public constructor).
package app.core;

public final class AttributeKey {
    public final String name;

    public AttributeKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
