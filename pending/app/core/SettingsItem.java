/*
 * A final ParentNode subclass adding one public, mutable delegate field.
 */
package app.core;

public final class SettingsItem extends ParentNode {
    public ItemDelegate delegate;
}
