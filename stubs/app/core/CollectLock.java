// Stands in for the shrunk type of the slot CollectContinuation20 keeps across a suspension; no file reads it.
package app.core;

public final class CollectLock {
}
