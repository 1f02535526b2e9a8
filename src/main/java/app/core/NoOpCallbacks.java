/*
 * Abstract Callbacks base whose onStart and onEnd do nothing, so subclasses override only the
 * hooks they need.
 */
package app.core;

public abstract class NoOpCallbacks implements Callbacks {
    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }
}
