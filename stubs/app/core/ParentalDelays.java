// Stands in for the shrunk call of kotlinx.coroutines' internal Delay lookup (the context's delay), as ParentalUtils
// calls it SharedUtils.delayOf.
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DelayKt;

public final class ParentalDelays {
    /** The parental control dialogs' fixed texts (ParentalTexts): the remove-PIN confirmation, the age rating dialog. */
    public static final ParentalTexts confirmDialogTitle = new ParentalTexts(0);
    public static final ParentalTexts confirmDialogText = new ParentalTexts(1);
    public static final ParentalTexts ageRatingDialogTitle = new ParentalTexts(2);
    public static final ParentalTexts ageRatingConfirmButton = new ParentalTexts(3);

    private ParentalDelays() {
    }

    public static TimeoutScheduler delayOf(CoroutineContext context) {
        return new TimeoutScheduler(DelayKt.getDelay(context));
    }
}
