// Stands in for credentials' ClearCredentialException as the play-services controller reports it (shrunk).
package app.core;

public class bj3 extends Exception {
    public bj3(String message) {
        super(message);
    }
}
