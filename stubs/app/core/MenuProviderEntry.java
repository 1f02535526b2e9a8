// Stands in for the shrunk menu provider entry whose action (a) is told when the menu closes.
package app.core;

public class MenuProviderEntry implements MenuItemProvider {
    public final MenuProviderAction a;

    public MenuProviderEntry(MenuProviderAction a) {
        this.a = a;
    }
}
