/*
 * Wraps a CountSource as a no-argument function whose invoke reads getCount and returns it boxed
 * as an Integer. The kind fixed at construction picks a switch branch, but every branch makes the
 * same call, so the result depends only on the source.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class CountProvider implements Function0 {
    public final int kind;
    public final CountSource source;

    public CountProvider(CountSource countSource, int i) {
        this.kind = i;
        this.source = countSource;
    }

    @Override // app.core.Action
    public final Object invoke() {
        int count;
        int i = this.kind;
        CountSource countSource = this.source;
        switch (i) {
            case 0:
                count = countSource.getCount();
                break;
            case 1:
                count = countSource.getCount();
                break;
            default:
                count = countSource.getCount();
                break;
        }
        return Integer.valueOf(count);
    }
}
