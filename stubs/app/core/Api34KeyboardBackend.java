// Stand-in for the shrunk library keyboard backend of API 34 and later.
package app.core;

public final class Api34KeyboardBackend implements KeyboardBackend {
    public static final Api34KeyboardBackend INSTANCE = new Api34KeyboardBackend();
}
