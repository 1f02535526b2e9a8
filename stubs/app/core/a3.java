// Stands in for a shrunk task that a nw2 tracker times.
package app.core;

public abstract class a3 implements Runnable {
}
