// Stands in for a shrunk library type that CastConverter converts from: an empty interface.
package app.core;

/** Stand-in for the shrunk source type that CastConverter converts from (library internal). */
public interface ConversionSource {
}
