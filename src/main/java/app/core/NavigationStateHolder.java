/*
 * Holds a layout direction, a density, navigation options, a text style and an extra object. A
 * Compose MutableState flag named changed starts TRUE and is set TRUE whenever update$default
 * stores new inputs. update$default compares candidate values with the current ones and writes
 * only when one differs.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class NavigationStateHolder {
    public LayoutDirection destination;
    public Object extra;
    public NavigationOptions options;
    public long timestamp;
    public final MutableState changed = DrawUtils.mutableStateOf(Boolean.TRUE);
    public Density history;
    public TextStyle textStyle;

    public NavigationStateHolder(LayoutDirection destination, Density scrollDensity, NavigationOptions navigationOptions, TextStyle textStyle, Object obj) {
        this.destination = destination;
        this.history = scrollDensity;
        this.options = navigationOptions;
        this.textStyle = textStyle;
        this.extra = obj;
        this.timestamp = 0L;
    }

    /**
     * Bits of i choose which arguments to ignore: bit 1 keeps destination, bit 2 keeps history,
     * and bit 8 keeps textStyle; options and extra always come from the holder. E.g. i = 9 with a
     * new density keeps destination and textStyle and replaces history.
     */
    public static void update$default(NavigationStateHolder navigationStateHolder, LayoutDirection destination, Density scrollDensity, TextStyle textStyle, int i) {
        if ((i & 1) != 0) {
            destination = navigationStateHolder.destination;
        }
        if ((i & 2) != 0) {
            scrollDensity = navigationStateHolder.history;
        }
        NavigationOptions navigationOptions = navigationStateHolder.options;
        if ((i & 8) != 0) {
            textStyle = navigationStateHolder.textStyle;
        }
        Object obj = navigationStateHolder.extra;
        LayoutDirection currentDestination = navigationStateHolder.destination;
        MutableState changedState = navigationStateHolder.changed;
        // destination is compared by identity and the rest with null-safe areEqual; when all four
        // match, none of the four fields is rewritten and changed is not set.
        if (destination == currentDestination && Intrinsics.areEqual(scrollDensity, navigationStateHolder.history) && Intrinsics.areEqual(navigationOptions, navigationStateHolder.options) && Intrinsics.areEqual(textStyle, navigationStateHolder.textStyle)) {
            if (!Intrinsics.areEqual(obj, navigationStateHolder.extra)) {
                navigationStateHolder.extra = obj;
                changedState.setValue(Boolean.TRUE);
            }
            return;
        }
        navigationStateHolder.destination = destination;
        navigationStateHolder.history = scrollDensity;
        navigationStateHolder.options = navigationOptions;
        navigationStateHolder.textStyle = textStyle;
        // Writing the MutableState makes Compose readers of changed recompose.
        changedState.setValue(Boolean.TRUE);
    }
}
