// Stands in for Compose's PopupProperties as ActionContinuation kind 2's popup copy passes them on (nothing is read).
package app.core;

public class ViewState {
}
