// Stands in for Compose's ImeAction.toString (androidx.compose.ui.text.input; a value class whose
// toString-impl Java can't call): the name of an IME action value (Unspecified is -1).
package app.core;

public final class ImeActionNames {
    private static final String[] NAMES = {"Unspecified", "None", "Default", "Go", "Search", "Send", "Previous", "Next", "Done"};

    private ImeActionNames() {
    }

    public static String describe(int action) {
        return action >= -1 && action < NAMES.length - 1 ? NAMES[action + 1] : "Invalid";
    }
}
