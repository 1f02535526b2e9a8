package app.core;

import java.util.NoSuchElementException;

/** Outlined throws the shrinker factored out of the app's precondition checks and error() calls. */
public final class Exceptions {

    public static void throwNoSuchElement() { throw new NoSuchElementException(); }
}
