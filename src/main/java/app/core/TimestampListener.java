/*
 * Callback interface that delivers a single long timestamp to its implementer.
 */
package app.core;

public interface TimestampListener {
    void onTimestamp(long timestamp);
}
