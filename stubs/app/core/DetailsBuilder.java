// Stands in for the Cast SDK's internal builder of an analytics event's session details (protobuf-lite's builder
// shape: the details being built are `instance`, copyOnWrite before a change, build hands them out).
package app.core;

public final class DetailsBuilder {
    public SessionDetails instance;

    public DetailsBuilder(SessionDetails instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
    }

    public Object build() {
        return instance;
    }
}
