/*
 * Interface for objects that supply a Set of tags.
 */
package app.core;

import java.util.Set;

public interface TagSource {
    Set tags();
}
