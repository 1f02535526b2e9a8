// Stands in for the shrunk action of a menu provider entry (s = the menu closed).
package app.core;

public interface MenuProviderAction {
    void s();
}
