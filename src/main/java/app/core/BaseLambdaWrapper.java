/*
 * Final WrapperBase subclass that passes its WrapperSource unchanged to the parent constructor.
 */
package app.core;

public final class BaseLambdaWrapper extends WrapperBase {
    public BaseLambdaWrapper(WrapperSource source) {
        super(source);
    }
}
