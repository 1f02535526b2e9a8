/*
 * Reader whose read and close both throw AssertionError, so any use of it fails immediately.
 */
package app.core;

import java.io.Reader;

public final class FailingReader extends Reader {
    @Override
    public final int read(char[] buffer, int offset, int length) {
        throw new AssertionError();
    }

    @Override
    public final void close() {
        throw new AssertionError();
    }
}
