/*
 * Holds a default index of zero; loading this class also forces CharTable to initialize.
 */
package app.core;

public abstract class CharTableDefaults {
    public static final int DEFAULT_INDEX = 0;

    static {
        char[] table = CharTable.TABLE;
    }
}
