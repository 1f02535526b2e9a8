// Stands in for Compose foundation's LegacyTextFieldState under its shrunk name, with the members the tap handler
// (PlayerAction's default case) reads: b = hasFocus, a() = handleState (k), c = input session, d = edit processor,
// d() = layout result, v = onValueChange, a.b = the text delegate's text (ho).
package app.core;

import androidx.compose.runtime.MutableState;

public final class ek4 {
    /** The text delegate: b holds its text (ho). */
    public static final class TextDelegate {
        public Object b;
    }

    public final TextDelegate a = new TextDelegate();
    public oz9 c;
    public gt1 d;
    public kotlin.jvm.functions.Function1 v;
    public final MutableState k;
    public boolean hasFocus;
    public ila layoutResult;

    public ek4(MutableState handleState) {
        this.k = handleState;
    }

    public boolean b() {
        return hasFocus;
    }

    public zo3 a() {
        return (zo3) k.getValue();
    }

    public ila d() {
        return layoutResult;
    }
}
