/*
 * Empty abstract class with no members; subclasses gain only the shared type.
 */
package app.core;

public abstract class BaseMarker2 {
}
