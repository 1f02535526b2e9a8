/*
 * Abstract base whose subclasses each supply a SourceHandle through getSource.
 */
package app.core;

public abstract class SourceProvider {
    public abstract SourceHandle getSource();
}
