// Stands in for WorkManager's NetworkType under its shrunk name, with the same constants in the same order.
package app.core;

public enum jv6 {
    NOT_REQUIRED,
    CONNECTED,
    UNMETERED,
    NOT_ROAMING,
    METERED,
    TEMPORARILY_UNMETERED
}
