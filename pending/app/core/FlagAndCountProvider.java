/*
 * Acts as five callbacks over one PlayerViewModel3, picked by index. 0 reads the caption flag, 2
 * and 3 read brightness and quality as Long, and 1 refreshes the app config. Any other index calls
 * update(0L) on it.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class FlagAndCountProvider implements Function0 {

    public final int index;
    public final PlayerViewModel3 viewModel;

    public FlagAndCountProvider(PlayerViewModel3 viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {

        int index = this.index;
        Unit unit = Unit.INSTANCE;
        PlayerViewModel3 viewModel = this.viewModel;

        switch (index) {
            case 0:
                Object value = (Boolean) viewModel.captionFlow.state.getValue();
                return value;
            case 1:
                viewModel.appConfig.refresh();
                return unit;
            case 2:
                Number value2 = (Number) viewModel.brightnessFlow.state.getValue();
                // longValue widens whatever Number the state holds; for example, an Integer 7
                // comes back as 7L.
                return value2.longValue();
            case 3:
                Number a = (Number) viewModel.qualityFlow.state.getValue();
                return a.longValue();
        }
        viewModel.appConfig.update(0L);
        return unit;
    }
}
