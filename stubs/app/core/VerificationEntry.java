// Stands in for FIDO's UvmEntry: a user verification method, its key protection type and its matcher protection type.
package app.core;

public class VerificationEntry {
    public int verificationMethod;
    public short protectionType;
    public short matcherProtectionType;
}
