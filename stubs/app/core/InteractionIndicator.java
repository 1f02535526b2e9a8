// Stands in for the shrunk name of Compose foundation's Indication.
package app.core;

public interface InteractionIndicator extends androidx.compose.foundation.Indication {
}
