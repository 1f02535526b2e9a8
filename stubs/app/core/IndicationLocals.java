// Stands in for foundation's LocalIndication under a shrunk name.
package app.core;

public final class IndicationLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.foundation.Indication> current =
            androidx.compose.foundation.IndicationKt.getLocalIndication();
}
