// Stand-in for a shrunk library keyboard/input platform marker (KeyboardPlatform's).
package app.core;

public interface InputPlatform {
}
