/*
 * Callback contract with a name, a start notification and events carrying a position and data.
 */
package app.core;

public interface PlaybackCallback2 {
    String getName();

    void onEvent(long position, String data);

    void onStart();
}
