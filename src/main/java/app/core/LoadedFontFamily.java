/*
 * Font family that wraps one loaded typeface and equals another family only when both hold the
 * very same typeface object. hashCode uses the typeface's own hash, which agrees with this
 * identity test. toString shows the family as LoadedFontFamily(typeface=...).
 */
package app.core;

public final class LoadedFontFamily extends FontFamilyBase {

    public final LoadedTypeface typeface;

    public LoadedFontFamily(LoadedTypeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object o0) {
        if (this == o0) {
            return true;
        }
        if (!(o0 instanceof LoadedFontFamily)) {
            return false;
        }
        LoadedTypeface other = ((LoadedFontFamily)o0).typeface;
        return this.typeface == other;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoadedFontFamily(typeface=");
        stringBuilder.append(this.typeface);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
