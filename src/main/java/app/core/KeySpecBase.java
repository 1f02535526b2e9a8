/*
 * An abstract EncodedKeySpec base that passes a zero-length encoding to its superclass.
 */
package app.core;

import java.security.spec.EncodedKeySpec;

public abstract class KeySpecBase extends EncodedKeySpec {
    protected KeySpecBase() {
        super(new byte[0]);
    }
}
