/*
 * Supplies the position a seek control should show. While a seek is pending, it returns the drag
 * position during an active drag and the stored pending position otherwise. With no pending seek,
 * it asks the supplier. $id only changes how the drag position is read: any id other than 0 and 1
 * reads it through HomeScreenKt.getTimestamp, while 0 and 1 read its value directly.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;

public final class TimeoutThunk
implements Function0 {
    public final int $id;
    public final MutableLongState $pendingSeekPosition$delegate;
    public final Function0 $positionFlow;
    public final MutableState $hasPendingSeek$delegate;
    public final State $isSeeking$delegate;
    public final State $seekDragPosition$delegate;

    /**
     * isSeeking and seekDragPosition are accepted as MutableState but are only read here.
     */
    public TimeoutThunk(MutableLongState pendingSeekPosition, Function0 positionFlow, MutableState hasPendingSeek, MutableState isSeeking, MutableState seekDragPosition, int n) {
        this.$id = n;
        this.$pendingSeekPosition$delegate = pendingSeekPosition;
        this.$positionFlow = positionFlow;
        this.$hasPendingSeek$delegate = hasPendingSeek;
        this.$isSeeking$delegate = isSeeking;
        this.$seekDragPosition$delegate = seekDragPosition;
    }

    @Override
    public final Object invoke() {
        MutableLongState pendingSeekPosition = this.$pendingSeekPosition$delegate;
        Function0 supplier = this.$positionFlow;
        State hasPendingSeek = this.$hasPendingSeek$delegate;
        State isSeeking = this.$isSeeking$delegate;
        State seekDragPosition = this.$seekDragPosition$delegate;
        switch (this.$id) {
            // Example: a pending seek, no drag and a pending position of 5000 give 5000. With no
            // pending seek, the supplier's Number is returned as a long. hasPendingSeek and
            // isSeeking must hold non-null Booleans, or the unboxing throws.
            default: {
                if ((Boolean) hasPendingSeek.getValue()) {
                    if ((Boolean) isSeeking.getValue()) return HomeScreenKt.getTimestamp(seekDragPosition);
                    return pendingSeekPosition.getLongValue();
                }
                return ((Number) supplier.invoke()).longValue();
            }
            case 1: {
                if ((Boolean) hasPendingSeek.getValue()) {
                    if ((Boolean) isSeeking.getValue()) return ((Number) seekDragPosition.getValue()).longValue();
                    return pendingSeekPosition.getLongValue();
                }
                return ((Number) supplier.invoke()).longValue();
            }
            // Case 0 falls out of the switch into logic identical to case 1.
            case 0:
        }
        if ((Boolean) hasPendingSeek.getValue()) {
            if ((Boolean) isSeeking.getValue()) return ((Number) seekDragPosition.getValue()).longValue();
            return pendingSeekPosition.getLongValue();
        }
        return ((Number) supplier.invoke()).longValue();
    }
}
