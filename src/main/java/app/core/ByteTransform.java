/*
 * Defines a transform that takes bytes, a length and a stream offset and returns bytes.
 */
package app.core;

public interface ByteTransform {
    byte[] transform(byte[] data, int len, int streamOffset);
}
