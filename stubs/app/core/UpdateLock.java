// Stands in for the shrunk lock object that guards an update's slots.
package app.core;

public final class UpdateLock {
}
