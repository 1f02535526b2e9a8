/*
 * Runs one of two background jobs chosen by kind, with five untyped slots and a flag captured at
 * construction and cast per job. Kind 0 measures text: it opens a nested mutable snapshot of the
 * current one and makes it current. It then builds TextIntrinsics from the style resolved for the
 * direction and asks for its max and min widths. Afterwards it restores the previous snapshot,
 * applies the nested changes and releases it, all inside a trace section. Any other kind forwards
 * a load error, unpacking a Pair of index and value, to the relay's source listener.
 */
package app.core;

import android.os.Trace;
import android.util.Pair;

import java.io.IOException;
import kotlin.collections.EmptyList;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;

public final class BackgroundRunnable implements Runnable {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   /**
    * Passed to TextIntrinsics in kind 0, and as the last onLoadError argument for any other kind.
    */
   public final boolean flag;

   public BackgroundRunnable(Object first, Object second, Object third, Object fourth, Object fifth, boolean flag, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.flag = flag;
   }

   @Override
   public final void run() {
      int kind = this.kind;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch (kind) {
         case 0: {
            TextStyle style = (TextStyle)first;
            DirectionMode direction = (DirectionMode)second;
            String text = (String)third;
            Density fontResolver = (Density)fourth;
            ScreenDensity density = (ScreenDensity)fifth;
            boolean flag = this.flag;
            Trace.beginSection("BackgroundTextMeasurement");
            try {
               // The measurement runs inside a nested snapshot of the current one.
               StateSnapshot current = SnapshotAccess.current();
               BinaryOperation parent;
               if (current instanceof BinaryOperation) {
                  parent = (BinaryOperation)current;
               } else {
                  parent = null;
               }

               BinaryOperation snapshot;
               // Fails both when the current snapshot is not a BinaryOperation and when it returns
               // no nested snapshot.
               if (parent == null || (snapshot = parent.createNested(null, null)) == null) {
                  throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
               }

               try {
                  StateSnapshot previous = snapshot.makeCurrent();
                  try {
                     TextStyle resolved = ModifiersKt.resolveForDirection(style, direction);
                     EmptyList none = EmptyList.INSTANCE;
                     TextIntrinsics intrinsics = new TextIntrinsics(text, resolved, none, none, density, fontResolver, flag);
                     intrinsics.measureMaxWidth();
                     intrinsics.measureMinWidth();
                  } finally {
                     // Runs even if measurement throws, so the caller's snapshot is current again
                     // before the nested one is released below.
                     StateSnapshot.restoreCurrent(previous);
                  }
               } catch (Throwable error) {
                  snapshot.release();
                  throw error;
               }

               snapshot.applyChanges().check();
               snapshot.release();
            } finally {
               Trace.endSection();
            }
            return;
         }
         // Every kind other than 0 lands here, and the pair's first value must be an Integer.
         default: {
            LoadEventRelay relay = (LoadEventRelay)first;
            Pair pair = (Pair)second;
            LoadInfo loadInfo = (LoadInfo)third;
            LoadData loadData = (LoadData)fourth;
            IOException error = (IOException)fifth;
            relay.source.listener.onLoadError((Integer)pair.first, (PairValue)pair.second, loadInfo, loadData, error, this.flag);
         }
      }
   }
}
