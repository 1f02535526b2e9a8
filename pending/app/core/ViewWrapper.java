/*
 * Passes its int argument unchanged to the CodedInput constructor and adds no behaviour.
 */
package app.core;

public final class ViewWrapper extends CodedInput {
    public ViewWrapper(int number) {
        super(number);
    }
}
