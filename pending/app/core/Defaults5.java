/*
 * Static default holder: one KeyHolder2 built with 14, shared.
 */
package app.core;

public abstract class Defaults5 {
    public static final KeyHolder2 defaultPub = new KeyHolder2(14);
}
