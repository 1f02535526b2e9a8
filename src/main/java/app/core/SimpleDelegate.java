/*
 * Concrete protobuf lite builder that wraps the given message and adds nothing.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class SimpleDelegate extends Builder {

    public SimpleDelegate(GeneratedMessageLite delegate) {
        super(delegate);
    }
}
