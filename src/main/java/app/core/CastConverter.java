/*
 * Declares one conversion from a ConversionSource to a TernaryOp.
 */
package app.core;

public interface CastConverter {
    TernaryOp convert(ConversionSource source);
}
