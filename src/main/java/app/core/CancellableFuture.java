/*
 * CompletableFuture bound to a Retrofit Call; cancel(true) also cancels the underlying call, while
 * cancel(false) only cancels the future.
 */
package app.core;

import java.util.concurrent.CompletableFuture;
import retrofit2.Call;

public final class CancellableFuture extends CompletableFuture {
    public final Call source;

    public CancellableFuture(Call source) {
        this.source = source;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        if (z) {
            this.source.cancel();
        }
        return super.cancel(z);
    }
}
