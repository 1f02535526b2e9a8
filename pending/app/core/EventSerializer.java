package app.core;

/**
 * A serializer that also exposes the serializers for its child elements and type parameters.
 */
public interface EventSerializer extends ExtensionRegistry {
    ExtensionRegistry[] childSerializers();

    ExtensionRegistry[] typeParametersSerializers();
}
