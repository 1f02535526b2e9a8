// Stands in for Compose runtime's DerivedStateObserver under its shrunk name.
package app.core;

import androidx.compose.runtime.DerivedStateObserver;

public interface ih3 extends DerivedStateObserver {
}
