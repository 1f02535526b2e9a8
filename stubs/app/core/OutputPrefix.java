// Stands in for Tink's key-variant output prefix (TINK, CRUNCHY, LEGACY, NO_PREFIX) as the decompiled Tink copies
// name it; OutputPrefixConverter maps it to and from the proto OutputPrefixType.
package app.core;

public enum OutputPrefix {
    TINK,
    CRUNCHY,
    LEGACY,
    NO_PREFIX
}
