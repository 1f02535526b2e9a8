// Stands in for a node lifecycle callback (Compose's ComposeNodeLifecycleCallback) as ComposeLambda3 case 7 meets
// it in a removed group; SeekContext.handle queues it for deactivation.
package app.core;

public interface SeekCommand {
}
