package app.core;

import android.os.Bundle;

/**
 * Receives named events carrying a {@link Bundle} payload.
 */
public interface MediaEventListener2 {
  void onEvent(String subject, String eventName, Bundle data);
}
