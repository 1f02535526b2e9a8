package app.core;

import com.google.protobuf.GeneratedMessageLite;

public final class LayoutScope extends MutableValueBuilder {
    public LayoutScope(GeneratedMessageLite valueSource) {
        super(valueSource);
    }
}
