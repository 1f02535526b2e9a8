// Stands in for protobuf-lite's package-private RawMessageInfo under the name some messages use: the schema arguments GeneratedMessage hands on (SchemaInfo).
package app.core;

import com.google.protobuf.MessageLite;

public final class RawMessageInfo extends SchemaInfo {
    public RawMessageInfo(MessageLite message, String info, Object[] objects) {
        super(message, info, objects);
    }
}
