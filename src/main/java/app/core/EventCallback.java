/*
 * Callback that receives an integer event code along with an untyped event object.
 */
package app.core;

public interface EventCallback {
    void onEvent(int eventCode, Object event);
}
