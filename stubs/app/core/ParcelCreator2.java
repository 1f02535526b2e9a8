// Stands in for another shrunk name of the Play services Parcelable.Creator that ParcelCreator is: reading a
// parcel is refused the same way.
package app.core;

public final class ParcelCreator2 extends ParcelCreator {
    public ParcelCreator2(int kind) {
        super(kind);
    }
}
