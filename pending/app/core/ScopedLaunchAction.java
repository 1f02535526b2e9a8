/*
 * A one-argument callback that captures a coroutine scope plus a name, dispatcher, options, item
 * id, repository and mutable value. Invoking it with a String launches a NameUpdateJob in the
 * captured scope, carrying the captured values and the argument, and then returns Unit. The
 * variant fixed at construction selects the job's final mode argument.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedLaunchAction implements Function1 {
    /**
     * Selects the job mode. 0 passes mode 0, and every other value passes mode 1.
     */
    public final int variant;
    public final CoroutineScope scope;
    public final long itemId;
    public final Repository repository;
    public final MutableValue mutableValue;
    public final Dispatcher4 dispatcher;
    public final Options options;
    public final String name;

    public ScopedLaunchAction(CoroutineScope coroutineScope, String str, Dispatcher4 dispatcher4, Options options, long j, Repository repository, MutableValue mutableValue, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.name = str;
        this.dispatcher = dispatcher4;
        this.options = options;
        this.itemId = j;
        this.repository = repository;
        this.mutableValue = mutableValue;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches build the job from the same captured fields in the same order. They differ
        // only in the last constructor argument, 0 or 1.
        switch (this.variant) {
            case 0:
                // The argument is cast without a check, so a non-String input throws
                // ClassCastException before any job is launched.
                String str = (String) obj;
                CoroutineScope coroutineScope = this.scope;
                String name = this.name;
                Dispatcher4 dispatcher4 = this.dispatcher;
                Options options = this.options;
                long j = this.itemId;
                Repository repository = this.repository;
                MutableValue mutableValue = this.mutableValue;
                CoroutineLauncher.launch(coroutineScope, null, null, new NameUpdateJob(name, dispatcher4, options, str, j, repository, mutableValue, null, 0), 3);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                CoroutineScope coroutineScope2 = this.scope;
                String str3 = this.name;
                Dispatcher4 dispatcher42 = this.dispatcher;
                Options options2 = this.options;
                long j2 = this.itemId;
                Repository repository2 = this.repository;
                MutableValue mutableValue2 = this.mutableValue;
                CoroutineLauncher.launch(coroutineScope2, null, null, new NameUpdateJob(str3, dispatcher42, options2, str2, j2, repository2, mutableValue2, null, 1), 3);
                return Unit.INSTANCE;
        }
    }
}
