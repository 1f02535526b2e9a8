// Stands in for the shrunk event type of EventListener's one method, a class the snapshot lacks; no member is read.
package app.core;

public class AppEvent {
}
