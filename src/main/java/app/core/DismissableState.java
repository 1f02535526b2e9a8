/*
 * Holds an animated value as MutableState, together with its converter, an anchor vector, timing
 * fields and a visibility flag that starts as true. dismiss sets visibility to false before
 * calling onDismiss, so anything reading isVisible already sees it hidden when the callback runs.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

public final class DismissableState {
   public AnimationVector anchor;
   public final TwoWayConverter scope;
   public final MutableState valueState;
   public final Function0 onDismiss;
   public final MutableState isVisible;
   public final long timeoutMillis;
   public long lastUpdate;
   public final Object key;
   public long lastTime = Long.MIN_VALUE;

   public DismissableState(Object value, TwoWayConverter scope, AnimationVector anchor, long lastUpdate, Object key, long timeoutMillis, Function0 onDismiss) {
      this.scope = scope;
      this.key = key;
      this.timeoutMillis = timeoutMillis;
      this.onDismiss = onDismiss;
      this.valueState = f45.Z(value);
      this.anchor = vtb.q(anchor);
      this.lastUpdate = lastUpdate;
      this.isVisible = f45.Z(Boolean.TRUE);
   }

   public final void dismiss() {
      this.isVisible.setValue(Boolean.FALSE);
      this.onDismiss.invoke();
   }
}
