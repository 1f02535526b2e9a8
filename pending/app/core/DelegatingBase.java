/*
 * An abstract base that forwards o() to the delegate its subclass supplies and prints itself as a
 * string that names that delegate.
 */
package app.core;

import app.core.dw4;
import app.core.ew4;
import app.core.l15;
import app.core.qx;

public abstract class DelegatingBase extends ew4 {

    public abstract ew4 getDelegate();

    @Override
    public dw4 o() {
        return getDelegate().o();
    }

    @Override
    public final String toString() {
        qx helper = l15.y(this);
        helper.c(getDelegate(), "delegate");
        return helper.toString();
    }
}
