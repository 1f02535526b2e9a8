/*
 * Marker interface with no members of its own beyond Kotlin's KMappedMarker.
 */
package app.core;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface FontResource extends KMappedMarker {
}
