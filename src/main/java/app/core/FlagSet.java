/*
 * Decodes the two low bits of a flag word into booleans that are true when the matching bit is
 * clear. For example, flags 2 gives bit0Unset true and bit1Unset false.
 */
package app.core;

public abstract class FlagSet {
    public final boolean bit0Unset;
    public final boolean bit1Unset;

    public FlagSet(int flags) {
        int unused = 6 ^ 1;
        boolean bit0Unset = (flags & 1) == 0;
        boolean bit1Unset = (flags & 2) == 0;
        this.bit0Unset = bit0Unset;
        this.bit1Unset = bit1Unset;
    }
}
