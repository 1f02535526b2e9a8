/*
 * Singleton labeled item standing for null: its label is "null", it is never enabled, and it
 * serializes through NullValueSerializer.
 */
package app.core;

public final class NullableStringValue extends LabeledItem {
    public static final NullableStringValue INSTANCE = new NullableStringValue();

    @Override
    public final String getLabel() {
        return "null";
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final ValueSerializer serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
