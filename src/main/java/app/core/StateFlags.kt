package app.core

import androidx.compose.runtime.State

/** The two flags a category list's "back to home" effect checks (MediaSuspendTask cases 10 and 15): it acts only while both are false. */
class StateFlags(@JvmField val primary: State<Boolean>, @JvmField val secondary: State<Boolean>)
