/*
 * Callback interface with one method, onComplete, that takes no arguments and returns nothing.
 */
package app.core;

public interface Completable {
    void onComplete();
}
