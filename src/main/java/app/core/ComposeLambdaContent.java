/*
 * Bundles a mode number and eight stored values into one two-argument function, so that several
 * unrelated screens can each hand the same kind of object to a caller that invokes it. Each
 * constructor fixes or receives the mode and places its arguments into the slots first through
 * eighth in its own order. invoke then reads those slots back with casts that hold only for the
 * layout that constructor wrote. Modes 0, 1, 2, 4 and the default draw panels of rows, texts,
 * switches and buttons against a Composer passed as the first argument, with an int as the second.
 * Mode 3 takes two strings and hands them to a coroutine launch, and modes 5, 6 and 7 each pass
 * their slots on to one function. The instance fields are final and set only in the constructors.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.core.*;
import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function6;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.filled.PublicKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.hapticfeedback.HapticFeedback;

/**
 * Holds several composable lambda bodies; {@code mode} picks the one that {@link #invoke} runs.
 */
public final class ComposeLambdaContent implements Function2 {
    /**
     * Picks the branch of invoke. The constructors for modes 0, 3 and 5 fix it, while the other
     * two constructors take it from the caller. Any value outside 0 to 7, for example 8, falls
     * through to the default case.
     */
    public final int mode;
    /**
     * The eight slots have no fixed meaning of their own: each constructor fills them in its own
     * order and each case of invoke casts them back by position. Moving a value to another slot in
     * a constructor needs the same change in the case that reads it, or the cast there fails with
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Mode 0 layout. The click action goes to first and action2 to second, which is not parameter
     * order. third to eighth hold the LazyListState, repository, channel store, HapticFeedback,
     * map and save callback, matching the casts in case 0 of invoke.
     */
    public ComposeLambdaContent(Function0 action, LazyListState channelListState, Repository repository, ChannelStore channelStore, HapticFeedback marker4, Function0 action2, Map map, Function2 twoArgFunction) {
        this.mode = 0;
        this.first = action;
        this.third = channelListState;
        this.fourth = repository;
        this.fifth = channelStore;
        this.sixth = marker4;
        this.second = action2;
        this.seventh = map;
        this.eighth = twoArgFunction;
    }

    /**
     * The slot layout written here is the one that renderPlayerContent and renderPlayerControls
     * read, and invoke reaches those helpers through modes 6 and 7. The first Function1 goes to
     * third, the target to fourth, the first Function0 to first, the Function6 to fifth, the last
     * two Function1 values to seventh and eighth, and the last Function0 to second.
     */
    public ComposeLambdaContent(Function1 function1, StartupChannelTarget startupChannelTarget, Function0 action, Function6 mergeFunction, VlcPlayerViewModel2 vlcPlayerViewModel2, Function1 function12, Function1 function13, Function0 action2, int i, int mode) {
        this.mode = mode;
        this.third = function1;
        this.fourth = startupChannelTarget;
        this.first = action;
        this.fifth = mergeFunction;
        this.sixth = vlcPlayerViewModel2;
        this.seventh = function12;
        this.eighth = function13;
        this.second = action2;
    }

    /**
     * Mode 3 layout. The scope, search repository, channel and result handler fill first to
     * fourth, the three MutableValue states fill fifth to seventh, and the Function2 callback goes
     * last to eighth. Case 3 reads them back in this arrangement.
     */
    public ComposeLambdaContent(CoroutineScope coroutineScope2, SearchRepository searchRepository, Channel2 channel2, Function1 function1, Function2 twoArgFunction, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3) {
        this.mode = 3;
        this.first = coroutineScope2;
        this.second = searchRepository;
        this.third = channel2;
        this.fourth = function1;
        this.eighth = twoArgFunction;
        this.fifth = mutableValue;
        this.sixth = mutableValue2;
        this.seventh = mutableValue3;
    }

