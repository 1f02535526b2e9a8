package app.core;

/** Stand-in for the shrunk source type that CastConverter converts from (library internal). */
public interface ConversionSource {
}
