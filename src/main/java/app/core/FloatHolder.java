/*
 * Mutable holder for a nullable Float, read and written through its public field.
 */
package app.core;

public final class FloatHolder {
  public Float value;
}
