// A message's schema as the messages return it (protobuf-lite's RawMessageInfo arguments); GeneratedMessage hands it on.
package app.core;

import com.google.protobuf.MessageLite;

public class SchemaInfo {
    public final MessageLite message;
    public final String info;
    public final Object[] objects;

    public SchemaInfo(MessageLite message, String info, Object[] objects) {
        this.message = message;
        this.info = info;
        this.objects = objects;
    }
}
