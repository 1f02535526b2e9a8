/*
 * Looks up a RequestState in a NodeRegistry by key through two maps: keyIndex maps the key to a
 * ComposeDestinations value, and nodes maps that value to the state. hasVisibleState uses the
 * lookup only when kind is not 0.
 */
package app.core;

public final class ComponentLookup {
    public final int kind;
    public final NodeRegistry registry;
    public final Object key;

    public ComponentLookup(NodeRegistry nodeRegistry, Object obj, int i) {
        this.kind = i;
        this.registry = nodeRegistry;
        this.key = obj;
    }

    private final void noop() {}

    /**
     * When keyIndex has no entry for the key, the result is null and nodes is not consulted.
     */
    public RequestState findNode() {
        NodeRegistry nodeRegistry = this.registry;
        ComposeDestinations destination = (ComposeDestinations) nodeRegistry.keyIndex.get(this.key);
        if (destination != null) {
            return (RequestState) nodeRegistry.nodes.get(destination);
        }
        return null;
    }

    /**
     * Kind 0 always answers true. For other kinds a missing node or a null scope also counts as
     * true, so false comes only from a found scope that reports itself invalid.
     */
    public final boolean hasVisibleState() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                RequestState node = findNode();
                if (node != null) {
                    ScopeHandle scopeHandle = node.scope;
                    if (scopeHandle != null) {
                        return scopeHandle.isValid();
                    }
                }
                return true;
        }
    }
}
