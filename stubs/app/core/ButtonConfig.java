// Stands in for the shrunk type material3's ButtonDefaults holder is read as (ButtonDefaultsHolder extends it).
package app.core;

public abstract class ButtonConfig {
}
