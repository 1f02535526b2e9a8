/*
 * Callable that wraps one of a SourceConfig's sources in a new SourceSnapshot. Variant 0 takes
 * primarySource and any other value secondarySource, each read when call runs.
 */
package app.core;

import java.util.concurrent.Callable;

public final class SourceCallable implements Callable {
   public final int variant;
   public final SourceConfig config;

   public SourceCallable(SourceConfig config, int variant) {
      this.variant = variant;
      this.config = config;
   }

   @Override
   public final Object call() {
      int variant = this.variant;
      SourceConfig config = this.config;
      switch (variant) {
         case 0:
            return new SourceSnapshot(config.primarySource);
         default:
            return new SourceSnapshot(config.secondarySource);
      }
   }
}
