// Stands in for a shrunk name that ActionTask2 imports and doesn't use; nothing is known of it.
package app.core;

public final class rz1 {
    private rz1() {
    }
}
