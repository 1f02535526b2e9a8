package app.core;

import java.util.List;
import kotlin.collections.EmptyList;

/** The shared empty list (Kotlin's), under the names the callers read. */
public final class EmptyLists {
    public static final List EMPTY = EmptyList.INSTANCE;
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyLists() {
    }
}
