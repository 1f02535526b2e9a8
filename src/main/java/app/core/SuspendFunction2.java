/*
 * Two-argument callable contract, extending Marker15, whose invoke returns an Object.
 */
package app.core;

public interface SuspendFunction2 extends Marker15 {
    Object invoke(Object obj, Object obj2);
}
