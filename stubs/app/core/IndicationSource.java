// Stands in for the shrunk name of foundation's Indication as a toggleable modifier reads it from LocalIndication.
package app.core;

public interface IndicationSource extends androidx.compose.foundation.Indication {
}
