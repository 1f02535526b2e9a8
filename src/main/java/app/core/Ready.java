/*
 * Single boolean query, isReady.
 */
package app.core;

public interface Ready {
    boolean isReady();
}
