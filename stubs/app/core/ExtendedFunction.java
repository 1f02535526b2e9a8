// Stands in for the shrunk function interface ScopedFunction extends (PlayerContentLambda casts RouteExtendedLambda, in no file, to it), one the snapshot lacks; it declares nothing called.
package app.core;

public interface ExtendedFunction extends kotlin.jvm.functions.Function5 {
}
