// Stands in for Compose foundation's Indication (shrunk form): makes the indication instance for an interaction source.
package app.core;

public abstract class MultiChoiceBuilder {
    public abstract ip4 createIndicationInstance(androidx.compose.foundation.interaction.InteractionSource interactionSource);
}
