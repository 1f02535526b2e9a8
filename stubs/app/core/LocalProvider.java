// Stands in for the shrunk type of ComposeUiNode's node setters under the name some layouts give it (NodeSetter
// is the fuller one and extends it): a Function2 that sets a value on a layout node.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface LocalProvider extends Function2<Object, Object, Unit> {
}
