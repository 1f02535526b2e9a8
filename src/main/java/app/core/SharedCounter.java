package app.core;

public final class SharedCounter {

    public static int count = 0;

    public static final SharedCounter INSTANCE = new SharedCounter();
}
