// Stands in for the shrunk type OutputSink.attach takes, a class the snapshot lacks; no member is read.
package app.core;

public class FontFamilyResolver {
}
