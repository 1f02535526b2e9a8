// Stands in for paging-common's internal InvalidateCallbackTracker under the shrunk name the PagingSource copy uses:
// callbacks queued until invalidation, then run by callbackInvoker; after that each one runs at once.
package app.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class PageEventBuffer {
    public final Function1 callbackInvoker;
    public final Object lock = new Object();
    public final List callbacks = new ArrayList();
    public volatile boolean invalid;

    public PageEventBuffer(Function1 callbackInvoker) {
        this.callbackInvoker = callbackInvoker;
    }
}
