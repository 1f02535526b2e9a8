package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exposes ComposeColors.DEFAULT as a shared coroutine exception handler key.
 */
public interface Defaults4 {

  public static final CoroutineExceptionHandler.Key DEFAULT_INSTANCE = ComposeColors.DEFAULT;
}
