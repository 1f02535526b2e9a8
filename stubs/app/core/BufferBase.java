// Stands in for the shrunk base of CounterBuffer, a class the snapshot lacks: only its two-int constructor is called.
package app.core;

public class BufferBase {
    public BufferBase(int first, int second) {
    }
}
