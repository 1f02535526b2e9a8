/*
 * Supplies no per-source indication: every interaction source gets the shared ip4.e, any two
 * instances are equal, and all share the class object's hash code.
 */
package app.core;

import androidx.compose.foundation.interaction.InteractionSource;

public final class NoIndicationFactory extends MultiChoiceBuilder {
    @Override
    public final ip4 createIndicationInstance(InteractionSource interactionSource) {
        return ip4.e;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof NoIndicationFactory;
    }

    @Override
    public final int hashCode() {
        return NoIndicationFactory.class.hashCode();
    }
}
