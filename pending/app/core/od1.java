/*
 * Gathers the executors, dispatcher and helper objects that are built from a bk3 builder.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class od1 {
   public final ExecutorService a;
   public final CoroutineDispatcher b;
   public final ExecutorService c;
   public final su4 d;
   public final ew4 e;
   public final oj8 f;
   public final yxc g;

   public od1(bk3 builder) {
      // Both executors come from y70.l and differ only in the boolean argument.
      ExecutorService defaultExecutor = y70.l(false);
      this.a = defaultExecutor;
      CoroutineDispatcher defaults = Dispatchers.getDefault();
      this.b = defaults;
      ExecutorService taskExecutor = y70.l(true);
      this.c = taskExecutor;
      su4 factory = new su4(13);
      this.d = factory;
      ew4 configured = (ew4)builder.a;
      ew4 context = configured;
      // When the builder supplies no ew4 in its field a, o22.d is used instead.
      if(configured == null) {
         context = o22.d;
      }

      this.e = context;
      oj8 first = new oj8(15);
      this.f = first;
      yxc second = new yxc(15);
      this.g = second;
   }
}
