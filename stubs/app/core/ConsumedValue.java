// Stands in for the value TaskRunner case 0 hands to a ValueConsumer (an R8-merged library Runnable; no caller shows
// the type): a marker.
package app.core;

public interface ConsumedValue {
}
