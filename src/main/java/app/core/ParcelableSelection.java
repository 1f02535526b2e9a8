/*
 * A parcelable holding a selection state, two flags, two int arrays and a mode, written in the
 * SafeParcelable field layout. writeToParcel opens a header, writes each value under field numbers
 * 1 to 6, and closes the header with the position that beginHeader returned. Reading goes through
 * the CREATOR made by ParcelCreator2.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ParcelableSelection extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ParcelableSelection> CREATOR = new ParcelCreator2(13);
  public final SelectionState selection;
  public final boolean inclusive;
  public final boolean reversed;
  public final int[] ids;
  public final int mode;
  public final int[] extras;

  public ParcelableSelection(
      SelectionState selection,
      boolean inclusive,
      boolean reversed,
      int[] ids,
      int mode,
      int[] extras) {
    this.selection = selection;
    this.inclusive = inclusive;
    this.reversed = reversed;
    this.ids = ids;
    this.mode = mode;
    this.extras = extras;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int pMos = ParcelWriter.beginHeader(parcel, 20293);
    ParcelWriter.writeParcelable(parcel, 1, selection, flags);
    // Each int field gets its own header with the field number and size 4 before the value;
    // booleans are written as 1 or 0.
    ParcelWriter.writeHeader(parcel, 2, 4);
    parcel.writeInt(inclusive ? 1 : 0);
    ParcelWriter.writeHeader(parcel, 3, 4);
    parcel.writeInt(reversed ? 1 : 0);
    ParcelWriter.writeIntArray(parcel, 4, ids);
    ParcelWriter.writeHeader(parcel, 5, 4);
    parcel.writeInt(mode);
    ParcelWriter.writeIntArray(parcel, 6, extras);
    ParcelWriter.endHeader(parcel, pMos);
  }
}
