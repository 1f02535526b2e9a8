// Stands in for Retrofit's RequestFactory (package-private there), the request description AdaptedServiceMethod keeps; no member is read.
package app.core;

public final class RequestSpec {
}
