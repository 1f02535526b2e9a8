/*
 * Declares two boolean checks on an Event and a conversion from an EventSource to an EventResult.
 */
package app.core;

public interface EventFilter {
   boolean matches(Event event);

   EventResult transform(EventSource source);

   boolean test(Event event);
}
