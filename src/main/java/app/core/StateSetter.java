package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Java screens' setters of one remembered state (one lambda class, told apart by kind):
 * 13, 14 (CustomCategoryPickerScreen: the name field and the search query) take the new text;
 * 23, 24, 25 (PlayerUtils.LivePlayerScreen) open the track dialog on audio, subtitles or video,
 * 26 closes it. PlayerUtilsKt.kt's own setters (kinds 8-28, other meanings) are another class.
 */
public final class StateSetter implements Function0, Function1 {
    private final MutableValue state;
    private final int kind;

    public StateSetter(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 23:
                state.setValue(TrackDialogType.AUDIO);
                break;
            case 24:
                state.setValue(TrackDialogType.SUBTITLES);
                break;
            case 25:
                state.setValue(TrackDialogType.VIDEO);
                break;
            case 26:
                state.setValue(null);
                break;
            default:
                throw new IllegalStateException("StateSetter kind " + kind + " takes a value");
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 13:
            case 14:
                state.setValue(value);
                return Unit.INSTANCE;
            default:
                return invoke();
        }
    }
}
