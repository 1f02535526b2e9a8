/*
 * An IOException carrying a message, an optional cause and a public, mutable failed flag.
 */
package app.core;

import java.io.IOException;

public class ProfileException extends IOException {

    public boolean failed;

    public ProfileException(String s) {
        super(s);
    }

    public ProfileException(String s, Throwable cause) {
        super(s, cause);
    }

}
