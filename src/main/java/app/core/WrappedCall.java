/*
 * A protobuf lite message builder created over a given ResolutionContext.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;

public final class WrappedCall extends Builder {

    public WrappedCall(ResolutionContext resolutionContext) {
        super(resolutionContext);
    }
}
