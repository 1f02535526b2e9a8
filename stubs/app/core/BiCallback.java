// Stands in for a shrunk name of Kotlin's two-argument function type (kotlin.jvm.functions.Function2) as some
// composables and item callbacks name it: a composable body (composer, changed) or a two-argument callback.
package app.core;

import kotlin.jvm.functions.Function2;

public interface BiCallback extends Function2 {
}
