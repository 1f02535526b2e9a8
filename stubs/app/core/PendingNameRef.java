// Stands in for compose-ui-text's LinkAnnotation.Url as ActionHandler3 case 14 gives it a listener: the URL and the
// listener that handles its clicks (null until one is attached).
package app.core;

public class PendingNameRef {
    public final String name;
    public final Object resolver;

    public PendingNameRef(String name, Object resolver) {
        this.name = name;
        this.resolver = resolver;
    }
}
