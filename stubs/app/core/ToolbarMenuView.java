// Stands in for appcompat's ActionMenuView as the Toolbar's shrunk field a shows it (O = its presenter).
package app.core;

public class ToolbarMenuView {
    public ToolbarMenuState O;
}
