// Stands in for Retrofit's package-private RequestBuilder under a shrunk name.
package app.core;

public class ParameterHandlerBase {
}
