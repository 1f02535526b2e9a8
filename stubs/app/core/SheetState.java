// Stands in for the state of the material3 sheet copy that PlayerUtils.rememberSheetState keeps (the served
// androidx.compose.material3.SheetState has neither a static saver nor a config field): its config is read from
// SheetLocals.config on every composition; it saves nothing of its own (restored as a new state).
package app.core;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

public final class SheetState {
    public static final Saver saver = SaverKt.Saver((scope, state) -> 0, saved -> new SheetState());

    public SheetConfig config;

    public SheetState() {
    }

    /** MediaHelpers.createDefaultSheetState's (called by no file) `new SheetState(true)` + initParent(null). */
    public SheetState(boolean active) {
    }

    public void initParent(Object parent) {
    }
}
