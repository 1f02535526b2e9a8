/*
 * An immutable value type with two constructors. The first builds a kind-tagged token with
 * optional hex text and leaves doubleValue at 0.0. The second fixes kind at 2, stores a double and
 * sets no hex text. equals and hashCode cover all four fields, so two tokens match only when text,
 * kind, double and hex text all agree.
 */
package app.core;

import java.util.Objects;

/**
 * Token holding a numeric literal's text, its kind and, for doubles, its value.
 */
public final class NumericToken {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String value;
    public final int kind;
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String hexText;
    public final double doubleValue;
    
    /**
     * Creates a token of the given kind; kind 1 requires text starting with "0x" or "0X".
     */
    public NumericToken(@org.jetbrains.annotations.NotNull()
    java.lang.String value, @org.jetbrains.annotations.Nullable()
    java.lang.String hexText, int kind) {
        super();
        // Kind 1 needs a non-null hexText, because startsWith is called on it directly. Other
        // kinds skip the prefix test, so their hexText may be null.
        Checks.require(kind != 1 || hexText.startsWith("0x") || hexText.startsWith("0X"));
        this.value = value;
        this.kind = kind;
        this.hexText = hexText;
        doubleValue = 0.0;
    }
    
    /**
     * Creates a token holding a double value.
     */
    public NumericToken(@org.jetbrains.annotations.NotNull()
    java.lang.String value, double doubleValue) {
        super();
        this.value = value;
        kind = 2;
        this.doubleValue = doubleValue;
        hexText = null;
    }
    
    @java.lang.Override()
    public final boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object o) {
        if (this != o) {
            if (o instanceof NumericToken) {
                NumericToken other = (NumericToken) o;
                // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which matches how the boxed Double is hashed below.
                if (kind == other.kind && Double.compare(doubleValue, other.doubleValue) == 0 && value.equals(other.value)
                        && Objects.equals(hexText, other.hexText)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public final int hashCode() {
        Object[] parts = new Object[4];
        Integer kindValue = kind;
        Double number = doubleValue;
        String hexText = this.hexText;
        parts[0] = value;
        parts[1] = kindValue;
        parts[2] = number;
        parts[3] = hexText;
        return Objects.hash(parts);
    }
}
