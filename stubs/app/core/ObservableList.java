// Stands in for Compose's SnapshotStateList (mutableStateListOf) under another shrunk name: Repository is its
// stand-in (the final library class can't be extended).
package app.core;

public class ObservableList extends Repository {
}
