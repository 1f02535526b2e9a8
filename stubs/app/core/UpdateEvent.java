// Stands in for the shrunk update value that an UpdateSink receives; apply is how the update changes the two values.
package app.core;

public class UpdateEvent {
    public void apply(UpdateValue first, UpdateValue second) {
    }
}
