package app.core;

/** Stand-in for a shrunk per-track state listener (library internal). */
public interface Listener3 {
}
