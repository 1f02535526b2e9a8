/*
 * An abstract base that stores the remote media client of an attached session, with start and
 * detach left to subclasses and a reset that does nothing by default.
 */
package app.core;

public abstract class PlaybackStateHandler {
  public RemoteMediaClient currentSession;

  public void attach(MediaSession session) {
    RemoteMediaClient connection = null;
    if (session != null) {
      // The main-thread check applies only when a session is given. A null session simply clears
      // currentSession.
      PlayerAppHelpers.checkOnMainThread();
      connection = session.remoteMediaClient;
    }
    this.currentSession = connection;
  }

  public abstract void detach();

  public void reset() {
  }

  public abstract void start();
}
