// Stands in for a shrunk foundation-layout name of the start alignment used inside a spaced arrangement.
package app.core;

public final class rf {
    public rf() {}
}
