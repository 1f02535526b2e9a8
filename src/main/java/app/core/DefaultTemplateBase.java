/*
 * Abstract NetworkIoException subtype that always passes zero to the superclass constructor.
 */
package app.core;

public abstract class DefaultTemplateBase extends NetworkIoException {
    protected DefaultTemplateBase() {
        super(0);
    }
}
