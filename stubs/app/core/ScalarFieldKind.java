// Stands in for protobuf's scalar field types under their shrunk holder (the string kind).
package app.core;

import com.google.protobuf.WireFormat;

public final class ScalarFieldKind {
    public static final FieldKind STRING = new FieldKind(WireFormat.FieldType.STRING);
}
