package app.core;

/**
 * Callback that receives a result and can be released through Disposable.
 */
public interface ResultListener extends Disposable {
    void onResult(Listener2 result);
}
