package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click that sets one remembered flag (one lambda class, told apart by kind). The player overlay
 * (PlaybackSettings.SettingsSheet): 8 to 15 close its speed sheet, picker, item sheet, audio sheet, subtitle sheet,
 * track dialog, aspect sheet and speed sheet; 16 to 18 open the aspect sheet, the track dialog and the player picker
 * (EpgSettingsContent's 17 and 18 open its frequency and past-days dialogs the same way); 19 flips its flag: it closes
 * the overlay's quick menu and opens EpgSettingsContent's offset dialog. MovieSectionsContent's kind 2 ("organize favourites")
 * turns the favourites' edit mode on, with the organize sheet open over their order, or off. The other files' kinds
 * (4, 22, 25 to 28) are not written yet.
 */
public final class StateAction implements Function0 {
    private final MutableValue state;
    private final int kind;
    private MutableValue visible, source, selection, order, target;
    private ValueSupplier favorites;

    public StateAction(MutableValue state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    public StateAction(kotlinx.coroutines.CoroutineScope scope, MutableValue editMode, CatalogFilter navigation, MutableValue visible,
            MutableValue source, MutableValue selection, ValueSupplier favorites, MutableValue order, MutableValue target,
            MutableValue sort, int kind) {
        this(editMode, kind);
        this.visible = visible;
        this.source = source;
        this.selection = selection;
        this.favorites = favorites;
        this.order = order;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            boolean on = !Boolean.TRUE.equals(state.getValue());
            state.setValue(on);
            if (on) {
                source.setValue(favorites.getValue());
                order.setValue(favorites.getValue());
                selection.setValue(null);
                target.setValue("favorites");
            }
            visible.setValue(on);
            return Unit.INSTANCE;
        }
        if (kind >= 8 && kind <= 15) {
            state.setValue(Boolean.FALSE);
        } else if (kind >= 16 && kind <= 18) {
            state.setValue(Boolean.TRUE);
        } else if (kind == 19) {
            state.setValue(!Boolean.TRUE.equals(state.getValue()));
        } else {
            throw new UnsupportedOperationException("StateAction kind " + kind + " is not written yet");
        }
        return Unit.INSTANCE;
    }
}
