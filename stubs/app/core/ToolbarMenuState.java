// Stands in for appcompat's ActionMenuPresenter as the Toolbar reads it: k() = the overflow menu is showing.
package app.core;

public class ToolbarMenuState {
    public boolean showing;

    public boolean k() {
        return showing;
    }
}
