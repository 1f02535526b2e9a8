package app.core;

/**
 * A key known by its name; NamedKey builds one from a string.
 */
public class BaseKey {
    public final String name;

    public BaseKey(String name) {
        this.name = name;
    }
}
