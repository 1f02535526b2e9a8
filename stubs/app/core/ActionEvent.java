// Stands in for a shrunk library event that EventListener2 and IndexedRef carry; no file reads a member of it.
package app.core;

public class ActionEvent {
}
