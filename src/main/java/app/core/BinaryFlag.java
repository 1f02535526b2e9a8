/*
 * Serializable int holder with shared OFF and ON instances for 0 and 1.
 */
package app.core;

import java.io.Serializable;

public final class BinaryFlag implements Serializable {
    public static final BinaryFlag OFF = new BinaryFlag(0);
    public static final BinaryFlag ON = new BinaryFlag(1);
    public final int value;

    public BinaryFlag(int value) {
        this.value = value;
    }
}
