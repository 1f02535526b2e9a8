/*
 * A launcher that forwards each input to whichever launcher the shared reference holds at call
 * time.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredOperation extends ResultLauncher {
  public final AtomicReference operationRef;

  public DeferredOperation(AtomicReference atomicReference) {
    this.operationRef = atomicReference;
  }

  @Override
  public final void launch(Object input) {
    ResultLauncher launcher = (ResultLauncher) this.operationRef.get();
    if (launcher != null) {
      launcher.launch(input);
    } else {
      // An empty reference means no launcher is set yet, so the input is not forwarded and a state
      // error is reported.
      Checks.failState("Operation cannot be started before fragment is in created state");
    }
  }
}
