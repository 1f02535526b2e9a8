/*
 * Value wrapper for an autofill type number: two instances are equal and hash alike exactly when
 * their int values match, and toString shows that int.
 */
package app.core;

public final class AndroidContentDataType {
    public final int androidAutofillType;

    public AndroidContentDataType(int i) {
        androidAutofillType = i;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AndroidContentDataType)) {
            return false;
        }
        return androidAutofillType == ((AndroidContentDataType) obj).androidAutofillType;
    }

    public int hashCode() {
        return Integer.hashCode(androidAutofillType);
    }

    public String toString() {
        return SharedOutlines.concat(androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
