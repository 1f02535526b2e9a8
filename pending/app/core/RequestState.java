/*
 * Mutable holder grouping a request's handler, scope, sink, value, callback and three status
 * flags.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public final class RequestState {
public StateHolder handler;
public ExecutionContext scope;
public Function2 sink;
public Object value;
public ResultCallback callback;
public boolean closed;
public boolean cancelled;
public boolean completed;
}
