/*
 * A protobuf-lite message builder whose only behavior is handing the given message to the Builder
 * base constructor.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protobuf.GeneratedMessageLite;

public final class NavigationScope extends Builder {
    public NavigationScope(GeneratedMessageLite messageLite) {
        super(messageLite);
    }
}
