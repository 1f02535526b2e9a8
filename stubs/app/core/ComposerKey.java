// Stands in for the shrunk type of ComposeUiNode's node constructor under the name some layouts give it
// (NodeFactory is the fuller one and extends it), and for the Updater bag those layouts call under the same
// name: set runs a node setter (Updater.set), apply the node step after the key hash; both hand on to MathUtils.
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public interface ComposerKey extends Function0<Object> {
    static void set(Object value, Composer composer, Object setter) {
        MathUtils.set(value, composer, setter);
    }

    static void apply(Composer composer, Object block) {
        MathUtils.init(composer, block);
    }
}
