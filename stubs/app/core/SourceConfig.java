// Stand-in for a shrunk library config with two sources (SourceCallable's).
package app.core;

public final class SourceConfig {
    public Object primarySource;
    public Object secondarySource;
}
