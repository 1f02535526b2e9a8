/*
 * Marker interface over Kotlin's mutable-list marker; it declares no members of its own.
 */
package app.core;

import kotlin.jvm.internal.markers.KMutableList;

public interface ServiceMarker extends KMutableList {
}