    /**
     * Stores every argument in slot order, with no reordering, under a caller-supplied mode. The
     * cases of invoke that read this layout are 1 (settings state, view model and six states), 2
     * (view model and switch states), 4 (downloads view model, with a Context in fifth) and the
     * default. Because the parameter types are loose here, a wrong order only shows up as a failed
     * cast in invoke.
     */
    public ComposeLambdaContent(Object first, Object second, ValueSupplier third, MutableValue fourth, Object fifth, ValueSupplier sixth, Object seventh, ValueSupplier eighth, int i) {
        this.mode = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Mode 5 layout. The first two actions go to first and second, the AuthUiState and the three
     * handlers to third through sixth, the string to seventh and the third action to eighth. Case
     * 5 passes them on in a different order again.
     */
    public ComposeLambdaContent(AuthUiState authUiState, Function1 function1, Function1 function12, Function1 function13, Function0 action, Function0 action2, String str, Function0 action3, int i) {
        this.mode = 5;
        this.third = authUiState;
        this.fourth = function1;
        this.fifth = function12;
        this.sixth = function13;
        this.first = action;
        this.second = action2;
        this.seventh = str;
        this.eighth = action3;
    }

    /**
     * Casts the slots written by the ten-argument constructor, with sixth taken as zj6. It passes
     * all eight values, the Composer and kt4.T(391) to u55.b. The int second argument is not read,
     * so this path works whatever value the caller passes there.
     */
    private final Object renderPlayerContent(Object input, Object secondInput) {
        Function1 firstHandler = (Function1) this.third;
        StartupChannelTarget target = (StartupChannelTarget) this.fourth;
        Function0 action = (Function0) this.first;
        Function6 mergeFunction = (Function6) this.fifth;
        zj6 playerModel = (zj6) this.sixth;
        Function1 secondHandler = (Function1) this.seventh;
        Function1 thirdHandler = (Function1) this.eighth;
        Function0 secondaryAction = (Function0) this.second;
        Composer composer = (Composer) input;
        u55.b(firstHandler, target, action, mergeFunction, playerModel, secondHandler, thirdHandler, secondaryAction,
                composer, kt4.T(391));
        return Unit.INSTANCE;
    }

    /**
     * Same slot reading as renderPlayerContent, except that sixth is cast to leb and the call goes
     * to o66.a. Both helpers depend on the same constructor layout, so a change to that layout
     * affects mode 6 and mode 7 together.
     */
    private final Object renderPlayerControls(Object input, Object secondInput) {
        Function1 firstHandler = (Function1) this.third;
        StartupChannelTarget target = (StartupChannelTarget) this.fourth;
        Function0 action = (Function0) this.first;
        Function6 mergeFunction = (Function6) this.fifth;
        leb playerModel = (leb) this.sixth;
        Function1 secondHandler = (Function1) this.seventh;
        Function1 thirdHandler = (Function1) this.eighth;
        Function0 secondaryAction = (Function0) this.second;
        Composer composer = (Composer) input;
        o66.a(firstHandler, target, action, mergeFunction, playerModel, secondHandler, thirdHandler, secondaryAction,
                composer, kt4.T(391));
        return Unit.INSTANCE;
    }

    /**
     * Every mode except 3 casts the first argument to Composer. Modes 0, 1, 2, 4 and the default
     * also unbox the second argument as an Integer, so a null there throws NullPointerException.
     * Mode 3 casts both arguments to String instead. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object input, Object secondInput) {
        int mode = this.mode;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierBase = Modifier.Companion;
        Object emptyValue = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // The fields are copied into locals once, before the switch, and each case casts only the
        // locals it uses. A slot holding the wrong type therefore fails only when its mode runs,
        // not at construction.
        Object eighth = this.eighth;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            // Draws a box built from uu9.c, styled by pdd.r0 and given the first action through
            // a51.n. Inside it a padded column holds a title text, a hint text, the item list
            // drawn by yy4.i from the in5 content and the caller's LazyListState, and a bottom row
            // with two buttons.
            case 0:
                {
                    Function0 action = (Function0) first;
                    LazyListState listState = (LazyListState) third;
                    Repository repository = (Repository) fourth;
                    ChannelStore channelStore = (ChannelStore) fifth;
                    HapticFeedback marker = (HapticFeedback) sixth;
                    Function0 secondaryAction = (Function0) second;
                    Map map = (Map) seventh;
                    Function2 callback = (Function2) eighth;
                    Composer composer = (Composer) input;
                    int changed = (Integer) secondInput;
                    // shouldRender is false only when the low two bits of changed are exactly 2:
                    // changed = 2 or 6 gives false, while 0, 1 and 3 give true. It goes to S
                    // together with changed & 1, and that result chooses between drawing the panel
                    // and the else branch that only calls V.
                    boolean shouldRender = (changed & 3) != 2;
                    jh3 composerImpl = jh3.of(composer);
                    if (composerImpl.S(changed & 1, shouldRender)) {
                        Modifier fillMaxSize = uu9.c;
                        Modifier backgroundModifier = pdd.r0(fillMaxSize, f51.c(0.97F, f51.b), jpb.X);
                        // A read-back value equal to Composer's empty sentinel means no
                        // interaction source was returned, so bl1.o supplies one. Otherwise the
                        // returned object is reused as the box's MutableInteractionSource. The
                        // column below follows the same rule for its own source.
                        Object rememberedSource = composerImpl.P();
                        Modifier clickableModifier = a51.n(backgroundModifier,
                                (MutableInteractionSource) (rememberedSource == emptyValue ? bl1.o(composerImpl) : rememberedSource), null,
                                false, null, action, 28);
                        oz4 boxPolicy = ff0.c(e48.b, false);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap localMap = composerImpl.l();
                        Modifier boxModifier = pzc.f0(composerImpl, clickableModifier);
                        // Opens the box node. The same sequence opens every node in this file:
                        // read the compound key and local map, build the modifier with pzc.f0,
                        // call f0, then call k with the ComposeUiNode constructor when the flag S
                        // is true, or o0 otherwise. After that the policy, local map, key, W
                        // callback and modifier go through the e48 setters in that order. Later
                        // nodes pass the key, setCompoundKey and onAttach together to xb1.s in
                        // place of the two separate calls used here.
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        Function2 setMeasurePolicy = e48.S;
                        ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                        Function2 setLocalMap = e48.R;
                        ct4.N(localMap, composerImpl, setLocalMap);
                        Integer keyValue = compoundKey;
                        Function2 setCompoundKey = e48.V;
                        ct4.N(keyValue, composerImpl, setCompoundKey);
                        bu0 onAttach = e48.W;
                        ct4.I(composerImpl, onAttach);
                        Function2 setModifier = e48.P;
                        ct4.N(boxModifier, composerImpl, setModifier);
                        Modifier columnPadding = pzc.o0(fillMaxSize, 0.0F, 48.0F, 0.0F, 24.0F, 5);
                        Object rememberedColumnSource = composerImpl.P();
                        MutableInteractionSource columnSource = (MutableInteractionSource) (rememberedColumnSource == emptyValue ? bl1.o(composerImpl)
                                : rememberedColumnSource);
                        // The hn5 object is built with argument 0 and, unlike the other actions in
                        // this case, has no input check. It is rebuilt only when the read-back
                        // value is the empty sentinel, and otherwise the same instance goes to
                        // a51.n for the column's click.
                        Object noOpClick = composerImpl.P();
                        if (noOpClick == emptyValue) {
                            noOpClick = new hn5(0);
                            composerImpl.l0(noOpClick);
                        }
                        Modifier columnClickable = a51.n(columnPadding, columnSource, null, false, null, (Function0) noOpClick,
                                28);
                        c61 columnPolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
                        int columnKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap columnLocalMap = composerImpl.l();
                        Modifier columnModifier = pzc.f0(composerImpl, columnClickable);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(columnLocalMap, composerImpl, setLocalMap);
                        xb1.s(columnKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(columnModifier, composerImpl, setModifier);
                        // The title and the hint take different TextStyle fields (g and l) of the
                        // k0b object read through m0b.a. The title also gets fontWeight ac3.F, and
                        // the hint's colour comes from f51.c with 0.5F and the title colour.
                        String title = p15.H(composerImpl, R.string.curated_reorder_button);
                        hi2 typographyLocal = m0b.a;
                        TextStyle titleStyle = ((k0b) composerImpl.j(typographyLocal)).g;
                        long textColor = f51.f;
                        ac3 fontWeight = ac3.F;
                        ela.d(title, pzc.l0(modifierBase, 24.0F, 16.0F), textColor, 0L, null, fontWeight, 0L, null, 0L,
                                0, false, 0, 0, null, titleStyle, composerImpl, 1573296, 0, 131000);
                        String hint = p15.H(composerImpl, R.string.drag_to_reorder);
                        TextStyle hintStyle = ((k0b) composerImpl.j(typographyLocal)).l;
                        long hintColor = f51.c(0.5F, textColor);
                        ela.d(hint, pzc.l0(modifierBase, 24.0F, 4.0F), hintColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, hintStyle, composerImpl, 432, 0, 131064);
                        Modifier listModifier = pzc.m0(vm5.q(modifierBase, 16.0F, composerImpl, modifierBase, 1.0F)
                                .then(new mf4(1.0F, true)), 16.0F, 0.0F, 2);
                        xs listSpacing = new xs(6.0F, true, new rf());
                        // The bitwise | makes all three checks run even after one returns true,
                        // whereas || would skip the later calls. The in5 content is rebuilt when
                        // any check returns true or nothing was returned. listState is passed
                        // straight to yy4.i and takes no part in the check.
                        boolean listInputsChanged = composerImpl.f(repository) | composerImpl.f(channelStore)
                                | composerImpl.h(marker);
                        Object listContent = composerImpl.P();
                        if (listInputsChanged || listContent == emptyValue) {
                            listContent = new in5(repository, channelStore, marker, 0);
                            composerImpl.l0(listContent);
                        }
                        // The list modifier adds mf4(1.0F, true) after the vm5.q step, and the
                        // spacing passed alongside is xs with 6.0F. The LazyListState belongs to
                        // the caller and is passed through unchanged, so the same state object
                        // backs the list on every pass.
                        yy4.i(listModifier, listState, null, listSpacing, null, null, false, null, (Function1) listContent,
                                composerImpl, 24576, 492);
                        // Two buttons share this row, and each gets mf4 with 1.0F. The first runs
                        // secondaryAction from the second slot directly. The second runs the r3
                        // action built below from the repository, callback and map.
                        Modifier rowModifier = pzc.m0(vm5.q(modifierBase, 16.0F, composerImpl, modifierBase, 1.0F), 24.0F,
                                0.0F, 2);
                        ek8 rowPolicy = dk8.a(new xs(12.0F, true, new rf()), e48.F, composerImpl, 6);
                        int rowKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap rowLocalMap = composerImpl.l();
                        Modifier rowMaterialized = pzc.f0(composerImpl, rowModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(rowLocalMap, composerImpl, setLocalMap);
                        xb1.s(rowKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(rowMaterialized, composerImpl, setModifier);
                        if (!(1.0F > 0.0)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        ak3.O(secondaryAction, new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false,
                                null, yh0.f(textColor, composerImpl), null, null, hj8.g, composerImpl, 805306368, 492);
                        // repository and callback go through f, but map goes through h. The r3
                        // action, built with code 25, is rebuilt when any of the three checks
                        // returns true or the read-back value is the empty sentinel. Otherwise the
                        // earlier instance is reused as onSave.
                        boolean saveInputsChanged = composerImpl.f(repository) | composerImpl.h(map)
                                | composerImpl.f(callback);
                        Object saveAction = composerImpl.P();
                        if (saveInputsChanged || saveAction == emptyValue) {
                            saveAction = new r3(repository, callback, map, 25);
                            composerImpl.l0(saveAction);
                        }
                        Function0 onSave = (Function0) saveAction;
                        if (!(1.0F > 0.0)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        ak3.K(onSave, new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null,
                                yh0.a(l51.b(composerImpl), 0L, 0L, 0L, composerImpl, 14), null, null, null, hj8.h,
                                composerImpl, 805306368, 492);
                        // Three nodes, the box, the column and the row, are opened in this case
                        // and none is matched before this call, which receives three true flags.
                        // Adding or removing a node above needs the same change to this count.
                        ts7.x(composerImpl, true, true, true);
                    } else {
                        // When S returns false nothing is drawn and only V is called. Cases 1, 2,
                        // 4 and the default end in the same kind of else branch.
                        composerImpl.V();
                    }
                    return unit;
                }
            // Draws one row of buttons whose set depends on settingsState, tested in this order:
            // shown and enabled, shown but not enabled, hidden while loading, hidden and not
            // loading. Each button action other than the value button is a c9 built from the view
            // model and the states in slots fifth to eighth, and its final int (1 to 5) tells the
            // variants apart. For example isHidden=true with isLoading=true draws the two buttons
            // with codes 3 and 4.
            case 1:
                {
                    SettingsState settingsState = (SettingsState) first;
                    SettingsViewModel2 viewModel = (SettingsViewModel2) second;
                    MutableValue primaryState = (MutableValue) third;
                    MutableValue secondaryState = (MutableValue) fourth;
                    MutableValue dialogState = (MutableValue) fifth;
                    MutableValue messageState = (MutableValue) sixth;
                    MutableValue progressState = (MutableValue) seventh;
                    MutableValue resultState = (MutableValue) eighth;
                    Composer composer = (Composer) input;
                    int changed = (Integer) secondInput;
                    boolean shouldRender = (changed & 3) != 2;
                    jh3 composerImpl = jh3.of(composer);
                    if (composerImpl.S(changed & 1, shouldRender)) {
                        ek8 rowPolicy = dk8.a(new xs(8.0F, true, new rf()), e48.F, composerImpl, 6);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap localMap = composerImpl.l();
                        Modifier rowModifier = pzc.f0(composerImpl, modifierBase);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(rowPolicy, composerImpl, e48.S);
                        ct4.N(localMap, composerImpl, e48.R);
                        ct4.N(compoundKey, composerImpl, e48.V);
                        ct4.I(composerImpl, e48.W);
                        ct4.N(rowModifier, composerImpl, e48.P);
                        boolean hidden = settingsState.isHidden;
                        if (!hidden && settingsState.isEnabled) {
                            composerImpl.b0(393601782);
                            Number value = settingsState.value;
                            // A null value draws no d9 button but still calls b0 and p(false) with
                            // a key of its own, so both branches of this if have the same shape.
                            // For example isHidden=false, isEnabled=true and value=null leaves
                            // only the code 1 button in the row.
                            if (value == null) {
                                composerImpl.b0(393637369);
                                composerImpl.p(false);
                            } else {
                                composerImpl.b0(393637370);
                                long longValue = value.longValue();
                                // The long value takes part in the check through e, so a different
                                // value leads to a new d9 carrying the new number. primaryState
                                // and secondaryState are passed into d9 without being checked.
                                boolean inputsChanged = composerImpl.h(viewModel) | composerImpl.e(longValue);
                                Object valueClick = composerImpl.P();
                                if (inputsChanged || valueClick == emptyValue) {
                                    valueClick = new d9(viewModel, longValue, primaryState, secondaryState);
                                    composerImpl.l0(valueClick);
                                }
                                ak3.P((Function0) valueClick, null, false, null, null, null, yy4.b0, composerImpl,
                                        805306368, 510);
                                composerImpl.p(false);
                            }
                            boolean viewModelChanged = composerImpl.h(viewModel);
                            Object onClick = composerImpl.P();
                            if (viewModelChanged || onClick == emptyValue) {
                                onClick = new c9(viewModel, dialogState, messageState, progressState, resultState, 1);
                                composerImpl.l0(onClick);
                            }
                            ak3.P((Function0) onClick, null, false, null, null, null, yy4.c0, composerImpl, 805306368,
                                    510);
                            composerImpl.p(false);
                        } else if (!hidden) {
                            composerImpl.b0(395169824);
                            boolean viewModelChanged = composerImpl.h(viewModel);
                            Object onClick = composerImpl.P();
                            if (viewModelChanged || onClick == emptyValue) {
                                onClick = new c9(viewModel, dialogState, messageState, progressState, resultState, 2);
                                composerImpl.l0(onClick);
                            }
                            ak3.P((Function0) onClick, null, false, null, null, null, yy4.d0, composerImpl, 805306368,
                                    510);
                            composerImpl.p(false);
                        } else if (settingsState.isLoading) {
                            composerImpl.b0(395963207);
                            boolean viewModelChanged = composerImpl.h(viewModel);
                            Object onClick = composerImpl.P();
                            if (viewModelChanged || onClick == emptyValue) {
                                onClick = new c9(viewModel, dialogState, messageState, progressState, resultState, 3);
                                composerImpl.l0(onClick);
                            }
                            ak3.P((Function0) onClick, null, false, null, null, null, yy4.e0, composerImpl, 805306368,
                                    510);
                            boolean viewModelChangedAgain = composerImpl.h(viewModel);
                            Object onSecondClick = composerImpl.P();
                            if (viewModelChangedAgain || onSecondClick == emptyValue) {
                                onSecondClick = new c9(viewModel, dialogState, messageState, progressState,
                                        resultState, 4);
                                composerImpl.l0(onSecondClick);
                            }
                            ak3.P((Function0) onSecondClick, null, false, null, null, null, yy4.f0, composerImpl,
                                    805306368, 510);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(397349310);
                            boolean viewModelChanged = composerImpl.h(viewModel);
                            Object onClick = composerImpl.P();
                            if (viewModelChanged || onClick == emptyValue) {
                                onClick = new c9(viewModel, dialogState, messageState, progressState, resultState, 5);
                                composerImpl.l0(onClick);
                            }
                            ak3.P((Function0) onClick, null, false, null, null, null, yy4.g0, composerImpl, 805306368,
                                    510);
                            composerImpl.p(false);
                        }
                        // Matches the row node opened at the top of this case. It runs on every
                        // branch, after that branch's own b0 group has been matched by p(false).
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            // Always draws the enable switch. Only when enabledState is true does it add four more
            // rows: countries, load, in-search switch and at-start switch. Each action is a to0,
            // s8 or y8 object built from the view model and a number. It is rebuilt when the view
            // model check returns true or nothing was returned.
            case 2:
                {
                    SettingsViewModel2 viewModel = (SettingsViewModel2) first;
                    ValueSupplier enabledState = (ValueSupplier) second;
                    ValueSupplier countriesState = (ValueSupplier) third;
                    MutableValue dialogState = (MutableValue) fourth;
                    ValueSupplier loadResultState = (ValueSupplier) fifth;
                    ValueSupplier loadingState = (ValueSupplier) sixth;
                    ValueSupplier inSearchState = (ValueSupplier) seventh;
                    ValueSupplier atStartState = (ValueSupplier) eighth;
                    Composer composer = (Composer) input;
                    int changed = (Integer) secondInput;
                    boolean shouldRender = (changed & 3) != 2;
                    jh3 composerImpl = jh3.of(composer);
                    if (composerImpl.S(changed & 1, shouldRender)) {
                        ImageVector enableIcon = ws4.k();
                        String enableTitle = p15.H(composerImpl, R.string.settings_radio_enable);
                        String enableSubtitle = p15.H(composerImpl, R.string.settings_radio_enable_subtitle);
                        // enabledState is read twice in the same pass: here for the switch
                        // position and again just below to choose whether the extra rows are
                        // drawn.
                        boolean enabled = (Boolean) enabledState.getValue();
                        boolean viewModelChanged = composerImpl.h(viewModel);
                        Object onEnableChange = composerImpl.P();
                        if (viewModelChanged || onEnableChange == emptyValue) {
                            onEnableChange = new to0(viewModel, 24);
                            composerImpl.l0(onEnableChange);
                        }
                        ke1.q(enableIcon, enableTitle, enableSubtitle, 0L, enabled, (Function1) onEnableChange, false,
                                false, composerImpl, 0, 200);
                        if ((Boolean) enabledState.getValue()) {
                            composerImpl.b0(1831172675);
                            // The countries summary is rebuilt only when the check on the Set from
                            // countriesState returns true or nothing was returned. Otherwise the
                            // string read back is reused without touching the Set again.
                            boolean countriesChanged = composerImpl.f((Set) countriesState.getValue());
                            Object countriesSummary = composerImpl.P();
                            if (countriesChanged || countriesSummary == emptyValue) {
                                Iterable countryCodes = (Iterable) (Set) countriesState.getValue();
                                // The initial capacity is the collection's size when the Iterable
                                // is a Collection, which a Set is, and 10 otherwise.
                                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(countryCodes, 10));
                                for (String code : (Iterable<String>) countryCodes) {
                                    // Each entry is treated as a region code and turned into a
                                    // country name in the current default locale.
                                    // Locale.Builder.setRegion throws IllformedLocaleException for
                                    // a value that is not a well-formed region. A blank display
                                    // name keeps the raw code in the list instead.
                                    String displayCountry = new Locale.Builder().setRegion(code).build()
                                            .getDisplayCountry(Locale.getDefault());
                                    if (!StringsKt.isBlank(displayCountry)) {
                                        code = displayCountry;
                                    }
                                    list.add(code);
                                }
                                // Sorting is done on the display names, not on the codes. A limit
                                // of -1 joins every entry, so "..." is never appended. For example
                                // {"DE", "FR"} under an English default locale gives "France,
                                // Germany", and an empty set gives an empty string.
                                countriesSummary = CollectionsKt.joinToString(CollectionsKt.sorted(list), ", ", "", "", -1, "...", null);
                                composerImpl.l0(countriesSummary);
                            }
                            String countries = (String) countriesSummary;
                            ImageVector countriesIcon = PublicKt.getPublic(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            String countriesTitle = p15.H(composerImpl, R.string.settings_radio_countries);
                            boolean countriesViewModelChanged = composerImpl.h(viewModel);
                            Object onCountriesClick = composerImpl.P();
                            if (countriesViewModelChanged || onCountriesClick == emptyValue) {
                                onCountriesClick = new s8(viewModel, dialogState, 6);
                                composerImpl.l0(onCountriesClick);
                            }
                            ke1.n(countriesIcon, countriesTitle, countries, 0L, 0L, false, false, null,
                                    (Function0) onCountriesClick, composerImpl, 0, 248);
                            // The icon is built on first use and stored in the static z61.Z, so
                            // every later pass and every instance reuses the same ImageVector. Its
                            // path data is made only of literals and does not depend on any input.
                            ImageVector loadIcon = z61.Z;
                            if (loadIcon == null) {
                                fy3 builder = new fy3("Filled.CloudDownload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int defaultFillType = k7b.a;
                                rz9 fill = new rz9(f51.b);
                                mf7 path = bl1.p(19.35F, 10.04F);
                                path.c(18.67F, 6.59F, 15.64F, 4.0F, 12.0F, 4.0F);
                                path.c(9.11F, 4.0F, 6.6F, 5.64F, 5.35F, 8.04F);
                                path.c(2.34F, 8.36F, 0.0F, 10.91F, 0.0F, 14.0F);
                                path.d(0.0F, 3.31F, 2.69F, 6.0F, 6.0F, 6.0F);
                                path.f(13.0F);
                                path.d(2.76F, 0.0F, 5.0F, -2.24F, 5.0F, -5.0F);
                                path.d(0.0F, -2.64F, -2.05F, -4.78F, -4.65F, -4.96F);
                                path.b();
                                path.i(17.0F, 13.0F);
                                path.h(-5.0F, 5.0F);
                                path.h(-5.0F, -5.0F);
                                path.f(3.0F);
                                path.q(9.0F);
                                path.f(4.0F);
                                path.r(4.0F);
                                path.f(3.0F);
                                path.b();
                                fy3.a(builder, path.a, 0, fill, 2);
                                loadIcon = builder.b();
                                z61.Z = loadIcon;
                            }
                            String loadTitle = p15.H(composerImpl, R.string.settings_radio_load);
                            // There are three subtitles. null gives settings_radio_load_subtitle,
                            // -1 gives settings_radio_load_failed, and any other number, 0
                            // included, gives settings_radio_load_done with that number as its
                            // single format argument, so 37 is passed as 37.
                            Integer loadResult = (Integer) loadResultState.getValue();
                            int groupKey;
                            int messageRes;
                            String loadSubtitle;
                            if (loadResult == null) {
                                groupKey = 890382915;
                                messageRes = R.string.settings_radio_load_subtitle;
                                loadSubtitle = vm5.m(composerImpl, groupKey, messageRes, composerImpl, false);
                            } else if (loadResult.intValue() != -1) {
                                composerImpl.b0(890388290);
                                loadSubtitle = p15.G(R.string.settings_radio_load_done, new Object[]{loadResult},
                                        composerImpl);
                                composerImpl.p(false);
                            } else {
                                groupKey = 890385601;
                                messageRes = R.string.settings_radio_load_failed;
                                loadSubtitle = vm5.m(composerImpl, groupKey, messageRes, composerImpl, false);
                            }
                            // loadEnabled is the negation of loadingState and goes to ke1.n in the
                            // seventh argument position. The y8 action with code 5 is checked
                            // against viewModel only, not against the loading state.
                            boolean loadEnabled = !(Boolean) loadingState.getValue();
                            boolean loadViewModelChanged = composerImpl.h(viewModel);
                            Object onLoadClick = composerImpl.P();
                            if (loadViewModelChanged || onLoadClick == emptyValue) {
                                onLoadClick = new y8(viewModel, 5);
                                composerImpl.l0(onLoadClick);
                            }
                            ke1.n(loadIcon, loadTitle, loadSubtitle, 0L, 0L, false, loadEnabled, null,
                                    (Function0) onLoadClick, composerImpl, 196608, 152);
                            ImageVector searchIcon = ky4.j();
                            String searchTitle = p15.H(composerImpl, R.string.settings_radio_in_search);
                            String searchSubtitle = p15.H(composerImpl, R.string.settings_radio_in_search_subtitle);
                            boolean inSearch = (Boolean) inSearchState.getValue();
                            boolean searchViewModelChanged = composerImpl.h(viewModel);
                            Object onSearchChange = composerImpl.P();
                            if (searchViewModelChanged || onSearchChange == emptyValue) {
                                onSearchChange = new to0(viewModel, 25);
                                composerImpl.l0(onSearchChange);
                            }
                            ke1.q(searchIcon, searchTitle, searchSubtitle, 0L, inSearch, (Function1) onSearchChange, false,
                                    false, composerImpl, 0, 200);
                            ImageVector startIcon = jpb.A();
                            String startTitle = p15.H(composerImpl, R.string.settings_radio_at_start);
                            String startSubtitle = p15.H(composerImpl, R.string.settings_radio_at_start_subtitle);
                            boolean atStart = (Boolean) atStartState.getValue();
                            boolean startViewModelChanged = composerImpl.h(viewModel);
                            Object onStartChange = composerImpl.P();
                            if (startViewModelChanged || onStartChange == emptyValue) {
                                onStartChange = new to0(viewModel, 26);
                                composerImpl.l0(onStartChange);
                            }
                            ke1.q(startIcon, startTitle, startSubtitle, 0L, atStart, (Function1) onStartChange, false,
                                    false, composerImpl, 0, 200);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(1833280148);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            // Not a drawing body: both arguments are strings and no Composer is involved. It
            // builds an eh5 from the repository, channel, both strings, handler, callback, three
            // states and a final null. That object goes to CoroutineLauncher.launch on the stored
            // scope with two null arguments and 3, and then Unit is returned.
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) first;
                    SearchRepository searchRepository = (SearchRepository) second;
                    Channel2 channel = (Channel2) third;
                    Function1 resultHandler = (Function1) fourth;
                    Function2 callback = (Function2) eighth;
                    MutableValue firstState = (MutableValue) fifth;
                    MutableValue secondState = (MutableValue) sixth;
                    MutableValue thirdState = (MutableValue) seventh;
                    String query = (String) input;
                    String secondText = (String) secondInput;
                    CoroutineLauncher.launch(scope, null, null, new eh5(searchRepository, channel, query, secondText, resultHandler,
                            callback, firstState, secondState, thirdState, null), 3);
                    return unit;
                }
            // Draws a column of three rows: the storage location with a summary of the chosen
            // place and free space, then the Wi-Fi only switch and the speed boost switch. The
            // outer column plus each row and its inner left column make seven nodes. They are
            // matched by the seven p(true) calls below, each placed right after the content that
            // sits inside its node.
            case 4:
                {
                    Function2 setModifier = e48.P;
                    bu0 onAttach = e48.W;
                    Function2 setCompoundKey = e48.V;
                    Function2 setLocalMap = e48.R;
                    Function2 setMeasurePolicy = e48.S;
                    DownloadsViewModel settings = (DownloadsViewModel) first;
                    ValueSupplier locationState = (ValueSupplier) second;
                    ValueSupplier optionsState = (ValueSupplier) third;
                    MutableValue pickerState = (MutableValue) fourth;
                    Context context = (Context) fifth;
                    ValueSupplier freeSpaceState = (ValueSupplier) sixth;
                    ValueSupplier wifiOnlyState = (ValueSupplier) seventh;
                    ValueSupplier speedBoostState = (ValueSupplier) eighth;
                    Composer composer = (Composer) input;
                    int changed = (Integer) secondInput;
                    nb0 startAlignment = e48.I;
                    vs topArrangement = xwb.c;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    jh3 composerImpl = jh3.of(composer);
                    if (composerImpl.S(skipFlag, shouldRender)) {
                        c61 columnPolicy = a61.a(topArrangement, startAlignment, composerImpl, 0);
                        int compoundKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap localMap = composerImpl.l();
                        Modifier columnModifier = pzc.f0(composerImpl, modifierBase);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(localMap, composerImpl, setLocalMap);
                        xb1.s(compoundKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(columnModifier, composerImpl, setModifier);
                        String locationName;
                        // A SAF_TREE selection always shows download_storage_custom_folder. Any
                        // other kind looks its selection up in the options list from optionsState.
                        if (((DownloadStorageSelection) locationState.getValue()).getKind() != StorageKind.SAF_TREE) {
                            composerImpl.b0(1475575334);
                            // A linear search for the first option whose getSelection equals the
                            // current selection, using Intrinsics.areEqual, which also treats two
                            // nulls as equal. An empty list or no match leaves match as null.
                            // locationState is read again on every comparison.
                            Iterator iterator = ((List) optionsState.getValue()).iterator();
                            Object match;
                            do {
                                if (!iterator.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = iterator.next();
                            } while (!Intrinsics.areEqual(((DownloadStorageOption) match).getSelection(),
                                    (DownloadStorageSelection) locationState.getValue()));
                            DownloadStorageOption option = (DownloadStorageOption) match;
                            if (option != null) {
                                locationName = option.getLabel();
                            } else {
                                locationName = null;
                            }
                            // No matching option, or a match whose label is null, falls back to
                            // download_storage_unavailable. The non-null branch still calls b0
                            // with its own key and p(false), so both branches have the same shape.
                            if (locationName == null) {
                                locationName = vm5.m(composerImpl, -229492422, R.string.download_storage_unavailable,
                                        composerImpl, false);
                            } else {
                                composerImpl.b0(-229495460);
                                composerImpl.p(false);
                            }
                            composerImpl.p(false);
                        } else {
                            locationName = vm5.m(composerImpl, 1475451582, R.string.download_storage_custom_folder,
                                    composerImpl, false);
                        }
                        // The location row modifier wraps a width modifier from uu9.e with a51.p
                        // and the ha3 action built from 22, settings and pickerState. Only
                        // settings goes through the check, so a change of pickerState alone keeps
                        // the earlier ha3.
                        Modifier fillWidth = uu9.e(modifierBase, 1.0F);
                        boolean settingsChanged = composerImpl.h(settings);
                        Object onLocationClick = composerImpl.P();
                        if (settingsChanged || onLocationClick == emptyValue) {
                            onLocationClick = new ha3(22, settings, pickerState);
                            composerImpl.l0(onLocationClick);
                        }
                        Modifier locationRowModifier = pzc.l0(a51.p(fillWidth, false, null, (Function0) onLocationClick, 15),
                                16.0F, 12.0F);
                        ob0 centerVertically = e48.G;
                        ek8 locationRowPolicy = dk8.a(xwb.a, centerVertically, composerImpl, 48);
                        int locationRowKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap locationRowLocalMap = composerImpl.l();
                        Modifier locationRowMaterialized = pzc.f0(composerImpl, locationRowModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(locationRowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(locationRowLocalMap, composerImpl, setLocalMap);
                        xb1.s(locationRowKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(locationRowMaterialized, composerImpl, setModifier);
                        // The same gk8.a object supplies the left column of all three rows, each
                        // through rowScope.a with 1.0F and true. The trailing icon or switch of
                        // each row is added after that column's matching p(true).
                        gk8 rowScope = gk8.a;
                        Modifier locationWeight = rowScope.a(modifierBase, 1.0F, true);
                        c61 locationColumnPolicy = a61.a(topArrangement, startAlignment, composerImpl, 0);
                        int locationColumnKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap locationColumnLocalMap = composerImpl.l();
                        Modifier locationColumnModifier = pzc.f0(composerImpl, locationWeight);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(locationColumnPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(locationColumnLocalMap, composerImpl, setLocalMap);
                        xb1.s(locationColumnKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(locationColumnModifier, composerImpl, setModifier);
                        String locationTitle = p15.H(composerImpl, R.string.download_storage_location);
                        long titleColor = l51.e;
                        hi2 typographyLocal = m0b.a;
                        ela.d(locationTitle, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((k0b) composerImpl.j(typographyLocal)).j, composerImpl, 0, 0, 131066);
                        Object[] summaryArgs = new Object[2];
                        summaryArgs[0] = locationName;
                        // Free space is read from freeSpaceState as a Number of bytes and turned
                        // into a size string by Formatter.formatFileSize with the given Context,
                        // in units such as KB, MB or GB. locationName and that string are the two
                        // format arguments of download_storage_selected_summary, in that order.
                        summaryArgs[1] = Formatter.formatFileSize(context,
                                ((Number) freeSpaceState.getValue()).longValue());
                        String summary = p15.G(R.string.download_storage_selected_summary, summaryArgs, composerImpl);
                        long subtitleColor = l51.f;
                        ela.d(summary, null, subtitleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                ((k0b) composerImpl.j(typographyLocal)).l, composerImpl, 0, 0, 131066);
                        ela.d(p15.H(composerImpl, R.string.download_storage_new_only), null, subtitleColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(typographyLocal)).l,
                                composerImpl, 0, 0, 131066);
                        composerImpl.p(true);
                        // This icon call comes after the inner column's matching p(true) and
                        // before the row's, so it is the row's last child, after the weighted
                        // column.
                        ow3.a(z61.F(), null, null, subtitleColor, composerImpl, 48, 4);
                        composerImpl.p(true);
                        Modifier wifiRowModifier = pzc.l0(uu9.e(modifierBase, 1.0F), 16.0F, 8.0F);
                        qxc spaceBetween = xwb.g;
                        ek8 wifiRowPolicy = dk8.a(spaceBetween, centerVertically, composerImpl, 54);
                        int wifiRowKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap wifiRowLocalMap = composerImpl.l();
                        Modifier wifiRowMaterialized = pzc.f0(composerImpl, wifiRowModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(wifiRowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(wifiRowLocalMap, composerImpl, setLocalMap);
                        xb1.s(wifiRowKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(wifiRowMaterialized, composerImpl, setModifier);
                        Modifier wifiWeight = rowScope.a(modifierBase, 1.0F, true);
                        c61 wifiColumnPolicy = a61.a(topArrangement, startAlignment, composerImpl, 0);
                        int wifiColumnKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap wifiColumnLocalMap = composerImpl.l();
                        Modifier wifiColumnModifier = pzc.f0(composerImpl, wifiWeight);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(wifiColumnPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(wifiColumnLocalMap, composerImpl, setLocalMap);
                        xb1.s(wifiColumnKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(wifiColumnModifier, composerImpl, setModifier);
                        ela.d(p15.H(composerImpl, R.string.download_wifi_only), null, titleColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(typographyLocal)).j,
                                composerImpl, 0, 0, 131066);
                        ela.d(p15.H(composerImpl, R.string.download_wifi_only_desc), null, subtitleColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(typographyLocal)).l,
                                composerImpl, 0, 0, 131066);
                        composerImpl.p(true);
                        // wifiOnly and later speedBoost are read from their states on every
                        // drawing pass and passed to fea.a as the switch position. Each callback
                        // depends only on settings, so it is rebuilt only when the settings check
                        // returns true.
                        boolean wifiOnly = (Boolean) wifiOnlyState.getValue();
                        boolean wifiSettingsChanged = composerImpl.h(settings);
                        Object onWifiChange = composerImpl.P();
                        if (wifiSettingsChanged || onWifiChange == emptyValue) {
                            // DownloadSettingCallback gets 0 for Wi-Fi only and 1 for speed boost below. Swapping the
                            // codes swaps which setting each switch writes.
                            onWifiChange = new DownloadSettingCallback(settings, 0);
                            composerImpl.l0(onWifiChange);
                        }
                        fea.a(wifiOnly, (Function1) onWifiChange, null, false, null, composerImpl, 0, 124);
                        composerImpl.p(true);
                        Modifier boostRowModifier = pzc.l0(uu9.e(modifierBase, 1.0F), 16.0F, 8.0F);
                        ek8 boostRowPolicy = dk8.a(spaceBetween, centerVertically, composerImpl, 54);
                        int boostRowKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap boostRowLocalMap = composerImpl.l();
                        Modifier boostRowMaterialized = pzc.f0(composerImpl, boostRowModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(boostRowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(boostRowLocalMap, composerImpl, setLocalMap);
                        xb1.s(boostRowKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(boostRowMaterialized, composerImpl, setModifier);
                        Modifier boostWeight = rowScope.a(modifierBase, 1.0F, true);
                        c61 boostColumnPolicy = a61.a(topArrangement, startAlignment, composerImpl, 0);
                        int boostColumnKey = Long.hashCode(composerImpl.T);
                        CompositionLocalMap boostColumnLocalMap = composerImpl.l();
                        Modifier boostColumnModifier = pzc.f0(composerImpl, boostWeight);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(boostColumnPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(boostColumnLocalMap, composerImpl, setLocalMap);
                        xb1.s(boostColumnKey, composerImpl, setCompoundKey, composerImpl, onAttach);
                        ct4.N(boostColumnModifier, composerImpl, setModifier);
                        ela.d(p15.H(composerImpl, R.string.download_speed_boost), null, titleColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(typographyLocal)).j,
                                composerImpl, 0, 0, 131066);
                        ela.d(p15.H(composerImpl, R.string.download_speed_boost_desc), null, subtitleColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(typographyLocal)).l,
                                composerImpl, 0, 0, 131066);
                        composerImpl.p(true);
                        boolean speedBoost = (Boolean) speedBoostState.getValue();
                        boolean boostSettingsChanged = composerImpl.h(settings);
                        Object onBoostChange = composerImpl.P();
                        if (boostSettingsChanged || onBoostChange == emptyValue) {
                            onBoostChange = new DownloadSettingCallback(settings, 1);
                            composerImpl.l0(onBoostChange);
                        }
                        fea.a(speedBoost, (Function1) onBoostChange, null, false, null, composerImpl, 0, 124);
                        composerImpl.p(true);
                        composerImpl.p(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            // Passes the slots to pzc.l in an order that differs from slot order: third to sixth
            // come first, then first, second, seventh and eighth, followed by the Composer and
            // kt4.T(12582921). The second invoke argument is not read.
            case 5:
                {
                    AuthUiState authState = (AuthUiState) third;
                    Function1 firstHandler = (Function1) fourth;
                    Function1 secondHandler = (Function1) fifth;
                    Function1 thirdHandler = (Function1) sixth;
                    Function0 primaryAction = (Function0) first;
                    Function0 secondaryAction = (Function0) second;
                    String label = (String) seventh;
                    Function0 tertiaryAction = (Function0) eighth;
                    Composer composer = (Composer) input;
                    pzc.l(authState, firstHandler, secondHandler, thirdHandler, primaryAction, secondaryAction, label,
                            tertiaryAction, composer, kt4.T(12582921));
                    return unit;
                }
            // Modes 6 and 7 share the slot layout of the ten-argument constructor. They differ
            // only in how sixth is cast and in which function receives the values.
            case 6:
                return renderPlayerContent(input, secondInput);
            case 7:
                return renderPlayerControls(input, secondInput);
            // Any mode outside 0 to 7 lands here. The age rating row is always drawn. The
            // block-unrated row is drawn only when levelState is above 0: a level of 0 or any
            // negative number shows the rating row alone, while 1 shows both rows.
            default:
                {
                    String rating = (String) first;
                    ValueSupplier ratingState = (ValueSupplier) second;
                    MutableValue dialogState = (MutableValue) third;
                    MutableValue pinEntryState = (MutableValue) fourth;
                    MutableValue pendingState = (MutableValue) fifth;
                    ValueSupplier levelState = (ValueSupplier) sixth;
                    SettingsViewModel viewModel = (SettingsViewModel) seventh;
                    ValueSupplier blockUnratedState = (ValueSupplier) eighth;
                    Composer composer = (Composer) input;
                    int changed = (Integer) secondInput;
                    boolean shouldRender = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    jh3 composerImpl = jh3.of(composer);
                    if (composerImpl.S(skipFlag, shouldRender)) {
                        ImageVector ratingIcon = jtc.z();
                        String ratingTitle = p15.H(composerImpl, R.string.parental_age_rating);
                        // rating, " · " and the parental_age_rating_subtitle string go to v24.x in
                        // that order. rating is the fixed string stored at construction, not a
                        // value read from ratingState, so it stays the same for the life of this
                        // object.
                        String ratingSubtitle = v24.x(rating, " \u00b7 ",
                                p15.H(composerImpl, R.string.parental_age_rating_subtitle));
                        boolean ratingChanged = composerImpl.f(ratingState);
                        Object onRatingClick = composerImpl.P();
                        if (ratingChanged || onRatingClick == emptyValue) {
                            // ge7 receives dialogState, ratingState, pinEntryState and
                            // pendingState with code 1, but only ratingState goes through the f
                            // check before the earlier instance is reused.
                            onRatingClick = new ge7(dialogState, ratingState, pinEntryState, pendingState, 1);
                            composerImpl.l0(onRatingClick);
                        }
                        ke1.n(ratingIcon, ratingTitle, ratingSubtitle, 0L, 0L, false, false, null,
                                (Function0) onRatingClick, composerImpl, 0, 248);
                        if (((Number) levelState.getValue()).intValue() > 0) {
                            composerImpl.b0(313552730);
                            ImageVector unratedIcon = jtc.z();
                            String unratedTitle = p15.H(composerImpl, R.string.parental_block_unrated);
                            String unratedSubtitle = p15.H(composerImpl, R.string.parental_block_unrated_subtitle);
                            // The trailing content is built on every pass: a uh3 from ratingState,
                            // the view model, blockUnratedState and the two PIN-related states,
                            // with code 1, passed to xwb.F under key 1929281237.
                            e91 trailingContent = xwb.F(1929281237,
                                    new uh3(ratingState, viewModel, blockUnratedState, pinEntryState, pendingState, 1),
                                    composerImpl);
                            // vt6(7) has no input check, so it is built once, when the read-back
                            // value is the empty sentinel, and the same instance serves as the
                            // row's click action on every later pass.
                            Object onUnratedClick = composerImpl.P();
                            if (onUnratedClick == emptyValue) {
                                onUnratedClick = new vt6(7);
                                composerImpl.l0(onUnratedClick);
                            }
                            ke1.n(unratedIcon, unratedTitle, unratedSubtitle, 0L, 0L, false, false, trailingContent,
                                    (Function0) onUnratedClick, composerImpl, 113442816, 88);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(314375346);
                            composerImpl.p(false);
                        }
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }
}
