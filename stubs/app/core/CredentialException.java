// Stands in for Google sign-in's credential parsing failure (googleid SDK).
package app.core;

public class CredentialException extends Exception {
    public CredentialException(Throwable cause) {
        super(cause);
    }
}
