// Stands in for Retrofit's package-private ParameterHandler under a shrunk name: applies one argument to the request builder.
package app.core;

public abstract class CollectBody {
    public abstract void apply(ParameterHandlerBase builder, Object value);
}
