/*
 * Reacts to a configuration change by recomputing the window layout for the held Activity and
 * passing it to the monitor's callback.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;

public final class ConfigChangeListener implements ValueConsumer {
   public final Activity activity;
   public final WindowLayoutMonitor delegate;

   public ConfigChangeListener(WindowLayoutMonitor delegate, Activity activity) {
      this.delegate = delegate;
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      Configuration configuration = (Configuration)value;
      WindowLayoutMonitor delegate = this.delegate;
      LayoutCallback callback = delegate.callback;
      // With no callback set, nothing is computed or reported.
      if (callback != null) {
         Activity activity = this.activity;
         callback.onLayoutChanged(activity, delegate.computeLayout(activity));
      }
   }
}
