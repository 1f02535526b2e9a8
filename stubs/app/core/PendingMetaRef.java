// Stands in for compose-ui-text's LinkAnnotation.Clickable as ActionHandler3 case 14 gives it a listener: the tag
// and the listener that handles its clicks (null until one is attached).
package app.core;

public class PendingMetaRef {
    public final String name;
    public final Object resolver;

    public PendingMetaRef(String name, Object resolver) {
        this.name = name;
        this.resolver = resolver;
    }
}
