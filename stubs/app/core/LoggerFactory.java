// Stands in for the Firebase measurement flag registry (Google Analytics' shrunk flag factory): DEFAULT makes
// the named flags with their defaults.
package app.core;

public final class LoggerFactory {
    public static final LoggerFactory DEFAULT = new LoggerFactory();
    /** The same registry as AudienceFlags names it. */
    public static final LoggerFactory DELEGATE = DEFAULT;

    public TagLogger createFlag(String name, boolean defaultValue) {
        return new TagLogger(name, defaultValue);
    }

    public TagLogger wrap(String name, boolean defaultValue) {
        return createFlag(name, defaultValue);
    }
}
