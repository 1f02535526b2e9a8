/*
 * Navigation argument type for arrays of one Serializable class, stored in a Bundle as a single
 * serializable value. The constructor checks the element class and resolves the matching array
 * class. That array class names the type and is the only basis for equality and hashing. put
 * checks each value against it before storing, get reads the value back with a cast, and parsing a
 * default value from a string is rejected.
 */
package app.core;

import android.os.Bundle;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import androidx.navigation.NavType;

public final class SerializableArrayType extends NavType {
    public final Class arrayClass;

    public SerializableArrayType(Class cls) {
        // NavType's constructor flag marks the type as accepting null values.
        super(true);
        if (!Serializable.class.isAssignableFrom(cls)) {
            Failures.fail(cls, " does not implement Serializable.");
            throw null;
        }
        Class cls2;
        try {
            // Builds the array descriptor by name: an element class app.core.Item resolves
            // "[Lapp.core.Item;" to Item[].class. A lookup failure goes to ErrorReporter.
            cls2 = Class.forName("[L" + cls.getName() + ";");
        } catch (ClassNotFoundException e) {
            ErrorReporter.raise(e);
            throw null;
        }
        this.arrayClass = cls2;
    }

    @Override // app.core.TypeBase
    public final Object get(Bundle bundle, String str) {
        // getClass makes a null bundle fail at once with a NullPointerException.
        bundle.getClass();
        return (Serializable[]) bundle.get(str);
    }

    @Override // app.core.TypeBase
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override // app.core.TypeBase
    public final Object parseValue(String value) {
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override // app.core.TypeBase
    public final void put(Bundle bundle, String key, Object obj) {
        Serializable[] serializableArr = (Serializable[]) obj;
        // cast throws ClassCastException for an array that is not of the resolved array class, so
        // a mismatched array never reaches the bundle.
        this.arrayClass.cast(serializableArr);
        bundle.putSerializable(key, serializableArr);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !app.core.SerializableArrayType.class.equals(other.getClass())) {
            return false;
        }
        return Intrinsics.areEqual(this.arrayClass, ((app.core.SerializableArrayType) other).arrayClass);
    }

    @Override // app.core.TypeBase
    public final boolean valueEquals(Object obj, Object obj2) {
        // Arrays are compared element by element with equals, so two distinct arrays with equal
        // contents match, and two null arrays match as well.
        return Arrays.equals((Serializable[]) obj, (Serializable[]) obj2);
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }
}
