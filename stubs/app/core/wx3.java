// Stands in for Coil 2's shrunk ImageRequest (coil-base 2.7.0 is served, but a Java import can't alias it).
package app.core;

public class wx3 {
}
