package app.core;

public final class MessageWrapper extends MessageBuilderBase {
    public MessageWrapper(GeneratedMessage generatedMessage) {
        super(generatedMessage);
    }
}
