/*
 * Wraps a string as a key whose equality, hash and string form all come from that text.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class TextKey {
    public final String text;

    public TextKey(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TextKey) {
            String otherText = ((TextKey) other).text;
            return Intrinsics.areEqual(this.text, otherText);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException for null text, although equals handles null through
        // areEqual.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
