/*
 * Holds three values of any type, each possibly null, in final fields. Equality, hashing and text
 * output are all derived from the three values in order.
 */
package app.core;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class Triple implements Serializable {

    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Object first, Object second, Object third)  {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object anObject) {
        if(this == anObject)
            return true;
        if(!(anObject instanceof Triple)) {
            return false;
        } else {
            Triple triple = (Triple)anObject;
            return Intrinsics.areEqual(first, triple.first) && Intrinsics.areEqual(second, triple.second) && Intrinsics.areEqual(third, triple.third);
        }
    }

    @Override
    public final int hashCode() {
        // Null components hash as 0 and each step multiplies by 31, so (null, null, null) hashes
        // to 0, which stays consistent with equals.
        int result = first != null ? first.hashCode() : 0;
        result = (31 * result) + (second != null ? second.hashCode() : 0);
        result = (31 * result) + (third != null ? third.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // String.valueOf makes the first operand a String, so + concatenates; char plus Object
        // would not compile. Nulls print as null, giving for example (a, null, c).
        return '(' + String.valueOf(first) + ", " + second + ", " + third + ')';
    }
}
