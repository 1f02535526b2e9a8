// Stands in for the configuration that the material3 sheet copy reads from a composition local (SheetLocals.config).
package app.core;

public final class SheetConfig {
}
