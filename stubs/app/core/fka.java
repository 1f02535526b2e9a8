// Stands in for Compose's TextFieldSelectionManager as the shrunk tap handler calls it: d deselects at the tapped
// position (its deselect callback, handed the Offset).
package app.core;

import androidx.compose.ui.geometry.Offset;
import kotlin.jvm.functions.Function1;

public final class fka {
    public final Function1 deselect;

    public fka(Function1 deselect) {
        this.deselect = deselect;
    }

    public void d(Offset position) {
        deselect.invoke(position);
    }
}
