// Stands in for credentials' GetCredentialResponse as the play-services controller hands it to its callback (shrunk).
package app.core;

public class ej3 {
}
