// Stands in for the clear-credential callback holder of credentials play-services (shrunk; not served).
package app.core;

public class jo1 {
}
