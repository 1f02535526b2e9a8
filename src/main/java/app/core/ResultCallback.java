package app.core;

public interface ResultCallback {
  void onResult(CallbackResult result);
}
