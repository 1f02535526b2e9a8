/*
 * Abstract base class with no members, extended by subclasses.
 */
package app.core;

public abstract class BaseUiState {
}
