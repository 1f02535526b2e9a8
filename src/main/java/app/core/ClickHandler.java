package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismisses the channel screen's channel-edit dialog: clears the selected channel, its edit row and its edit title. */
public final class ClickHandler implements Function0<Unit> {
    private final MutableValue selectedChannel;
    private final MutableValue channelEdit;
    private final MutableValue editTitle;
    private final int kind;

    public ClickHandler(MutableValue selectedChannel, MutableValue channelEdit, MutableValue editTitle, int kind) {
        this.selectedChannel = selectedChannel;
        this.channelEdit = channelEdit;
        this.editTitle = editTitle;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        selectedChannel.setValue(null);
        channelEdit.setValue(null);
        editTitle.setValue(null);
        return Unit.INSTANCE;
    }
}
