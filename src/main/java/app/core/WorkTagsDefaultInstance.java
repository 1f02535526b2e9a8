// The base of the app's protobuf-lite messages that answer by operation number (dynamicMethod or newMessage): hands on to GeneratedMessageLite.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public abstract class WorkTagsDefaultInstance extends GeneratedMessageLite {
    public Object dynamicMethod(int method) {
        return newMessage(method);
    }

    public Object newMessage(int method) {
        return dynamicMethod(method);
    }

    static com.google.protobuf.Parser parserOf(GeneratedMessageLite defaultInstance) {
        return new DefaultInstanceBasedParser(defaultInstance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dynamicMethod(method.ordinal() + 1);
        if (result instanceof MessageInfo) {
            MessageInfo info = (MessageInfo) result;
            return newMessageInfo(info.message, info.info, info.objects);
        }
        return result;
    }
}
