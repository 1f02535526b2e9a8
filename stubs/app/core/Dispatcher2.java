// Stands in for kotlinx-coroutines-android's HandlerContext as its timeout cancellation (InsertHiddenChannelsLambda
// kind 10) reads it: the main-thread Handler the delayed runnables are posted to.
package app.core;

import android.os.Handler;

public final class Dispatcher2 {
    public final Handler handler;

    public Dispatcher2(Handler handler) {
        this.handler = handler;
    }
}
