/*
 * Exposes one static ProvidedValue that wraps a LazyProviders created with the argument 10.
 */
package app.core;

import androidx.compose.runtime.ProvidedValue;

public abstract class ExecutorHolder {
    public static final ProvidedValue sharedPool = new ProvidedValue(0, new LazyProviders(10));
}
