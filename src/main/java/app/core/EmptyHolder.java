/*
 * Provides a single shared instance of this stateless class through INSTANCE.
 */
package app.core;

public final class EmptyHolder {
   public static final EmptyHolder INSTANCE = new EmptyHolder();
}
