// protobuf-lite's parser over a message's default instance (GeneratedMessageLite.DefaultInstanceBasedParser, reached through WorkTagsDefaultInstance).
package app.core;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class DefaultMessageParser extends AbstractParser implements MessageParser {
    private final Parser parser;

    public DefaultMessageParser(GeneratedMessageLite defaultInstance) {
        // Gets the parser once, from the default instance, when this is built.
        this.parser = WorkTagsDefaultInstance.parserOf(defaultInstance);
    }

    @Override
    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        // Passes the parse to the held parser. AbstractParser's parseFrom methods call this method
        // first and then check that the message is initialized.
        return parser.parsePartialFrom(input, registry);
    }
}
