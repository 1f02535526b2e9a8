// Stands in for protobuf's ExtensionRegistryLite as the decompiled Tink parser passes it: DEFAULT is the empty
// registry.
package app.core;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;

public final class ProtoExtensionRegistry {
    public static final ProtoExtensionRegistry DEFAULT = new ProtoExtensionRegistry(ExtensionRegistryLite.getEmptyRegistry());

    public final ExtensionRegistryLite registry;

    private ProtoExtensionRegistry(ExtensionRegistryLite registry) {
        this.registry = registry;
    }
}
