package app.core;

/**
 * Concrete final subclass that only passes message to DescriptorBase.
 */
public final class DescriptorWrapper extends DescriptorBase {

    public DescriptorWrapper(WrappedMessage message) {
        super(message);
    }
}
