/*
 * Guava Predicate that accepts an input only when every predicate in its list accepts it, tested
 * in list order. The list is kept by reference.
 */
package app.core;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import com.google.common.base.Predicate;

public final class AndPredicate implements Predicate, Serializable {
    public final List components;

    public AndPredicate(List<? extends Predicate> list) {
        this.components = list;
    }

    @Override // app.core.Criterion
    public boolean apply(Object obj) {
        // Stops at the first rejection, so later predicates are not called. An empty list yields
        // true.
        for (int i = 0; i < this.components.size(); i++) {
            if (!((Predicate) this.components.get(i)).apply(obj)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Equality and hash depend only on the component list, so instances over equal lists match as
     * keys.
     */
    public boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            return this.components.equals(((AndPredicate) obj).components);
        }
        return false;
    }

    public int hashCode() {
        return this.components.hashCode() + 306654252;
    }

    public String toString() {
        // For components p and q this builds "Predicates.and(p,q)".
        StringBuilder sb = new StringBuilder("Predicates.and(");
        boolean z = true;
        for (Object obj : this.components) {
            if (!z) {
                sb.append(',');
            }
            sb.append(obj);
            z = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
