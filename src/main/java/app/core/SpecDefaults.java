/*
 * Holds four shared ClientConfig presets, each built from one DefaultPolicy content constant, a
 * false flag and its own fixed integer.
 */
package app.core;

public abstract class SpecDefaults {
   public static final ClientConfig SPEC_A = new ClientConfig(DefaultPolicy.CONTENT_A, false, -39202156);
   public static final ClientConfig SPEC_B = new ClientConfig(DefaultPolicy.CONTENT_B, false, 1582488484);
   public static final ClientConfig SPEC_C = new ClientConfig(DefaultPolicy.CONTENT_C, false, 414328099);
   public static final ClientConfig SPEC_D = new ClientConfig(DefaultPolicy.CONTENT_D, false, -1514016380);
}
