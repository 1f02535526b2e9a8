// Stands in for play-services-base's GoogleApiClient (not served) under the name ConstantStatusResult passes to its base; no member is called.
package app.core;

public abstract class ApiClientHandle {
}
