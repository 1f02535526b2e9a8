/*
 * Exposes an enum array as a read-only, random-access list whose lookups rely on each constant
 * sitting at the index equal to its ordinal.
 */
package app.core;

import java.io.Serializable;
import java.util.RandomAccess;
import kotlin.enums.EnumEntries;

public final class EnumList extends ReadOnlyList implements EnumEntries, RandomAccess, Serializable {
    public final Enum[] values;

    public EnumList(Enum[] values) {
        super(0);
        values.getClass();
        this.values = values;
    }

    @Override
    public final int getSize() {
        return this.values.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) obj;
        // A constant counts as present only if the array holds that same instance at its ordinal,
        // so an array not in ordinal order reports false for constants out of place.
        return ((Enum) ArrayOpsKt.getOrNull(entry.ordinal(), this.values)) == entry;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.values;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An out-of-range index goes to Preconditions.fail with a message built from the index and
        // the size.
        Preconditions.fail(ComposeStrings.concat("index: ", i, length, ", size: "));
        return null;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayOpsKt.getOrNull(ordinal, this.values)) == entry) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        // Each constant can match only at its ordinal, so this returns the same result as indexOf.
        Enum entry = (Enum) obj;
        int ordinal = entry.ordinal();
        if (((Enum) ArrayOpsKt.getOrNull(ordinal, this.values)) == entry) {
            return ordinal;
        }
        return -1;
    }
}
