// Stands in for Firebase encoders' map-entry field names (JsonValueObjectEncoderContext's key and value).
package app.core;

public final class MapFields {
    public static final FieldDescriptor KEY = FieldDescriptor.of("key");
    public static final FieldDescriptor VALUE = FieldDescriptor.of("value");
}
