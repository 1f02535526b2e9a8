/*
 * A single Function1 whose invoke branches on classId, so each constructor picks a behaviour and
 * packs its inputs into the positional slots first to fourth plus enabled. Branches 0, 2 and 3
 * attach a playback observer to a lifecycle and return a DisposeAction holding both. Branch 1
 * clears a state and starts a feature check for the profile passed in. Branch 4 raises two flags
 * and applies a filter for a back-stack entry. Branch 5 may register a control broadcast receiver,
 * and any other classId handles a tap in a text field.
 */
package app.core;

import android.content.Context;
import android.content.IntentFilter;

import androidx.media3.exoplayer.ExoPlayer;

import app.core.aa3;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.LifecycleOwner;
import app.core.ek4;
import kotlin.jvm.functions.Function0;
import app.core.fka;
import app.core.gt1;
import kotlin.jvm.functions.Function1;
import app.core.ho;
import app.core.ila;
import app.core.iy4;
import androidx.activity.ComponentActivity;
import kotlin.Unit;
import app.core.oz9;
import app.core.pka;
import androidx.compose.runtime.MutableState;
import app.core.sf;
import app.core.vy6;
import app.core.w32;
import app.core.zo3;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.geometry.Offset;
import androidx.navigation.NavBackStackEntry;

