// Stands in for credentials' GetCredentialException as the play-services controller reports it (shrunk).
package app.core;

public class fj3 extends Exception {
    public fj3(String message) {
        super(message);
    }
}
