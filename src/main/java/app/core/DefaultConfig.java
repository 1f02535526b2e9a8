/*
 * Shared ClientConfig built once from DefaultPolicy.DEFAULT, false and a fixed integer.
 */
package app.core;

public abstract class DefaultConfig {
    public static final ClientConfig DEFAULT = new ClientConfig(DefaultPolicy.DEFAULT, false, -91331245);
}
