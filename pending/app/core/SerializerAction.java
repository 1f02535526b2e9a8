/*
 * Computes serializer values for a PluginDescriptor, chosen by kind: its child serializers, the
 * descriptors of its type-parameter serializers, or a hash of the descriptor together with its
 * type parameters.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public final class SerializerAction implements Function0 {
    public final int kind;
    public final PluginDescriptor owner;

    public SerializerAction(PluginDescriptor descriptor, int i) {
        this.kind = i;
        this.owner = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExtensionRegistry[] childSerializers = null;
                PluginDescriptor pluginDescriptor = this.owner;
                EventSerializer serializer = pluginDescriptor.kind;
                // Falls back to the shared empty array when the descriptor has no serializer or
                // the serializer returns null.
                if (serializer != null && (childSerializers = serializer.childSerializers()) != null) {
                    return childSerializers;
                }
                return CollectionUtils.EMPTY_SERIALIZERS;
            case 1:
                ArrayList arrayList = null;
                PluginDescriptor pluginDescriptor2 = this.owner;
                EventSerializer generatedSerializer = pluginDescriptor2.kind;
                ExtensionRegistry[] typeParameterSerializers = generatedSerializer != null ? generatedSerializer.typeParametersSerializers() : null;
                if (typeParameterSerializers != null) {
                    // The list is sized to the array length. When there is no serializer or no
                    // array, arrayList stays null and is passed to compactArray as null.
                    arrayList = new ArrayList(typeParameterSerializers.length);
                    for (ExtensionRegistry typeSerializer : typeParameterSerializers) {
                        arrayList.add(typeSerializer.getDescriptor());
                    }
                }
                return ComposeUtils.compactArray(arrayList);
            default:
                // Casts the value held in owner.typeParameters to RowData[] and hashes it together
                // with the owner.
                return PlayerUtils5.computeTreeHash(this.owner, (RowData[]) this.owner.typeParameters.getValue());
        }
    }
}
