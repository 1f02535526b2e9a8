// Stands in for Tink's LegacyProtoParameters: parameters of a type URL that no registered parser knows, kept as
// their raw serialization so that serializing them gives back the same bytes.
package app.core;

public final class LegacyKeyHandle extends KeyHandle {
    public final SerializedKey serialization;

    public LegacyKeyHandle(SerializedKey serialization) {
        this.serialization = serialization;
    }
}
