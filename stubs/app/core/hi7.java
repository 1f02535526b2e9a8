// Stands in for Compose foundation's InteractionSource under a shrunk name.
package app.core;

public interface hi7 {
}
