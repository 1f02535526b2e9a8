// A protobuf-lite message's parser, as the messages' PARSER fields name it.
package app.core;

import com.google.protobuf.Parser;

public interface MessageParser extends Parser {
}
