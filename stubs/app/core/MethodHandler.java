// Stands in for Retrofit's ServiceMethod (package-private there), the base AdaptedServiceMethod (HttpServiceMethod's copy) extends.
package app.core;

public abstract class MethodHandler {
}
