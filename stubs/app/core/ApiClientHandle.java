// Stands in for play-services-base's GoogleApiClient (served, 18.5.0; a Java import can't alias it) under the name ConstantStatusResult passes to its base; no member is called.
package app.core;

public abstract class ApiClientHandle {
}
