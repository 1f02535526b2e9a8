// Stands in for the Google Cast SDK's shrunk request runnables of RemoteMediaClient: kind 4 asks the client to end
// playback, which reaches no receiver.
package app.core;

/**
 * Stands in for the Cast SDK's shrunk request runnables that RemoteMediaClient posts to the main
 * thread; kind 4 is a stop request. The stand-in client reaches no receiver.
 */
public final class RemoteClientTask implements Runnable {
    public final RemoteMediaClient client;
    public final int kind;

    public RemoteClientTask(RemoteMediaClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 4) {
            client.stop();
        }
    }
}
