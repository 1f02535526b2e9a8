package app.core;

/** The state of one step of a catalogue refresh: waiting its turn, running, done or failed. */
public enum LoadStatus {
    WAITING,
    LOADING,
    SUCCESS,
    ERROR
}
