// Stands in for a shrunk Compose UI name of the layout node factory (a Function0 making a ComposeUiNode).
package app.core;

import kotlin.jvm.functions.Function0;

public interface bj1 extends Function0<Object> {
}
