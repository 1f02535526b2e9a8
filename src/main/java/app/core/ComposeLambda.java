/*
 * Three composable bodies behind one three-argument function, picked by theId and each reading the
 * shared mutableState. The first is an add-account row with an icon, a label and a loading
 * indicator while the state is true. The second is a show/hide toggle whose icon and label follow
 * a boolean state, and the third is a replay channel card built from the channel held in the
 * state. Every body first works out from the changed bits whether it may skip; if it skips, it
 * calls skipGroup and emits nothing. Only p2 and p3 are used.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeLambda implements Function3 {

    public final int theId;
    public final ValueSupplier mutableState;

    public ComposeLambda(ValueSupplier mutableState, int theId) {
        this.theId = theId;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int shouldRender;
        int id = this.theId;
        Modifier dimensions = DimensionsKt.INSTANCE;
        Unit unit = Unit.INSTANCE;
        ValueSupplier mutableState = this.mutableState;
        switch (id) {
            case 0: {
                Composer composer = (Composer) p2;
                int changed = (int) p3;
                // The flag is 0 only when bit 4 is set and bit 0 is clear: changed 16 gives 0,
                // while 17 or 0 give 1. It is passed to shouldCompose together with bit 0.
                if ((changed & 17) != 16) {
                    shouldRender = 1;
                } else {
                    shouldRender = 0;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (!composerImpl.shouldCompose(changed & 1, shouldRender != 0)) {
                    composerImpl.skipGroup();
                } else {
                    IconKt.icon(UiHelpers.getAddIcon(), null, SizeModifiers.size(dimensions, 20.0f), 0L, composerImpl, 432, 8);
                    TextKt.text(LayoutShortcuts.spacedString(8.0f, R.string.add_account, composerImpl, composerImpl, dimensions), null, 0L, 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1572864, 0, 262078);
                    // While the state is true, more content and a loading indicator follow the
                    // label. When it is false, an empty group with its own key is opened and
                    // closed, so the two states leave different groups behind.
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        vm5.s(8.0f, -1573557817, composerImpl, composerImpl, dimensions);
                        CoroutineLauncher.loadingIndicator(composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-1573459795);
                        composerImpl.endGroup(false);
                    }
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) p2;
                int changed = (int) p3;
                if ((changed & 17) != 16) {
                    shouldRender = 1;
                } else {
                    shouldRender = 0;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (!composerImpl.shouldCompose(changed & 1, shouldRender != 0)) {
                    composerImpl.skipGroup();
                } else {
                    // Icon and label follow the same boolean: true shows the visibility icon with
                    // show_all, false the visibility-off icon with hide_all. A 6-unit spacer
                    // separates them, and both use the current content color.
                    IconKt.icon((((Boolean) mutableState.getValue()).booleanValue() ? AvatarIndex.getVisibilityIcon() : AvatarIndex.getVisibilityOffIcon()), null, SizeModifiers.size(dimensions, 18.0f), Colors.contentColor(composerImpl), composerImpl, 432, 0);
                    StackBase.addSpacer(composerImpl, SizeModifiers.width(dimensions, 6.0f));
                    TextKt.text(CursorUtil.getString(composerImpl, ((Boolean) mutableState.getValue()).booleanValue() ? R.string.show_all : R.string.hide_all), null, Colors.contentColor(composerImpl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p2;
                int changed = (int) p3;
                if ((changed & 17) != 16) {
                    shouldRender = 1;
                } else {
                    shouldRender = 0;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (!composerImpl.shouldCompose(changed & 1, shouldRender != 0)) {
                    composerImpl.skipGroup();
                } else {
                    String name;
                    // The state is read again for each field. A null channel, a null name or a
                    // null icon falls back to "", and a null channel gives 0 days; for example, a
                    // channel with a null name, no icon and 7 days renders ("", "", 7).
                    ReplayChannel channel = (ReplayChannel) mutableState.getValue();
                    if (channel != null) {
                        name = channel.getName();
                        if (name == null) {
                            name = "";
                        }
                    } else {
                        name = "";
                    }

                    String streamIcon;
                    ReplayChannel channel2 = (ReplayChannel) mutableState.getValue();
                    if (channel2 != null) {
                        streamIcon = channel2.getStreamIcon();
                        if (streamIcon == null) {
                            streamIcon = "";
                        }
                    } else {
                        streamIcon = "";
                    }

                    int replayDurationDays;
                    ReplayChannel channel3 = (ReplayChannel) mutableState.getValue();
                    if (channel3 != null) {
                        replayDurationDays = channel3.getReplayDurationDays();
                    } else {
                        replayDurationDays = 0;
                    }

                    ReplayChannelCard.render(name, streamIcon, replayDurationDays, composerImpl, 0);
                }
                return unit;
            }
        }
    }
}
