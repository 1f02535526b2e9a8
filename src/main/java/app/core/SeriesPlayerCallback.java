/*
 * Three-argument callback that navigates to a series player route built from the captured series
 * id, the second and third Integer arguments and the captured account id.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.navigation.NavHostController;

public final class SeriesPlayerCallback implements Function3 {
    public final long $accountId;
    public final NavHostController $playerRepository;
    public final int $seriesId;

    public SeriesPlayerCallback(NavHostController $playerRepository, int $seriesId, long $accountId) {
        this.$playerRepository = $playerRepository;
        this.$seriesId = $seriesId;
        this.$accountId = $accountId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Integer) obj).intValue();
        // obj2 and obj3 must be non-null Integers, or unboxing throws before any navigation
        // happens.
        int num = (Integer) obj2;
        int num2 = (Integer) obj3;
        // The route ends with the third argument, then ?accountId= and the account id; for
        // example, num2 7 with accountId 42 ends in "7?accountId=42".
        this.$playerRepository.navigate(StringBuilderUtils.concat(this.$seriesId, "series_player/", "/", "/", num).append(num2).append("?accountId=").append(this.$accountId).toString(), null, null);
        return Unit.INSTANCE;
    }
}
