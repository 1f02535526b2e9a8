/*
 * Row-scope composable that shows either a 20dp indicator or a create-account label. index picks
 * one of two branches that draw the same content under different group keys. showIcon selects the
 * indicator; otherwise the label gets " (Premium)" appended when premium is false.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;

public final class PremiumLabelComposable implements Function3 {
    /**
     * 0 selects the first branch; any other value takes the default branch.
     */
    public final int index;
    public final boolean premium;
    public final boolean showIcon;

    /**
     * Arguments arrive as index, showIcon, premium; in invoke, the locals z and z2 hold premium
     * and showIcon respectively.
     */
    public PremiumLabelComposable(int i, boolean z, boolean z2) {
        this.index = i;
        this.showIcon = z;
        this.premium = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Starts empty, so the label is shown alone unless the suffix is added.
        String str = "";
        int i = this.index;
        boolean z = this.premium;
        boolean z2 = this.showIcon;
        Unit unit = Unit.INSTANCE;
        Modifier dimensionsKt = DimensionsKt.INSTANCE;
        switch (i) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                rowScope.getClass();
                ComposerImpl composerImpl2 = ComposerImpl.of(composer);
                // When shouldCompose declines for the changed mask, skipGroup keeps the previous
                // content.
                if (composerImpl2.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
                    if (z2) {
                        composerImpl2.startGroup(460870956);
                        Divider.indicator(BoxFactory.size(dimensionsKt, 20.0f), Colors.PRIMARY, 2.0f, 0L, 0, 0.0f, composerImpl2, 390, 56);
                        composerImpl2.endGroup(false);
                    } else {
                        composerImpl2.startGroup(461102929);
                        String label = CursorUtil.stringResource(composerImpl2, R.string.cloud_create_account);
                        // Example: premium false gives the account string followed by "
                        // (Premium)"; premium true leaves the string unchanged.
                        if (!z) {
                            str = " (Premium)";
                        }
                        TextKt.text(ComposeStrings.concat(label, str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                        composerImpl2.endGroup(false);
                    }
                } else {
                    composerImpl2.skipGroup();
                }
                return unit;
            // Same content as case 0, but under different group keys.
            default:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                ComposerImpl composerImpl4 = ComposerImpl.of(composer2);
                if (composerImpl4.shouldCompose(intValue2 & 1, (intValue2 & 17) != 16)) {
                    if (z2) {
                        composerImpl4.startGroup(-1383474245);
                        Divider.indicator(BoxFactory.size(dimensionsKt, 20.0f), Colors.PRIMARY, 2.0f, 0L, 0, 0.0f, composerImpl4, 390, 56);
                        composerImpl4.endGroup(false);
                    } else {
                        composerImpl4.startGroup(-1383242272);
                        String label2 = CursorUtil.stringResource(composerImpl4, R.string.cloud_create_account);
                        if (!z) {
                            str = " (Premium)";
                        }
                        TextKt.text(ComposeStrings.concat(label2, str), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl4, 0, 0, 262142);
                        composerImpl4.endGroup(false);
                    }
                } else {
                    composerImpl4.skipGroup();
                }
                return unit;
        }
    }
}
