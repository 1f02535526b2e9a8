/*
 * Marker annotation with no members, visible through reflection at runtime; no @Target restricts
 * where it may be used.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeMarker {
}
