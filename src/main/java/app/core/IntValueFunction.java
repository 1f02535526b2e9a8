/*
 * A no-argument function that always returns the int given at construction, boxed as an Integer.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class IntValueFunction implements Function0 {

  public final int value;

  public IntValueFunction(int value) {
    this.value = value;
  }

  @Override
  public final Object invoke() {
    return Integer.valueOf(this.value);
  }
}
