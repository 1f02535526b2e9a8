package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart block of MediaCardsKt.MediaCard (kind 20): runs it again with the same arguments; kinds 5 and 6: AccountConnectionScreen's connection section and removal confirm. */
public final class SettingsComposeLambda implements Function2<Composer, Integer, Unit> {
    private final Channel2 channel;
    private final EpgEvent currentEpg;
    private final Function0 onClick;
    private final int dirty;
    private final int kind;
    public SettingsComposeLambda(Channel2 channel, EpgEvent currentEpg, Function0 onClick, int dirty, int kind) {
        this.channel = channel;
        this.currentEpg = currentEpg;
        this.onClick = onClick;
        this.dirty = dirty;
        this.kind = kind;
    }

    /** What the dead kinds capture (kind 0: the cast aspect-ratio choice, session, back; kind 1: the list state, style view model, style; kinds 5 and 6: AccountPicker.part's). */
    private Object first, second, third;

    /** Kind 0: PlayerSettingsKt2.aspectRatioOptions' panel content (the cast aspect-ratio list; a dead kind: its body is in no file). */
    public SettingsComposeLambda(MutableValue aspectRatio, CastSessionManager session, Function0 onBack, int kind) {
        this(null, null, null, 0, kind);
        this.first = aspectRatio;
        this.second = session;
        this.third = onBack;
    }

    /** Kind 1: PlayerSettingsKt2.subtitleStyleSection's panel content (a dead kind: its body is in no file). */
    public SettingsComposeLambda(androidx.compose.foundation.ScrollState listState, SubtitleStyleViewModel styleHolder, MutableValue style, int kind) {
        this(null, null, null, 0, kind);
        this.first = listState;
        this.second = styleHolder;
        this.third = style;
    }

    /** Kinds 5 and 6: AccountConnectionScreen's connection section and removal dialog text (AccountPicker.part). */
    public SettingsComposeLambda(SettingsViewModel2 viewModel, ValueSupplier connectionState, ValueSupplier connectionInfo, int kind) {
        this(null, null, null, 0, kind);
        this.first = viewModel;
        this.second = connectionState;
        this.third = connectionInfo;
    }

    public SettingsComposeLambda(MutableValue members, AccountEntity account, MutableValue pendingRemoval, int kind) {
        this(null, null, null, 0, kind);
        this.first = members;
        this.second = account;
        this.third = pendingRemoval;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (kind == 5 || kind == 6) {
            AccountPicker.part(kind, first, second, third, composer);
            return Unit.INSTANCE;
        }
        if (kind != 20) {
            // The other kinds (PlayerSettingsKt2's) are blocks this file does not hold yet.
            throw new IllegalStateException("SettingsComposeLambda kind " + kind + " is not written");
        }
        MediaCardsKt.MediaCard(channel, currentEpg, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1));
        return Unit.INSTANCE;
    }
}
