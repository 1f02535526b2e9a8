/*
 * Holds a shared AtomicReference that starts at null and a ClassifierMutex; execute runs block
 * through an IptvSyncRoutine built with 20 and the store, inside coroutineScope.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

public final class JobStore {
   public final AtomicReference current = new AtomicReference<>(null);
   public final ClassifierMutex mutex = new ClassifierMutex();

   public static Object execute(JobStore store, Function1 block, Continuation continuation) {
      return CoroutineScopeKt.coroutineScope(new IptvSyncRoutine(20, store, block), continuation);
   }
}
