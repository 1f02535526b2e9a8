package app.core;

public interface Defaults4 {

  /**
   * Interface fields are implicitly static and final. This one holds ComposeColors.DEFAULT, read
   * once when the interface initializes.
   */
  public static final ComposeColors DEFAULT_INSTANCE = ComposeColors.DEFAULT;
}
