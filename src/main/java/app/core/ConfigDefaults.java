/*
 * Holds one shared default client config built on the default policy.
 */
package app.core;

public abstract class ConfigDefaults {
    public static final ClientConfig defaultConfig = new ClientConfig(DefaultPolicy.DEFAULT, false, -1132537920);
}
