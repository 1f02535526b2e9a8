/*
 * Two composable slot bodies for OS login, chosen by variant. Variant 0 shows the OsLoginError
 * message in small body text. The other shows a Divider.a element while the state is
 * OsLoginLoading, and otherwise the os_login string. Both receive a scope, the Composer and an int
 * of changed flags, and return Unit.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;

public final class ComposeSlotLambda implements Function3 {
    public final int variant;
    public final OsLoginState state;

    public ComposeSlotLambda(OsLoginState loginState, int i) {
        this.variant = i;
        this.state = loginState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Modifier dimensionsKt = DimensionsKt.a;
        OsLoginState loginState = this.state;
        boolean z = false;
        switch (this.variant) {
            case 0:
                d61 scope = (d61) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                scope.getClass();
                // z stays false only when bits 0 and 4 of the flags equal exactly 16, so 16 gives
                // false while 17 or 0 give true. S receives bit 0 and z, and when it returns
                // false, V() runs instead of the content.
                if ((intValue & 17) != 16) {
                    z = true;
                }
                int i = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.S(i, z)) {
                    // Requires the state to be an OsLoginError, and any other OsLoginState fails
                    // this cast with ClassCastException.
                    String str = ((OsLoginError) loginState).getMessage();
                    long j = Colors.i;
                    TextStyle tokenValue = ((Typography) composerImpl.j(ThemeTokens.a)).getBodySmall();
                    // The text gets a 12f padding-style modifier from pzc.k0 and the color
                    // Colors.i, while the other styling arguments are left at their zero or null
                    // values.
                    TextKt.d(str, pzc.k0(dimensionsKt, 12.0f), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, tokenValue, composerImpl, 48, 0, 131064);
                    break;
                } else {
                    composerImpl.V();
                    break;
                }
            default:
                fk8 contentScope = (fk8) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                contentScope.getClass();
                // Same flag test as case 0: a value of exactly 16 in bits 0 and 4 sends S false.
                if ((intValue2 & 17) != 16) {
                    z = true;
                }
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.S(i2, z)) {
                    // Each branch is enclosed by b0 with its own constant and a closing p(false),
                    // so the loading and label branches never use the same b0 constant.
                    if (loginState instanceof OsLoginLoading) {
                        composerImpl2.b0(202803953);
                        Divider.a(BoxFactory.o(dimensionsKt, 20.0f), Colors.e, 2.0f, 0L, 0, 0.0f, composerImpl2, 390, 56);
                        composerImpl2.p(false);
                        break;
                    } else {
                        composerImpl2.b0(203057657);
                        // The label is looked up from R.string.os_login through p15.H with the
                        // composer.
                        TextKt.d(p15.H(composerImpl2, R.string.os_login), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                        composerImpl2.p(false);
                        break;
                    }
                } else {
                    composerImpl2.V();
                    break;
                }
        }
        return unit;
    }
}
