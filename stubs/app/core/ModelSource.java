// Stands in for Compose's SaveableStateHolder as the lazy layout's state holder wraps it (Tracker).
package app.core;

import androidx.compose.runtime.saveable.SaveableStateHolder;

public interface ModelSource extends SaveableStateHolder {
}
