/*
 * Empty interface that declares no methods; implementing it adds no behavior.
 */
package app.core;

public interface PlainMarker {
}
