/*
 * Holds mutable settings in public fields: an active flag, the owning request, three counts, a
 * limit, a timeout, a retry count and three flags.
 */
package app.core;

public final class Config {
    public boolean active;
    public AudioRequest owner;
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int limit;
    public int timeout;
    public int retries;
    public boolean debug;
    public boolean enabled;
    public boolean verbose;
}
