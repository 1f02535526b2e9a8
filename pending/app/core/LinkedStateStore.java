package app.core;

import java.util.LinkedHashMap;

public final class LinkedStateStore extends CloseableViewModel {
    /**
     * Insertion-ordered map, so iteration follows the order entries were added.
     */
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