public final class PlayerAction implements Function1 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;

    /**
     * Used for classIds 0, 2 and 3 and for the default branch. The slot types must match the casts
     * in the chosen branch, or invoke throws ClassCastException.
     */
    public PlayerAction(int classId, Object first, Object second, Object third, Object fourth, boolean enabled) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes classId 1 and puts context into third and state into fourth, the slots branch 1 reads
     * them from, which is the reverse of the parameter order.
     */
    public PlayerAction(SettingsViewModel viewModel, AccountEntity account, boolean enabled, MutableState state, Context context) {
        this.classId = 1;
        this.first = viewModel;
        this.second = account;
        this.enabled = enabled;
        this.fourth = state;
        this.third = context;
    }

    public PlayerAction(Ref.BooleanRef firstFlag, Ref.BooleanRef secondFlag, FilterController controller, boolean enabled, FilterScope scope) {
        this.classId = 4;
        this.first = firstFlag;
        this.second = secondFlag;
        this.third = controller;
        this.enabled = enabled;
        this.fourth = scope;
    }

    /**
     * Fixes classId 5 and stores context in first, so its slot order differs from the other
     * dedicated constructors.
     */
    public PlayerAction(boolean enabled, Context context, Function0 firstAction, ComponentActivity scope, Function0 secondAction) {
        this.classId = 5;
        this.enabled = enabled;
        this.first = context;
        this.second = firstAction;
        this.third = scope;
        this.fourth = secondAction;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                PlayerViewModel2 viewModel = (PlayerViewModel2) this.second;
                ExoPlayer player = (ExoPlayer) this.third;
                MutableState state = (MutableState) this.fourth;
                // The last argument picks the observer variant: 0 here, and 1 and 2 in branches 2
                // and 3, paired with DisposeAction codes 8, 14 and 17.
                IptvPlaybackObserver observer = new IptvPlaybackObserver(viewModel, this.enabled, player, state, 0);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeAction(8, lifecycleOwner, observer);
            }
            case 1: {
                SettingsViewModel viewModel = (SettingsViewModel) this.first;
                AccountEntity account = (AccountEntity) this.second;
                MutableState state = (MutableState) this.fourth;
                Context context = (Context) this.third;
                ProfileEntity profile = (ProfileEntity) obj;
                // The state is cleared before the check starts, and the same enabled flag goes
                // both to checkFeature and to the ContextCallback.
                state.setValue(null);
                long accountId = account.getId();
                long profileId = profile.getId();
                boolean enabled = this.enabled;
                viewModel.checkFeature(accountId, profileId, enabled, new ContextCallback(context, enabled, 2));
                return Unit.INSTANCE;
            }
            case 2: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                PlayerViewModel viewModel = (PlayerViewModel) this.second;
                ExoPlayer player = (ExoPlayer) this.third;
                MutableState state = (MutableState) this.fourth;
                IptvPlaybackObserver observer = new IptvPlaybackObserver(viewModel, this.enabled, player, state, 1);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeAction(14, lifecycleOwner, observer);
            }
            case 3: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                SeriesPlayerViewModel viewModel = (SeriesPlayerViewModel) this.second;
                ExoPlayer player = (ExoPlayer) this.third;
                MutableState state = (MutableState) this.fourth;
                IptvPlaybackObserver observer = new IptvPlaybackObserver(viewModel, this.enabled, player, state, 2);
                lifecycleOwner.getLifecycle().addObserver(observer);
                return new DisposeAction(17, lifecycleOwner, observer);
            }
            case 4: {
                Ref.BooleanRef firstFlag = (Ref.BooleanRef) this.first;
                Ref.BooleanRef secondFlag = (Ref.BooleanRef) this.second;
                FilterController controller = (FilterController) this.third;
                FilterScope scope = (FilterScope) this.fourth;
                NavBackStackEntry filterEntry = (NavBackStackEntry) obj;
                // Both flags are set before applyFilter runs, so anything reading them during or
                // after the filter sees true.
                firstFlag.element = true;
                secondFlag.element = true;
                controller.applyFilter(filterEntry, this.enabled, scope);
                return Unit.INSTANCE;
            }
            case 5: {
                Context context = (Context) this.first;
                Function0 firstAction = (Function0) this.second;
                ComponentActivity scope = (ComponentActivity) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Object result;
                // When disabled, nothing is registered and a NoOp with code 7 is returned. When
                // enabled, the returned DisposeAction keeps the context and receiver together.
                if (!this.enabled) {
                    result = new NoOp(7);
                } else {
                    PipControlReceiver receiver = new PipControlReceiver(firstAction, scope, secondAction);
                    sf.A(context, receiver, new IntentFilter("com.velrator.iptvtitan.mobile.PIP_CONTROL"), 4);
                    result = new DisposeAction(28, context, receiver);
                }
                return result;
            }
            default: {
                ek4 manager = (ek4) this.first;
                aa3 focusTarget = (aa3) this.second;
                fka gestureHandler = (fka) this.third;
                OffsetMapping offsetMapping = (OffsetMapping) this.fourth;
                Offset event = (Offset) obj;
                // Tap: request focus or show the keyboard, then place the cursor at the tapped offset.
                if (!manager.b()) {
                    aa3.a(focusTarget);
                } else {
                    oz9 session = manager.c;
                    if (session != null) {
                        ((w32) session).b();
                    }
                }
                // manager.b() is evaluated again after the focus or keyboard step, and the cursor
                // moves only when it returns true and enabled is set.
                if (manager.b() && this.enabled) {
                    // Outside selection mode the tap moves the cursor; in selection mode the raw
                    // tap offset goes to gestureHandler.d instead.
                    if (manager.a() != zo3.Selection) {
                        ila layout = manager.d();
                        if (layout != null) {
                            long position = event.getPackedValue();
                            gt1 holder = manager.d;
                            Function1 onValueChange = manager.v;
                            // layout.b turns the packed tap position into an offset in the
                            // displayed text, and transformedToOriginal maps that back into the
                            // stored text. iy4.f receives that offset twice, so a tap at displayed
                            // offset 6 that maps to 4 gives the new value the pair (4, 4).
                            int offset = offsetMapping.transformedToOriginal(layout.b(position, true));
                            onValueChange.invoke(pka.a((pka) holder.b, null, iy4.f(offset, offset), 5));
                            // The handle state changes to Cursor only when the text is non-empty;
                            // for empty text it keeps its previous value.
                            if (((ho) manager.a.b).b.length() > 0) {
                                zo3 handleState = zo3.Cursor;
                                manager.k.setValue(handleState);
                            }
                        }
                    } else {
                        gestureHandler.d(event);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
