// Stands in for the shrunk type of PooledRange's bounds, a class the snapshot lacks; no member is read.
package app.core;

public class RangeBound {
}
