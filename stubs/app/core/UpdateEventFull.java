// Stands in for the shrunk full update (the subtype that replaces the stored one before it is applied).
package app.core;

public class UpdateEventFull extends UpdateEvent {
}
