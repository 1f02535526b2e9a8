// Stands in for a shrunk bag of the androidx and googleid libraries' small helpers, with the members its callers use: the
// text of a char sequence as a String, a Google ID option's request bundle; and the composable singletons ProfileSwitchUi
// reads under this name (the header's back icon, the switch dialog's title: ProfileSwitchSupport's).
package app.core;

public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static final Object ICON_BUTTON_CONTENT = SwitchDialogParts.backIcon, DIALOG_TITLE = SwitchDialogParts.title;

    public static String toText(CharSequence text) {
        return text.toString();
    }

    /** The request bundle of a Google ID credential option (the googleid library's toBundle): the server client id. */
    public static android.os.Bundle n0(String serverClientId) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId);
        return bundle;
    }

    /** Modifier.triStateToggleable with an indication and a role, for MediaHelpers' checkbox copy (called by no file). */
    public static androidx.compose.ui.Modifier toggleable(ToggleState2 state, Object indication, boolean enabled, int role, kotlin.jvm.functions.Function0 onClick) {
        throw new UnsupportedOperationException("material3 Checkbox copy, called by no file");
    }
}
