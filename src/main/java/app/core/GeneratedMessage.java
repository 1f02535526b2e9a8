// The base of the app's protobuf-lite messages that answer by operation number and a second message: hands on to GeneratedMessageLite.
package app.core;

import com.google.protobuf.GeneratedMessageLite;

public abstract class GeneratedMessage extends GeneratedMessageLite {
    public abstract Object dispatchMethod(int method, GeneratedMessage other);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        Object result = dispatchMethod(method.ordinal() + 1, null);
        if (result instanceof SchemaInfo) {
            SchemaInfo info = (SchemaInfo) result;
            return newMessageInfo(info.message, info.info, info.objects);
        }
        return result;
    }
}
