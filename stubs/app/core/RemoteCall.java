// Stands in for Play services' RemoteCall (accept(client, task)) under its shrunk name, as ConfigHolder implements it.
package app.core;

public interface RemoteCall {
    void accept(Object client, Object task);
}
