// Stands in for protobuf's InvalidProtocolBufferException under the name the decompiled UTF-8 decoder throws it by:
// create() is its invalidUtf8() (the same message).
package app.core;

import java.io.IOException;

public class InvalidProtocolException extends IOException {
    public InvalidProtocolException(String message) {
        super(message);
    }

    public static InvalidProtocolException create() {
        return new InvalidProtocolException("Protocol message had invalid UTF-8.");
    }
}
