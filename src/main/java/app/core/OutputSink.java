/*
 * Declares a sink that can be attached, flushed and closed, with a settable callback and mode.
 */
package app.core;

public interface OutputSink {
    OutputSink attach(FontFamilyResolver fontFamilyResolver);

    void close();

    void flush();

    boolean isClosed();

    void setCallback(OutputCallback outputCallback);

    void setMode(int i);
}
