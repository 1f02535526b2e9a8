// Stands in for the shrunk base of PlaceholderBase, a class the snapshot lacks; no member of it is called.
package app.core;

public class ViewModelBase {
}
