/*
 * One-method callback receiving an AppEvent, so a lambda can implement it.
 */
package app.core;

public interface EventListener {
    void onEvent(AppEvent event);
}
