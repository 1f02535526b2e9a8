/*
 * Compose AnnotatedString annotation holding one string. equals and hashCode use only that value,
 * so two annotations with equal strings are equal and hash alike.
 */
package app.core;

import androidx.compose.ui.text.AnnotatedString.Annotation;

public final class StringAnnotation implements Annotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any other type, including null, compares unequal.
        if (!(obj instanceof StringAnnotation)) {
            return false;
        }
        StringAnnotation stringAnnotation = (StringAnnotation) obj;
        return this.value.equals(stringAnnotation.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ChannelUtil.join("StringAnnotation(value=", this.value, ")");
    }
}
