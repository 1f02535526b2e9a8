// Stands in for Compose's FocusEventModifierNode (onFocusEvent) in the copy of the focus invalidation (LambdaAdapter
// kind 6). Kotlin files that use this name for a flow collector alias-import their own class.
package app.core;

import androidx.compose.ui.focus.FocusState;

public interface ValueSink {
    void accept(FocusState state);
}
