// Stands in for a shrunk foundation-layout name of BoxScope (its instance and align): hands on to the real BoxScopeInstance.
package app.core;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class rf0 {
    public static final rf0 a = new rf0();

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
