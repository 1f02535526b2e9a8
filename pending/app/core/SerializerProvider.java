/*
 * Hands out the shared MapBackedSerializer singleton as the ExtensionRegistry every call.
 */
package app.core;

public final class SerializerProvider {
   public final ExtensionRegistry serializer() {
      return MapBackedSerializer.INSTANCE;
   }
}
