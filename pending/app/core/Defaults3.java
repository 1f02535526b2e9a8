/*
 * Exposes one shared BufferConfig constant, built with 11, to implementers and callers.
 */
package app.core;

public interface Defaults3 {
    public static final BufferConfig BUFFER_CONFIG = new BufferConfig(11);
}
