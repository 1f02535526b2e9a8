package app.core;

public final class RequestState {
public StateHolder handler;
public ExecutionContext scope;
public TwoArgFunction sink;
public Object value;
public ResultCallback callback;
public boolean closed;
public boolean cancelled;
public boolean completed;
}
