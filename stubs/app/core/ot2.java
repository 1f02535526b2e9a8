// Stand-in for a shrunk coroutines event loop type (EventLoopHolder's per-thread loop).
package app.core;

public abstract class ot2 {
}
