/*
 * Protobuf-lite message builder whose constructor only passes the given ResolutionContext to the
 * base Builder.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class ResolutionSetter extends Builder {

    public ResolutionSetter(ResolutionContext tools) {
        super(tools);
    }
}
