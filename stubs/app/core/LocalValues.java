// Stands in for Compose runtime's CompositionLocalAccessorScope as a computed-default local's lambda receives it.
package app.core;

import androidx.compose.runtime.CompositionLocalAccessorScope;

public interface LocalValues extends CompositionLocalAccessorScope {
}
