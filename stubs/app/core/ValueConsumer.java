// Stands in for androidx.core.util.Consumer under the name the shrunk callers use (ConfigChangeListener implements
// it for the activity's configuration changes; TaskRunner case 0 hands a value to one): the real interface, so an
// instance goes wherever androidx asks for a Consumer.
package app.core;

public interface ValueConsumer<T> extends androidx.core.util.Consumer<T> {
}
