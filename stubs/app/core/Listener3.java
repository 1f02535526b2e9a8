// Stands in for a shrunk library per-track state listener that MediaTrackState holds: an empty interface.
package app.core;

/** Stand-in for a shrunk per-track state listener (library internal). */
public interface Listener3 {
}
