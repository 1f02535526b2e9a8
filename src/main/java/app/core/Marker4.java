/*
 * Empty interface with no members; implementing it only adds this type.
 */
package app.core;

public interface Marker4 {
}
