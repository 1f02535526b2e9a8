// Stands in for a Firebase measurement flag (Google Analytics' shrunk phenotype flag): a named flag with its
// default value. Remote configuration isn't reachable here, so a flag keeps its default.
package app.core;

public final class TagLogger {
    public final String name;
    public final Object defaultValue;

    public TagLogger(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
