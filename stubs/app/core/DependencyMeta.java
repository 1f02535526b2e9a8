// Stands in for the shrunk dependency metadata: c = the node per key, d = each id's dependencies, g = per-id overrides.
package app.core;

import java.util.HashMap;

public class DependencyMeta {
    public Object c = new HashMap<Object, Object>();
    public Object d = new HashMap<Object, Object>();
    public Object g = new HashMap<Object, Object>();
}
