/*
 * Serializes an ImageInfo record into a JsonWriter2 context as four fields in fixed order:
 * baseAddress, size, name and uuid. The uuid string is written as its UTF-8 bytes, or as null when
 * absent.
 */
package app.core;

import java.io.IOException;

public final class ImageInfoEncoder implements Serializer {
  public static final ImageInfoEncoder INSTANCE = new ImageInfoEncoder();
  public static final FieldDescriptor baseAddressKey = FieldDescriptor.of("baseAddress");
  public static final FieldDescriptor sizeKey = FieldDescriptor.of("size");
  public static final FieldDescriptor nameKey = FieldDescriptor.of("name");
  public static final FieldDescriptor uuidKey = FieldDescriptor.of("uuid");

  @Override
  public final void encode(Object object, Object object2) throws IOException {
    // The object must be an ImageInfo (through ImageInfoHolder); any other type fails the casts
    // with ClassCastException.
    ImageInfoHolder imageInfoHolder = (ImageInfoHolder) object;
    JsonWriter2 objectEncoderContext = (JsonWriter2) object2;
    long baseAddress = ((ImageInfo) imageInfoHolder).baseAddress;
    objectEncoderContext.add(baseAddressKey, baseAddress);
    long size = ((ImageInfo) imageInfoHolder).size;
    objectEncoderContext.add(sizeKey, size);
    objectEncoderContext.add(nameKey, ((ImageInfo) imageInfoHolder).name);
    String str = ((ImageInfo) imageInfoHolder).uuid;
    byte[] uuidBytes = str != null ? str.getBytes(TextEncodings.UTF_8) : null;
    objectEncoderContext.add(uuidKey, uuidBytes);
  }
}
