/*
 * A zero-argument callback over a SeriesViewModel and a Series, chosen by variant. Variant 0
 * passes a SeriesJob, made from the series and account ids, to CoroutineLauncher.launch in a scope
 * taken from the view model. Any other variant calls SeriesViewModel.openItem instead. In both
 * cases callback is invoked afterwards and Unit is returned.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredLaunchAction implements Function0 {
   public final int variant;
   public final SeriesViewModel scope;
   public final Series source;
   public final Function0 callback;

   public DeferredLaunchAction(SeriesViewModel scope, Series source, Function0 callback, int variant) {
      this.variant = variant;
      this.scope = scope;
      this.source = source;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      Function0 callback = this.callback;
      Series source = this.source;
      switch(this.variant) {
      case 0:
         int seriesId = source.getSeriesId();
         long accountId = source.getAccountId();
         SeriesViewModel viewModel = this.scope;
         CoroutineLauncher.launch(pza.z(viewModel), null, null, new SeriesJob(seriesId, accountId, null, viewModel), 3);
         // The callback runs once launch has returned, in the same call as the launch.
         callback.invoke();
         return unit;
      default:
         SeriesViewModel.openItem(this.scope, source);
         callback.invoke();
         return unit;
      }
   }
}
