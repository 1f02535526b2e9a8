// Stands in for the shrunk Compose text name of a font weight: holds the real FontWeight, under the constants
// the compiled code reads (C normal, D medium, E semi-bold, F bold).
package app.core;

import androidx.compose.ui.text.font.FontWeight;

public final class ac3 {
    public static final ac3 C = new ac3(FontWeight.Companion.getNormal());
    public static final ac3 D = new ac3(FontWeight.Companion.getMedium());
    public static final ac3 E = new ac3(FontWeight.Companion.getSemiBold());
    public static final ac3 F = new ac3(FontWeight.Companion.getBold());

    public final FontWeight weight;

    public ac3(FontWeight weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ac3 && ((ac3) other).weight.equals(weight);
    }

    @Override
    public int hashCode() {
        return weight.hashCode();
    }
}
