/*
 * Adds no members of its own to Marker15.
 */
package app.core;

public interface StateSource extends Marker15 {

}
