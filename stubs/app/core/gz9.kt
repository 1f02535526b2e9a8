// Stands in for the shrunk name of androidx.compose.runtime.snapshots.SnapshotStateMap (compose runtime, served).
package app.core

typealias gz9<K, V> = androidx.compose.runtime.snapshots.SnapshotStateMap<K, V>
