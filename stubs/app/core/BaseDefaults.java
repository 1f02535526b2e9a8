// Stands in for a shrunk library constant holder that Defaults6 reads at class init and discards (its value is not known; 0 here).
package app.core;

public final class BaseDefaults {
    public static final int VALUE = 0;
}
