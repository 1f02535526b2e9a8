/*
 * Nothing here forwards buffered text elsewhere. Apart from reading the public buf, whatever was
 * written is dropped once it is cleared.
 */
package app.core;

import java.io.Writer;

/**
 * LineBufferWriter collects characters and clears its buffer at EOL, or when closed/flushed.
 */
public final class LineBufferWriter extends Writer {
    public final StringBuilder buf = new StringBuilder(128);

    public final void _flush() {
        if (buf.length() > 0) {
            buf.delete(0, buf.length());
        }
    }

    @Override
    public final void close() {
        _flush();
    }

    @Override
    public final void flush() {
        _flush();
    }

    /**
     * Only '\n' clears the buffer, and the newline itself is never stored. A preceding '\r' is
     * buffered and then dropped with the rest of the line.
     */
    @Override
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; ++i) {
            char ch = cbuf[off + i];
            if (ch == '\n') {
                _flush();
            } else {
                buf.append(ch);
            }
        }
    }

}
