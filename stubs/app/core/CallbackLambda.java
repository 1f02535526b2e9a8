// Stands in for the shrunk one-argument lambda that an EventSource keeps as its listener and invokes with itself.
package app.core;

import kotlin.jvm.functions.Function1;

public abstract class CallbackLambda implements Function1 {
}
