// Stands in for Play services' shrunk safe-parcelable base (the objects its creators build from a parcel).
package app.core;

import android.os.Parcelable;

public interface pn8 extends Parcelable {
}
