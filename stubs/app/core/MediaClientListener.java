// Stands in for the Google Cast SDK's RemoteMediaClient.Callback under its shrunk callback names: with no receiver
// none is called.
package app.core;

/**
 * Stand-in for the Cast SDK's RemoteMediaClient.Callback (play-services-cast-framework is not
 * served), under the callback names its shrunk implementers use. With no receiver none is called.
 */
public interface MediaClientListener {
    void onStart();

    void onStop();

    void onError();

    void onBuffering();

    void onReady();

    void onComplete();
}
