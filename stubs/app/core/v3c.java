// Stands in for protobuf's Internal.ProtobufList under the shrunk name the code uses; it is the real interface.
package app.core;

import com.google.protobuf.Internal;

public interface v3c<E> extends Internal.ProtobufList<E> {
}
