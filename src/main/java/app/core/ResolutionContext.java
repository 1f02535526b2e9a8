package app.core;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The base of the app's protobuf-lite messages. Hands on to GeneratedMessageLite: the messages
 * answer each operation by number (the operation's position plus one).
 */
public abstract class ResolutionContext extends GeneratedMessageLite {
    public abstract Object dynamicMethod(int method);

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        return dynamicMethod(method.ordinal() + 1);
    }

    protected static void registerDefault(Class type, ResolutionContext instance) {
        registerDefaultInstance(type, instance);
    }
}
