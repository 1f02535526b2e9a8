// Stands in for coil3's ConnectivityCheckerKt, the owner named by ConnectivityCheckerFactory's function reference.
package app.core;

public final class ConnectivityCheckers {
}
