/*
 * Five named scaffold slots, from TopBar through BottomBar.
 */
package app.core;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
