// Stand-in for a shrunk library frame timing default (one 60 Hz frame).
package app.core;

public final class FrameTiming {
    public static final int DEFAULT_MILLIS = 16;
    public static final long DEFAULT_NANOS = 16_666_667L;
}
