// Stands in for compose-ui's private ComposedModifier (Modifier.composed's element) as Composer.materialize's fold
// reads it (ComposeLambda3 case 6): the factory it is expanded with.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public class ComposedModifier implements Modifier.Element {
    public final Function3 factory;

    public ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
