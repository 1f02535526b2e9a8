package app.core;

public abstract class PlaybackStateHandler {
  public Connection currentSession;

  public void attach(MediaSession session) {
    Connection connection = null;
    if (session != null) {
      // The main-thread check applies only when attaching. Passing null detaches from any thread.
      PlayerAppHelpers.checkOnMainThread();
      connection = session.connection;
    }
    this.currentSession = connection;
  }

  public abstract void detach();

  public void reset() {
  }

  public abstract void start();
}
