// Stands in for Play Billing's shrunk log request message (protobuf-lite, in no file): the fields CreditSortController sets.
package app.core;

public final class ParcelableRequest extends ResolutionContext {
    private int rating_;
    private int sortOrder_;

    public static void setRating(ParcelableRequest message, int rating) {
        message.rating_ = rating;
    }

    public static void setSortOrder(ParcelableRequest message, int sortOrder) {
        message.sortOrder_ = sortOrder;
    }

    @Override
    public Object dynamicMethod(int method) {
        throw new UnsupportedOperationException();
    }
}
