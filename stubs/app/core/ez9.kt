// Stands in for the shrunk name of androidx.compose.runtime.snapshots.SnapshotStateList (compose runtime, served).
package app.core

typealias ez9<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
