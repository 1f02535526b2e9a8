/*
 * Holds one static insertion-ordered set shared by all code using this class.
 */
package app.core;

import java.util.LinkedHashSet;

public abstract class ObserverRegistry {

    public static final LinkedHashSet registry = new LinkedHashSet<>();
}
