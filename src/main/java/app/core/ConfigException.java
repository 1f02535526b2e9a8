/*
 * Checked exception that carries a ConfigError, taking its message from ConfigError.describe and
 * its cause from the error.
 */
package app.core;

public final class ConfigException extends Exception {
    public final ConfigError origin;
    public final boolean userMessage;

    public ConfigException(ConfigError error) {
        super(ConfigError.describe(error), error.cause);
        this.origin = error;
        this.userMessage = true;
        // The super constructor already called fillInStackTrace while userMessage was still false,
        // so no trace was taken then; this call runs after the flag is set and records the trace.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        if (this.userMessage) {
            return super.fillInStackTrace();
        }
        return this;
    }
}
