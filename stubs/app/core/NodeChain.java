// Stands in for Compose's NodeChain (a layout node's modifier nodes) as LambdaAdapter kind 6 reads it: head and tail.
package app.core;

public final class NodeChain {
    public Object head;
    public Object tail;
}
