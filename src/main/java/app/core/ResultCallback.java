package app.core;

public interface ResultCallback {
  void onResult(CallbackResult result);

  /** A download row's play callback (DeferredAction2 kind 6, built by no file): refused. */
  default void invoke(int contentId, Long position, Integer index, String title, long accountId) {
    throw new UnsupportedOperationException();
  }
}
