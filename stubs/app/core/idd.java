// Stands in for the shrunk name of protobuf's ByteString as the text escaper (PersonIcons.escapeBytes) reads it:
// e() = size, b(index) = the byte at index.
package app.core;

public abstract class idd {
    public abstract int e();

    public abstract byte b(int index);
}
