// Stand-in for a shrunk library options popup state (dialog, items, selected index) that OptionClickListener reads.
package app.core;

public final class OptionsOwner {
    public OptionsDialog dialog;
    public int selectedIndex;
    public Object[] items;
}
