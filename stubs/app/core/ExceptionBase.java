// Stand-in for Credential Manager's base exception of a failed credential request
// (androidx.credentials.exceptions.GetCredentialException; served, but its constructor takes (type, message)): its message and type.
package app.core;

public abstract class ExceptionBase extends Exception {
    public final CharSequence errorMessage;
    public final String type;

    protected ExceptionBase(CharSequence errorMessage, String type) {
        super(errorMessage == null ? null : errorMessage.toString());
        this.errorMessage = errorMessage;
        this.type = type;
    }
}
