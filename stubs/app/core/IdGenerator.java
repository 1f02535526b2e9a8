// Stands in for Compose runtime's private snapshot globals as the decompiled copies of its snapshot code read them
// (OperatorFunction 15, OpcodeFunction 8/16, DispatchFunction 27): the global lock, the next snapshot id and the
// global write observers. The real runtime keeps its own; these belong to the copies' snapshots only.
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdGenerator {
    public static final Object LOCK = new Object();
    public static final Object lock = LOCK;
    public static long nextId = 1;
    /** The global write observers, called with each state object written (under LOCK). */
    public static final List<Function1<Object, Unit>> listeners = new ArrayList<>();

    private IdGenerator() {
    }
}
