// Stands in for the shrunk owner of a dependency graph's metadata (d()), as ConfigHolder.resolveDependencies reads it.
package app.core;

public class DependencyOwner {
    public DependencyMeta meta = new DependencyMeta();
    public Object f;

    public DependencyMeta d() {
        return meta;
    }
}
