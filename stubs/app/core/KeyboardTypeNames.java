// Stands in for Compose's KeyboardType.toString (androidx.compose.ui.text.input; a value class whose
// toString-impl Java can't call): the name of a keyboard type value.
package app.core;

public final class KeyboardTypeNames {
    private static final String[] NAMES = {"Unspecified", "Text", "Ascii", "Number", "Phone", "Uri", "Email", "Password",
            "NumberPassword", "Decimal"};

    private KeyboardTypeNames() {
    }

    public static String describe(int type) {
        return type >= 0 && type < NAMES.length ? NAMES[type] : "Invalid";
    }
}
