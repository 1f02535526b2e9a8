// Stands in for Tink's KeyTemplate proto as the decompiled parameters parser names it: parsed from and written to
// bytes by the real proto class.
package app.core;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;
import java.io.IOException;

public final class KeyProto {
    public final KeyTemplate template;

    public KeyProto(KeyTemplate template) {
        this.template = template;
    }

    public static KeyProto parseFrom(byte[] bytes, ProtoExtensionRegistry registry) throws IOException {
        return new KeyProto(KeyTemplate.parseFrom(bytes, registry.registry));
    }

    public static KeyProtoBuilder newBuilder() {
        return new KeyProtoBuilder(KeyTemplate.newBuilder());
    }

    public String getTypeUrl() {
        return template.getTypeUrl();
    }

    public OutputPrefixType getOutputPrefixType() {
        return template.getOutputPrefixType();
    }

    public ProtoBytes getValue() {
        return new ProtoBytes(template.getValue());
    }

    public byte[] toByteArray() {
        return template.toByteArray();
    }
}
