// Stand-in for a shrunk library keyboard backend chosen by API level (KeyboardPlatform's).
package app.core;

public interface KeyboardBackend {
}
