// A message's schema as WorkTagsDefaultInstance's messages return it (protobuf-lite's RawMessageInfo arguments).
package app.core;

import com.google.protobuf.MessageLite;

public final class MessageInfo {
    public final MessageLite message;
    public final String info;
    public final Object[] objects;

    public MessageInfo(MessageLite message, String info, Object[] objects) {
        this.message = message;
        this.info = info;
        this.objects = objects;
    }
}
