// Stands in for protobuf's WireFormat.FieldType under its shrunk name: the wire kind of a map entry's key or value.
package app.core;

import com.google.protobuf.WireFormat;

public final class FieldKind {
    public final WireFormat.FieldType type;

    FieldKind(WireFormat.FieldType type) {
        this.type = type;
    }
}
