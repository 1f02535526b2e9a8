/*
 * Implements Callback but declares no members of its own.
 */
package app.core;

public final class NoOpCallback implements Callback {
}
