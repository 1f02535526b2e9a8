/*
 * Single-method callback that receives each ActionEvent, so a lambda can implement it.
 */
package app.core;

public interface EventListener2 {
    void onEvent(ActionEvent event);
}
