/*
 * Exception carrying a message and the fixed androidx credentials type string for unsupported get
 * requests.
 */
package app.core;

public final class GetCredentialUnsupportedException extends ExceptionBase {
    public GetCredentialUnsupportedException(CharSequence charSequence) {
        super(charSequence, "androidx.credentials.TYPE_GET_CREDENTIAL_UNSUPPORTED_EXCEPTION");
    }
}
