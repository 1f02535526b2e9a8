/*
 * Extends NodeListUtils with one mutable offsetMillis field, which is zero until assigned.
 */
package app.core;

public final class TimedSample extends NodeListUtils {
    public long offsetMillis;
}
