/*
 * Collects elements through a(), rejecting null, and build() turns them into a cz3, with shortcuts
 * for zero and one element.
 */
package app.core;

import java.util.Objects;
import app.core.ca8;
import app.core.cz3;
import app.core.nu9;
import app.core.oy3;

public class ImmutableListBuilder extends oy3 {
    public ImmutableListBuilder(int i) {
        super(i);
    }

    @Override // t.oy3
    public oy3 a(Object obj) {
        return addChecked(obj);
    }

    public ImmutableListBuilder addChecked(Object obj) {
        // getClass() on null throws NullPointerException, so null never reaches b().
        obj.getClass();
        b(obj);
        return this;
    }

    public cz3 build() {
        Object obj;
        int i = this.b;
        // An empty builder yields ca8.E and a single element yields a new nu9; only larger counts
        // go through cz3.o.
        if (i == 0) {
            int i2 = cz3.c;
            return ca8.E;
        }
        Object[] objArr = this.a;
        if (i == 1) {
            obj = objArr[0];
            Objects.requireNonNull(obj);
            int i3 = cz3.c;
            return new nu9(obj);
        }
        cz3 o = cz3.o(i, objArr);
        // After the build, b is set to the result's size and c is set to true.
        this.b = o.size();
        this.c = true;
        return o;
    }
}
