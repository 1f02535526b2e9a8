// Stands in for Guava's TrustedListenableFutureTask's future (shrunk).
package app.core;

public abstract class v32 extends s2 {
}
