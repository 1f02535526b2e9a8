// Stand-in for a shrunk library constants holder read by SessionKey.
package app.core;

public final class lv8 {
    public static int a;
}
