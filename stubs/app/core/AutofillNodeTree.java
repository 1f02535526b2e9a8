// Stands in for Compose's AutofillTree (androidx.compose.ui.autofill) under its shrunk name: the autofill nodes of a
// composition by their autofill id.
package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AutofillNodeTree {
    public final Map<Integer, Object> nodes = new LinkedHashMap<>();
}
