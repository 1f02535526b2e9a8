/*
 * Abstract class with no members; subclasses get no state or behaviour from it.
 */
package app.core;

public abstract class BaseMarker3 {
}
