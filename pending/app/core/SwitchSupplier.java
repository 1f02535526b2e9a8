/*
 * Supplier that returns one of two shared instances by kind: 0 yields the empty values, any other
 * kind the default values.
 */
package app.core;

public final class SwitchSupplier implements InstanceProvider {

    public final int kind;


    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return EmptyValues.instance;
            default:
                return DefaultValues.instance;
        }
    }

    public SwitchSupplier(int i) {
        this.kind = i;
    }
}
