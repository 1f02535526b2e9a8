// Stands in for FIDO's UvmEntry: a user verification method and its key protection type.
package app.core;

public class VerificationEntry {
    public int verificationMethod;
    public short protectionType;
}
