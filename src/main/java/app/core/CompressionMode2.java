/*
 * Declares the three compression modes as enum constants, in this fixed order.
 */
package app.core;

public enum CompressionMode2 {
    UNCOMPRESSED,
    COMPRESSED,
    DO_NOT_USE_CRUNCHY_UNCOMPRESSED
}
