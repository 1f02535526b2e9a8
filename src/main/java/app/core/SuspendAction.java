package app.core;

import androidx.datastore.core.CorruptionException;

/**
 * Takes a CorruptionException and returns an untyped result.
 */
public interface SuspendAction {
    Object apply(CorruptionException exception);
}
