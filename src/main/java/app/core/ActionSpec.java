/*
 * Focus-handling type that declares nothing beyond FocusManager's own members.
 */
package app.core;

import androidx.compose.ui.focus.FocusManager;

public interface ActionSpec extends FocusManager {}
