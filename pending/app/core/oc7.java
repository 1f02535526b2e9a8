/*
 * A MutableState that holds a long in snapshot-versioned xy9 records reached through b. Reads
 * resolve the readable record through sy9.s. Writes obtain a writable record through sy9.n while
 * holding the sy9.c lock and then report the change through sy9.l. The value is parceled as a
 * single long.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class oc7 extends c6a implements Parcelable, yy9, State, MutableState {

   public static final Parcelable.Creator<oc7> CREATOR = new q45(6);
   public xy9 b;

   public oc7(long value) {
      my9 snapshot = sy9.h();
      xy9 record = new xy9(snapshot.g(), value);
      // Unless the current snapshot is an il3, a second record with id 1 and the same value is
      // chained behind the first.
      if (!(snapshot instanceof il3)) {
         record.b = new xy9(1L, value);
      }
      this.b = record;
   }

   @Override
   public final d6a b() {
      return this.b;
   }

   @Override
   public final az9 c() {
      return ydc.T;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final d6a e(d6a previous, d6a current, d6a applied) {
      // A conflicting merge succeeds only when both sides hold the same long, and then returns
      // current; otherwise it returns null.
      if (((xy9) current).c == ((xy9) applied).c) {
         return current;
      }
      return null;
   }

   public final long g() {
      return ((xy9)sy9.s(this.b, this)).c;
   }

   @Override
   public final Object getValue() {
      return this.g();
   }

   @Override
   public final void h(d6a record) {
      this.b = (xy9)record;
   }

   public final void i(final long value) {
      xy9 current = ((xy9)sy9.f(this.b));
      // Writing an equal value does nothing: no record is created and no change is reported.
      if (current.c != value) {
         xy9 record = this.b;
         my9 snapshot;
         synchronized (sy9.c) {
            snapshot = sy9.h();
            current = (xy9)sy9.n(record, this, snapshot, current);
            current.c = value;
         }

         sy9.l(snapshot, this);
      }

   }

   @Override
   public final void setValue(Object value) {
      this.i(((Number)value).longValue());
   }

   @Override
   public final String toString() {
      return ts7.n(((xy9)sy9.f(this.b)).c, this.hashCode(), "MutableLongState(value=", ")@");
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeLong(this.g());
   }
}
