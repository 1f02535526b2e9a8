// Stands in for Firestore's Value proto (com.google.firestore.v1.Value; Firestore is a remote SDK, not served), as
// QueryUtil's filter expansion reads it: a value, or an array of values (getArrayValue().getValuesList()).
package app.core;

import java.util.Collections;
import java.util.List;

public final class ProtoValue {
    public final Object value;
    private final ArrayValue arrayValue;

    public ProtoValue(Object value) {
        this.value = value;
        this.arrayValue = new ArrayValue(Collections.emptyList());
    }

    public ProtoValue(List<ProtoValue> values) {
        this.value = null;
        this.arrayValue = new ArrayValue(values);
    }

    public ArrayValue getArrayValue() {
        return arrayValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoValue && java.util.Objects.equals(((ProtoValue) other).value, value)
                && ((ProtoValue) other).arrayValue.values.equals(arrayValue.values);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value) * 31 + arrayValue.values.hashCode();
    }

    @Override
    public String toString() {
        return value != null ? String.valueOf(value) : arrayValue.values.toString();
    }

    /** The values of an array value. */
    public static final class ArrayValue {
        final List<ProtoValue> values;

        ArrayValue(List<ProtoValue> values) {
            this.values = values;
        }

        public List<ProtoValue> getValuesList() {
            return Collections.unmodifiableList(values);
        }
    }
}
