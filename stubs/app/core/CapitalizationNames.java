// Stands in for Compose's KeyboardCapitalization.toString (androidx.compose.ui.text.input; a value class whose
// toString-impl Java can't call): the name of a capitalization value (Unspecified is -1).
package app.core;

public final class CapitalizationNames {
    private static final String[] NAMES = {"Unspecified", "None", "Characters", "Words", "Sentences"};

    private CapitalizationNames() {
    }

    public static String describe(int capitalization) {
        return capitalization >= -1 && capitalization < NAMES.length - 1 ? NAMES[capitalization + 1] : "Invalid";
    }
}
