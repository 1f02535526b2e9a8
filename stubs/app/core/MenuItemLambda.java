// Stands in for the item lambda of Compose foundation's ContextMenuScope.item (ContentHolder, the decompiled copy of
// ContextMenuScope, adds one per menu row): the row as foundation's own ContextMenuItem draws it, with the label the
// label lambda gives, enabled, in the menu's colours, the optional leading icon and the click action.
package app.core;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class MenuItemLambda implements Function3<Object, Composer, Integer, Unit> {
    private final Function2 label;
    private final ContentHolder holder;
    private final Function3 leadingIcon;
    private final Function0 onClick;

    public MenuItemLambda(Function2 label, ContentHolder holder, Function3 leadingIcon, Function0 onClick) {
        this.label = label;
        this.holder = holder;
        this.leadingIcon = leadingIcon;
        this.onClick = onClick;
    }

    @Override
    public Unit invoke(Object colors, Composer composer, Integer changed) {
        String text = (String) label.invoke(composer, 0);
        ContextMenuUi_androidKt.ContextMenuItem(text, true, (ContextMenuColors) colors, Modifier.Companion, leadingIcon,
                onClick, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
