// Stands in for Firebase Auth's internal phone-verification request: either a verification id and
// code, or a phone number and temporary proof, with the auto-create flag.
package app.core;

public final class CredentialRequest {
    public String verificationId;
    public String verificationCode;
    public String sessionKey;
    public String deviceId;
    public boolean flag;
}
