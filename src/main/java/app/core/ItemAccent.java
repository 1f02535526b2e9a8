// What a settings row shows at its end besides its texts (BUSY: a spinner while its job runs).
package app.core;

public final class ItemAccent {
}
