// Stands in for Compose's SaveableStateRegistry as the lazy layout's state holder takes its parent registry (Tracker).
package app.core;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

public interface ModelOwner extends SaveableStateRegistry {
}
