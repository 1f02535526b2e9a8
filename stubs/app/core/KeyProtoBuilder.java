// Stands in for Tink's KeyTemplate.Builder as the decompiled parameters serializer names it.
package app.core;

import com.google.crypto.tink.proto.KeyTemplate;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class KeyProtoBuilder {
    private final KeyTemplate.Builder builder;

    KeyProtoBuilder(KeyTemplate.Builder builder) {
        this.builder = builder;
    }

    public KeyProtoBuilder setTypeUrl(String typeUrl) {
        builder.setTypeUrl(typeUrl);
        return this;
    }

    public KeyProtoBuilder setValue(ProtoBytes value) {
        builder.setValue(value.bytes);
        return this;
    }

    public KeyProtoBuilder setOutputPrefixType(OutputPrefixType type) {
        builder.setOutputPrefixType(type);
        return this;
    }

    /**
     * Gives a KeyProto wrapping the built template, where Tink's builder returns the KeyTemplate
     * itself.
     */
    public Object build() {
        return new KeyProto(builder.build());
    }
}
