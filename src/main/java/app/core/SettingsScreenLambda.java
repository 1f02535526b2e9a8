/*
 * Renders parts of a settings screen through one Function2 class. Each of its five constructors
 * fills the same shared Object and state fields with a different meaning, and records in
 * lambdaIndex which body to run. invoke dispatches on that index to one of five bodies: an
 * account-form submit button, the account-form fields with their error and checking status, a list
 * of content settings rows, a set of DNS rows that grows with the chosen provider and mode, and a
 * scaffold that wires up three child lambdas. Every body treats its receiver as a composer and its
 * argument as boxed change flags, and returns early when the composer allows a skip. Otherwise it
 * builds listeners kept in composer slots, which are reused unless a key check or an empty slot
 * forces a new one. Because slots are read in call order, keep the order of remember calls and the
 * balance of every start and end pair when editing.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.ScrollState;

/**
 * Composable lambda with five variants selected by {@code lambdaIndex}.
 * Each constructor captures seventeen values for its variant.
 */
public final class SettingsScreenLambda implements Function2 {
    /**
     * Set by the constructor and never changed afterwards. Values 0 to 3 pick their own body;
     * every other value, including 4, falls to the scaffold body. The constructors differ only in
     * parameter types, so calling the wrong overload sets a different index, and the casts in that
     * body then fail.
     */
    public final int lambdaIndex;
    /**
     * Typed Object because each variant stores different types here, and each body casts them
     * back. For example, captured1 is the view model in variants 0 and 2, the Context in variant
     * 1, a supplier in variant 3 and the primary action in variant 4. A cast must match the
     * variant that set the field.
     */
    public final Object captured0, captured1, captured2, captured3, captured4,
            captured5, captured6, captured7, captured8, captured9;
    /**
     * Four writable states that every variant fills. Bodies read them directly or hand them to
     * listeners and child lambdas.
     */
    public final MutableValue primaryState, secondaryState, tertiaryState, quaternaryState;
    /**
     * Declared as suppliers, but variants 0, 1, 3 and 4 fill them with writable states, so those
     * bodies cast them back to MutableValue. Only variant 2 reads them as plain suppliers.
     */
    public final ValueSupplier stateA, stateC, stateD;

    // Variant 0: account form submit button
    public SettingsScreenLambda(AccountEntity account, SettingsViewModel2 viewModel,
                         MutableValue primaryState, MutableValue secondaryState, MutableValue tertiaryState,
                         MutableValue quaternaryState, MutableValue stateA, MutableValue stateC,
                         MutableValue stateD, MutableValue captured2, MutableValue captured3,
                         MutableValue captured4, MutableValue captured5, MutableValue captured6,
                         MutableValue captured7, MutableValue captured8, MutableValue captured9) {
        // Variant 0 keeps the account and view model for the submit listener. captured9 holds the
        // auth state, whose isChecking flag drives the button's enabled argument.
        this.lambdaIndex = 0;
        this.captured0 = account;
        this.captured1 = viewModel;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.quaternaryState = quaternaryState;
        this.stateA = stateA;
        this.stateC = stateC;
        this.stateD = stateD;
        // captured2 to captured8 are the remaining form states here. The submit body folds them
        // into its change check and passes them to the submit listener.
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        this.captured9 = captured9;
    }

    // Variant 1: account form fields
    public SettingsScreenLambda(MutableValue primaryState, AccountEntity account,
                         MutableValue secondaryState, MutableValue tertiaryState, MutableValue quaternaryState,
                         MutableValue stateA, MutableValue stateC, MutableValue stateD,
                         MutableValue captured2, MutableValue captured3, MutableValue captured4,
                         MutableValue captured5, MutableValue captured6, MutableValue captured7,
                         MutableValue captured8, Context ctx, MutableValue captured9) {
        // Variant 1 keeps the auth state in captured9, as variant 0 does, and adds a Context so
        // the fields body can resolve resource-based error messages.
        this.lambdaIndex = 1;
        this.primaryState = primaryState;
        this.captured0 = account;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.quaternaryState = quaternaryState;
        this.stateA = stateA;
        this.stateC = stateC;
        this.stateD = stateD;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        // The Context is passed near the end of the parameter list but stored as captured1, which
        // is where invokeIndex1 reads it.
        this.captured1 = ctx;
        this.captured9 = captured9;
    }

    // Variant 2: content settings rows
    public SettingsScreenLambda(SettingsViewModel2 viewModel,
                         ValueSupplier captured0, ValueSupplier stateA, MutableValue primaryState,
                         ValueSupplier stateC, MutableValue secondaryState, MutableValue tertiaryState,
                         ValueSupplier stateD, ValueSupplier captured2, ValueSupplier captured3,
                         ValueSupplier captured4, ValueSupplier captured5, ValueSupplier captured6,
                         ValueSupplier captured7, ValueSupplier captured8, MutableValue quaternaryState,
                         ValueSupplier captured9) {
        // Variant 2 stores the view model in captured1 and nine read-only suppliers in captured0
        // and captured2 to captured9. The four MutableValue states become the targets of the
        // click-row listeners.
        this.lambdaIndex = 2;
        this.captured1 = viewModel;
        this.captured0 = captured0;
        this.stateA = stateA;
        this.primaryState = primaryState;
        this.stateC = stateC;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.stateD = stateD;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.captured8 = captured8;
        // quaternaryState is the target of the channel-strip row listener in this variant.
        this.quaternaryState = quaternaryState;
        this.captured9 = captured9;
    }

    // Variant 3: DNS settings rows, rendered by renderDnsSettings
    public SettingsScreenLambda(ValueSupplier captured0, MutableValue primaryState, ValueSupplier captured1,
                         ValueSupplier captured3, MutableValue secondaryState, ValueSupplier captured4,
                         MutableValue tertiaryState, ValueSupplier captured5, MutableValue quaternaryState,
                         ValueSupplier captured6, MutableValue stateA, ValueSupplier captured7,
                         MutableValue stateC, ValueSupplier captured8, MutableValue stateD,
                         ValueSupplier captured9, MutableValue captured2) {
        // Variant 3 pairs each IP value supplier with a writable editor. captured6 to captured9
        // are read for the four IP rows, and stateA, stateC, stateD and captured2 are their
        // editors. primaryState to quaternaryState back the provider, mode, URL and bootstrap rows
        // in that order.
        this.lambdaIndex = 3;
        this.captured0 = captured0;
        this.primaryState = primaryState;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.secondaryState = secondaryState;
        this.captured4 = captured4;
        this.tertiaryState = tertiaryState;
        this.captured5 = captured5;
        this.quaternaryState = quaternaryState;
        this.captured6 = captured6;
        this.stateA = stateA;
        this.captured7 = captured7;
        this.stateC = stateC;
        this.captured8 = captured8;
        this.stateD = stateD;
        this.captured9 = captured9;
        // captured2 is the only writable state among the captured fields in this variant; it is
        // the editor for the fourth IP row.
        this.captured2 = captured2;
    }

    // Variant 4: screen scaffold
    public SettingsScreenLambda(String name, Function0 primaryAction, Function0 secondaryAction, Function1 valueCallback,
                         Repository repository, MutableValue primaryState, MutableValue secondaryState,
                         MutableValue tertiaryState, String label, LazyListState channelListState,
                         ArrayList items, ArrayList otherItems, Function3 content,
                         MutableValue quaternaryState, MutableValue stateA, MutableValue stateC,
                         MutableValue stateD) {
        // Variant 4 keeps the screen name, two actions, a value callback, the repository, a label,
        // a list scroll state, two lists and a content lambda in the captured fields. It forwards
        // them, together with the states, into three child lambdas.
        this.lambdaIndex = 4;
        this.captured0 = name;
        this.captured1 = primaryAction;
        this.captured2 = secondaryAction;
        this.captured3 = valueCallback;
        this.captured4 = repository;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.tertiaryState = tertiaryState;
        this.captured5 = label;
        this.captured6 = channelListState;
        this.captured7 = items;
        this.captured8 = otherItems;
        this.captured9 = content;
        this.quaternaryState = quaternaryState;
        this.stateA = stateA;
        this.stateC = stateC;
        this.stateD = stateD;
    }

    /**
     * receiver must be a Composer and arg a non-null boxed Integer of change flags. Any other
     * type throws on the cast in each body, and a null arg throws on unboxing.
     */
    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Dispatch on the fixed index. Index 4 and any unexpected value both reach the scaffold
        // body through the default branch.
        switch (lambdaIndex) {
            case 0: return invokeIndex0(receiver, arg);
            case 1: return invokeIndex1(receiver, arg);
            case 2: return invokeIndex2(receiver, arg);
            case 3:
                return renderDnsSettings(receiver, arg);
            default: return invokeIndex4(receiver, arg);
        }
    }

    // --- Index 0: account form submit button ---
    private Object invokeIndex0(Object receiver, Object arg) {
        // These casts mirror the variant 0 constructor. A ClassCastException here means a
        // different constructor built this instance.
        AccountEntity account = (AccountEntity) captured0;
        SettingsViewModel2 viewModel = (SettingsViewModel2) captured1;
        MutableValue mutableA = (MutableValue) stateA;
        MutableValue mutableC = (MutableValue) stateC;
        MutableValue mutableD = (MutableValue) stateD;
        MutableValue mutable2 = (MutableValue) captured2;
        MutableValue mutable3 = (MutableValue) captured3;
        MutableValue mutable4 = (MutableValue) captured4;
        MutableValue mutable5 = (MutableValue) captured5;
        MutableValue mutable6 = (MutableValue) captured6;
        MutableValue mutable7 = (MutableValue) captured7;
        MutableValue mutable8 = (MutableValue) captured8;
        // The auth state is read only for its isChecking flag. It is not part of the change check
        // below, so a change in it alone does not rebuild the remembered submit listener.
        MutableValue accountState = (MutableValue) captured9;
        // Every body wraps the receiver the same way before touching the composer.
        UiComposerImpl composer = UiComposerImpl.of(receiver);
        int changedFlags = (Integer) arg;
        // The low two bits of the flags decide whether a skip is possible. A value of 0b10 (2)
        // gives changed false; 0, 1 or 3 give true. For flags 6, 6 & 3 = 2, so changed is false;
        // for flags 5, 5 & 3 = 1, so changed is true.
        boolean changed = (changedFlags & 0b11) != 0b10;

        // Bit 0 is passed along with changed. When shouldRun declines, skipToGroupEnd keeps what
        // was emitted before, and the body returns without reading any state or touching any slot.
        if (!composer.shouldRun(changedFlags & 0b1, changed)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Collects whether any input the submit listener captures differs from the last run.
        // changedInstance is used for the plain objects and changed for the state holders. Each
        // call uses its own comparison slot, so this order must stay fixed.
        boolean dirty = false;
        dirty |= composer.changedInstance(account);
        dirty |= composer.changedInstance(viewModel);
        dirty |= composer.changed(primaryState);
        dirty |= composer.changed(secondaryState);
        // tertiaryState and quaternaryState are copied to locals so the comparison and the new
        // listener see the same references.
        MutableValue originalTertiary = tertiaryState;
        dirty |= composer.changed(originalTertiary);
        MutableValue originalQuaternary = quaternaryState;
        dirty |= composer.changed(originalQuaternary);
        dirty |= composer.changed(mutableA);
        dirty |= composer.changed(mutableC);
        dirty |= composer.changed(mutableD);
        dirty |= composer.changed(mutable2);
        dirty |= composer.changed(mutable3);
        dirty |= composer.changed(mutable4);
        dirty |= composer.changed(mutable5);
        dirty |= composer.changed(mutable6);
        dirty |= composer.changed(mutable7);
        dirty |= composer.changed(mutable8);
        // The stored listener is reused unless an input changed or the slot is still empty on the
        // first run. A new listener is written back so the next run finds it.
        Object cached = composer.rememberedValue();
        if (dirty || cached == Converters.EMPTY) {
            // The listener receives exactly the sixteen inputs compared above. An input added here
            // without a matching changed call would leave an older listener in place when only
            // that input changes.
            cached = new SettingsGroupLambda(account, viewModel, primaryState, secondaryState, originalTertiary,
                    originalQuaternary, mutableA, mutableC, mutableD, mutable2, mutable3, mutable4, mutable5,
                    mutable6, mutable7, mutable8);
            composer.updateRememberedValue(cached);
        }
        // The enabled argument is the negated isChecking flag, so the button is enabled only while
        // no check is in progress.
        AuthError.button((Function0) cached, null, !((AuthUiState2) accountState.getValue()).isChecking,
                null, null, null, InsertionAdapter.buttonLabel, composer, 805306368, 506);
        return Unit.INSTANCE;
    }

    // --- Index 1: account form fields ---
    private Object invokeIndex1(Object receiver, Object arg) {
        // These casts mirror variant 1. The Context comes from captured1 and is used only to turn
        // resource error messages into text.
        AccountEntity account = (AccountEntity) captured0;
        MutableValue mutableA = (MutableValue) stateA;
        MutableValue mutableC = (MutableValue) stateC;
        MutableValue mutableD = (MutableValue) stateD;
        MutableValue mutable2 = (MutableValue) captured2;
        MutableValue mutable3 = (MutableValue) captured3;
        MutableValue mutable4 = (MutableValue) captured4;
        MutableValue mutable5 = (MutableValue) captured5;
        MutableValue mutable6 = (MutableValue) captured6;
        MutableValue mutable7 = (MutableValue) captured7;
        MutableValue mutable8 = (MutableValue) captured8;
        // Here captured1 is a Context, unlike in variants 0 and 2, where it holds the view model.
        Context ctx = (Context) captured1;
        MutableValue accountState = (MutableValue) captured9;
        // Uses the same skip test as the other bodies: flags whose low two bits are 0b10 skip the
        // whole form.
        UiComposerImpl composer = UiComposerImpl.of(receiver);
        int changedFlags = (Integer) arg;
        boolean changed = (changedFlags & 0b11) != 0b10;

        if (!composer.shouldRun(changedFlags & 0b1, changed)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Builds a 12-unit spaced arrangement, used as the spacing between the column's children.
        SpacedArrangement spacing = new SpacedArrangement(12.0f, true, new ConfigFlags());
        // The scroll state is obtained through the composer, so it takes a slot of its own and
        // must be requested at the same point on every run.
        ScrollState scroll = RangeChecks.rememberScroll(composer);
        Modifier base = DimensionsKt.INSTANCE;
        // The column content scrolls with that state. The extended branch alone emits nine fields,
        // so the list can be long.
        Modifier scrolled = RangeChecks.scrollModifier(base, scroll, true);
        MeasurePolicy columnPolicy = AnimatedLayout.columnPolicy(spacing, ComposeColors.horizontalStart, composer, 6);
        // The key hash, the current locals and the materialized modifier are read before the node
        // starts. They are then written into the node in the steps below.
        int hash = Long.hashCode(composer.keyHash);
        CompositionLocalMap localMap = composer.currentLocals();
        Modifier containerModifier = PaddingSupport.materialize(composer, scrolled);

        // Emit the column layout node
        composer.startReusableNode();
        boolean inserting = composer.inserting;
        NodeFactory nodeFactory = ComposeDestinations.nodeFactory;
        // On first insertion a node is created with the shared factory; on later runs the existing
        // node is reused.
        if (inserting) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setPolicy = ComposeColors.setMeasurePolicy;
        // Writes the measure policy, the locals, the key hash, the update step and finally the
        // modifier into the node. The setters and the factory are held in locals because the row
        // node further down reuses them.
        ComposerKey.set(columnPolicy, composer, setPolicy);
        NodeSetter setLocals = ComposeColors.setLocals;
        ComposerKey.set(localMap, composer, setLocals);
        Integer hashValue = hash;
        NodeSetter setHash = ComposeColors.setKeyHash;
        ComposerKey.set(hashValue, composer, setHash);
        NodeUpdater update = ComposeColors.applyUpdate;
        ComposerKey.apply(composer, update);
        NodeSetter setModifier = ComposeColors.setModifier;
        ComposerKey.set(containerModifier, composer, setModifier);

        // The name field appears for every kind of account. Its text comes from primaryState.
        MutableValue nameState = primaryState;
        String accountName = (String) nameState.getValue();
        Modifier nameModifier = BoxFactory.fillWidth(base, 1.0f);
        RoundedCorners nameShape = Shape.rounded(12.0f);
        // The remembered text listener is rebuilt only when changed reports the state holder
        // itself as different, or when the slot is empty.
        boolean dirty = composer.changed(nameState);
        Object lambdaObj = composer.rememberedValue();
        if (dirty || lambdaObj == Converters.EMPTY) {
            lambdaObj = new ClickLambda(nameState, 19);
            composer.updateRememberedValue(lambdaObj);
        }
        // Every field in this body uses the same call shape: full width, a 12-radius rounded
        // shape, a label taken from InsertionAdapter and the same trailing argument values. Only
        // the text, listener, label and shape instance differ.
        UrlUtils.textField(accountName, (Function1) lambdaObj, nameModifier, false, null,
                InsertionAdapter.primaryFieldLabel, null, null, null, null, false, null, null, null,
                true, 0, 0, nameShape, null, composer, 1573248, 12582912, 6160312);

        // Exactly one of three field sets follows, each inside its own replace group with a
        // distinct key, so the composer can tell the branches apart when the account kind changes.
        // Extended accounts get eight more fields, compact accounts two, and all others three.
        if (account.hasExtendedFields()) {
            composer.startReplaceGroup(-161867237);
            MutableValue s1 = secondaryState;
            // The first extended field reads secondaryState. Each later field reads the next state
            // in the order the constructor stored them.
            String serverName = (String) s1.getValue();
            Modifier serverNameModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners serverNameShape = Shape.rounded(12.0f);
            boolean dirty2 = composer.changed(s1);
            Object lambdaObj2 = composer.rememberedValue();
            if (dirty2 || lambdaObj2 == Converters.EMPTY) {
                lambdaObj2 = new ClickLambda(s1, 24);
                composer.updateRememberedValue(lambdaObj2);
            }
            UrlUtils.textField(serverName, (Function1) lambdaObj2, serverNameModifier, false, null,
                    InsertionAdapter.secondaryFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, serverNameShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue tertState = tertiaryState;
            String credentialsLabel = (String) tertState.getValue();
            Modifier credModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners credShape = Shape.rounded(12.0f);
            boolean dirty3 = composer.changed(tertState);
            Object lambdaObj3 = composer.rememberedValue();
            if (dirty3 || lambdaObj3 == Converters.EMPTY) {
                lambdaObj3 = new ClickLambda(tertState, 25);
                composer.updateRememberedValue(lambdaObj3);
            }
            UrlUtils.textField(credentialsLabel, (Function1) lambdaObj3, credModifier, false, null,
                    InsertionAdapter.tertiaryFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, credShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue quatState = quaternaryState;
            String usernameLabel = (String) quatState.getValue();
            Modifier userModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners userShape = Shape.rounded(12.0f);
            boolean dirty4 = composer.changed(quatState);
            Object lambdaObj4 = composer.rememberedValue();
            if (dirty4 || lambdaObj4 == Converters.EMPTY) {
                lambdaObj4 = new ClickLambda(quatState, 26);
                composer.updateRememberedValue(lambdaObj4);
            }
            UrlUtils.textField(usernameLabel, (Function1) lambdaObj4, userModifier, false, null,
                    InsertionAdapter.quaternaryFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, userShape, null, composer, 1573248, 12582912, 6160312);

            // The extended set also uses stateA, stateC and stateD, which are cast to MutableValue
            // at the top of this body.
            MutableValue pinned = mutableA;
            String lastUpdateLabel = (String) pinned.getValue();
            Modifier lastUpdateModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners lastUpdateShape = Shape.rounded(12.0f);
            boolean dirty5 = composer.changed(pinned);
            Object lambdaObj5 = composer.rememberedValue();
            if (dirty5 || lambdaObj5 == Converters.EMPTY) {
                lambdaObj5 = new ClickLambda(pinned, 27);
                composer.updateRememberedValue(lambdaObj5);
            }
            UrlUtils.textField(lastUpdateLabel, (Function1) lambdaObj5, lastUpdateModifier, false, null,
                    InsertionAdapter.fifthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, lastUpdateShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue autoRefreshState = mutableC;
            String autoRefreshLabel = (String) autoRefreshState.getValue();
            Modifier autoRefreshModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners autoRefreshShape = Shape.rounded(12.0f);
            boolean dirty6 = composer.changed(autoRefreshState);
            Object lambdaObj6 = composer.rememberedValue();
            if (dirty6 || lambdaObj6 == Converters.EMPTY) {
                lambdaObj6 = new ClickLambda(autoRefreshState, 28);
                composer.updateRememberedValue(lambdaObj6);
            }
            UrlUtils.textField(autoRefreshLabel, (Function1) lambdaObj6, autoRefreshModifier, false, null,
                    InsertionAdapter.sixthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, autoRefreshShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue autoSyncState = mutableD;
            String autoSyncLabel = (String) autoSyncState.getValue();
            Modifier autoSyncModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners autoSyncShape = Shape.rounded(12.0f);
            boolean dirty7 = composer.changed(autoSyncState);
            Object lambdaObj7 = composer.rememberedValue();
            if (dirty7 || lambdaObj7 == Converters.EMPTY) {
                lambdaObj7 = new ClickLambda(autoSyncState, 29);
                composer.updateRememberedValue(lambdaObj7);
            }
            UrlUtils.textField(autoSyncLabel, (Function1) lambdaObj7, autoSyncModifier, false, null,
                    InsertionAdapter.seventhFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, autoSyncShape, null, composer, 1573248, 12582912, 6160312);

            // The last two extended fields read captured2 and captured3, and their listeners are
            // ValueLambda instances instead of ClickLambda.
            MutableValue statusState = mutable2;
            String statusLabel = (String) statusState.getValue();
            Modifier statusModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners statusShape = Shape.rounded(12.0f);
            boolean dirty8 = composer.changed(statusState);
            Object lambdaObj8 = composer.rememberedValue();
            if (dirty8 || lambdaObj8 == Converters.EMPTY) {
                lambdaObj8 = new ValueLambda(statusState, 0);
                composer.updateRememberedValue(lambdaObj8);
            }
            UrlUtils.textField(statusLabel, (Function1) lambdaObj8, statusModifier, false, null,
                    InsertionAdapter.eighthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, statusShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue debugState = mutable3;
            String debugLabel = (String) debugState.getValue();
            Modifier debugModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners debugShape = Shape.rounded(12.0f);
            boolean dirty9 = composer.changed(debugState);
            Object lambdaObj9 = composer.rememberedValue();
            if (dirty9 || lambdaObj9 == Converters.EMPTY) {
                lambdaObj9 = new ValueLambda(debugState, 1);
                composer.updateRememberedValue(lambdaObj9);
            }
            UrlUtils.textField(debugLabel, (Function1) lambdaObj9, debugModifier, false, null,
                    InsertionAdapter.ninthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, debugShape, null, composer, 1573248, 12582912, 6160312);

            // Closes the extended branch's replace group. Each branch must close its own group
            // before the shared error section below.
            composer.end(false);
        } else if (account.hasCompactFields()) {
            composer.startReplaceGroup(-158082447);
            // The compact set uses captured4 and captured5 as its two field states.
            MutableValue aboutState = mutable4;
            String aboutLabel = (String) aboutState.getValue();
            Modifier aboutModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners aboutShape = Shape.rounded(12.0f);
            boolean dirty10 = composer.changed(aboutState);
            Object lambdaObj10 = composer.rememberedValue();
            if (dirty10 || lambdaObj10 == Converters.EMPTY) {
                lambdaObj10 = new ValueLambda(aboutState, 2);
                composer.updateRememberedValue(lambdaObj10);
            }
            UrlUtils.textField(aboutLabel, (Function1) lambdaObj10, aboutModifier, false, null,
                    InsertionAdapter.tenthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, aboutShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue legalState = mutable5;
            String legalLabel = (String) legalState.getValue();
            Modifier legalModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners legalShape = Shape.rounded(12.0f);
            boolean dirty11 = composer.changed(legalState);
            Object lambdaObj11 = composer.rememberedValue();
            if (dirty11 || lambdaObj11 == Converters.EMPTY) {
                lambdaObj11 = new ClickLambda(legalState, 20);
                composer.updateRememberedValue(lambdaObj11);
            }
            UrlUtils.textField(legalLabel, (Function1) lambdaObj11, legalModifier, false, null,
                    InsertionAdapter.eleventhFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, legalShape, null, composer, 1573248, 12582912, 6160312);

            composer.end(false);
        } else {
            // Fallback for accounts of neither kind. It uses captured6 to captured8 for its three
            // fields.
            composer.startReplaceGroup(-157152354);
            MutableValue variantState = mutable6;
            String variantLabel = (String) variantState.getValue();
            Modifier variantModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners variantShape = Shape.rounded(12.0f);
            boolean dirty12 = composer.changed(variantState);
            Object lambdaObj12 = composer.rememberedValue();
            if (dirty12 || lambdaObj12 == Converters.EMPTY) {
                lambdaObj12 = new ClickLambda(variantState, 21);
                composer.updateRememberedValue(lambdaObj12);
            }
            UrlUtils.textField(variantLabel, (Function1) lambdaObj12, variantModifier, false, null,
                    InsertionAdapter.twelfthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, variantShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue updateState = mutable7;
            String updateButtonLabel = (String) updateState.getValue();
            Modifier updateModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners updateShape = Shape.rounded(12.0f);
            boolean dirty13 = composer.changed(updateState);
            Object lambdaObj13 = composer.rememberedValue();
            if (dirty13 || lambdaObj13 == Converters.EMPTY) {
                lambdaObj13 = new ClickLambda(updateState, 22);
                composer.updateRememberedValue(lambdaObj13);
            }
            UrlUtils.textField(updateButtonLabel, (Function1) lambdaObj13, updateModifier, false, null,
                    InsertionAdapter.thirteenthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, updateShape, null, composer, 1573248, 12582912, 6160312);

            MutableValue removeState = mutable8;
            String removeLabel = (String) removeState.getValue();
            Modifier removeModifier = BoxFactory.fillWidth(base, 1.0f);
            RoundedCorners removeShape = Shape.rounded(12.0f);
            boolean dirty14 = composer.changed(removeState);
            Object lambdaObj14 = composer.rememberedValue();
            if (dirty14 || lambdaObj14 == Converters.EMPTY) {
                lambdaObj14 = new ClickLambda(removeState, 23);
                composer.updateRememberedValue(lambdaObj14);
            }
            UrlUtils.textField(removeLabel, (Function1) lambdaObj14, removeModifier, false, null,
                    InsertionAdapter.fourteenthFieldLabel, null, null, null, null, false, null, null, null,
                    true, 0, 0, removeShape, null, composer, 1573248, 12582912, 6160312);
            composer.end(false);
        }

        // The error and the checking flag are read from the auth state on every run of this body,
        // never from a remembered copy.
        Object error = ((AuthUiState2) accountState.getValue()).error;
        // When there is no error, an empty group with its own key is still opened and closed, so
        // the slot layout after this point is the same in both cases.
        if (error != null) {
            composer.startReplaceGroup(-155635710);
            String errorMsg;
            if (error instanceof ErrorMessageRes) {
                ErrorMessageRes msgRes = (ErrorMessageRes) error;
                // A resource message with no arguments uses plain getString. Otherwise the
                // arguments are copied and passed as format arguments, so args {"a", 3} resolve
                // through Context.getString(resId, "a", 3).
                if (msgRes.args.length == 0) {
                    errorMsg = ctx.getString(msgRes.resId);
                } else {
                    errorMsg = ctx.getString(msgRes.resId, Arrays.copyOf(msgRes.args, msgRes.args.length));
                }
            } else if (error instanceof ErrorMessage2) {
                // Plain text messages are shown exactly as stored.
                errorMsg = ((ErrorMessage2) error).text;
            } else {
                ExceptionUtil.unreachable();
                return null;
            }

            // The error text uses the error color and the theme's small label style, read from the
            // typography local.
            TextRenderer.text(errorMsg, null, AppColors.errorColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer.consume(TypographyLocal.LOCAL).getLabelSmall(),
                    composer, 0, 0, 131066);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-154957244);
            composer.end(false);
        }

        // While a check runs, a row with a small progress indicator and the checking text is added
        // below the fields. Otherwise an empty group keeps the slots aligned.
        if (((AuthUiState2) accountState.getValue()).isChecking) {
            composer.startReplaceGroup(-154877822);
            Vertical rowAlignment = ComposeColors.verticalCenter;
            // The row lays out its children from the start and centers them vertically.
            MeasurePolicy rowPolicy = RowLayout.rowPolicy(ComposableLambdas.startArrangement, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.keyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowModifier = PaddingSupport.materialize(composer, base);

            // Emit the row layout node
            composer.startReusableNode();
            // This is the same create-or-reuse choice as for the column node, here for the nested
            // row, using the same factory.
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerKey.set(rowPolicy, composer, setPolicy);
            ComposerKey.set(rowLocals, composer, setLocals);
            // The hash and the update step are written through one helper here, instead of the two
            // separate calls used for the column.
            StringBuilderUtils.setHash(rowHash, composer, setHash, composer, update);
            ComposerKey.set(rowModifier, composer, setModifier);

            // The indicator is 18 units square, with a 2-unit stroke in the accent color.
            Device.progress(BoxFactory.size(base, 18.0f), AppColors.accent(composer), 2.0f, 0L, 0, 0.0f,
                    composer, 390, 56);

            // The checking text comes from the edit_account_checking resource, with 10 units of
            // padding.
            String checkingText = StringGroups.paddedString(10.0f, R.string.edit_account_checking, composer,
                    composer, base);
            TextRenderer.text(checkingText, null, 0L, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer.consume(TypographyLocal.LOCAL).getLabelSmall(),
                    composer, 0, 0, 131070);

            // end(true) closes the row node and end(false) then closes its replace group. Swapping
            // them would close the group before the node that sits inside it.
            composer.end(true);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-154168604);
            composer.end(false);
        }
        // Closes the column node opened near the top. Every path that reaches this line has
        // already balanced its inner groups.
        composer.end(true);

        return Unit.INSTANCE;
    }

    // --- Index 2: content settings rows ---
    private Object invokeIndex2(Object receiver, Object arg) {
        // In this variant captured1 holds the view model. captured0 and captured2 to captured9 are
        // read-only suppliers for switch values and subtitles.
        SettingsViewModel2 viewModel = (SettingsViewModel2) captured1;
        ValueSupplier refreshOnLaunchState = (ValueSupplier) captured0;
        ValueSupplier tmdbReadyState = (ValueSupplier) captured2;
        ValueSupplier groupByQualityState = (ValueSupplier) captured3;
        ValueSupplier popularQualityState = (ValueSupplier) captured4;
        ValueSupplier hideVariantsState = (ValueSupplier) captured5;
        ValueSupplier stripPrefixState = (ValueSupplier) captured6;
        ValueSupplier stripFirstState = (ValueSupplier) captured7;
        ValueSupplier stripSecondState = (ValueSupplier) captured8;
        ValueSupplier trackRecentState = (ValueSupplier) captured9;
        UiComposerImpl composer = UiComposerImpl.of(receiver);
        int changedFlags = (Integer) arg;
        boolean changed = (changedFlags & 0b11) != 0b10;

        if (!composer.shouldRun(changedFlags & 0b1, changed)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // stateA, stateC and stateD are read as plain suppliers here; this is the only body that
        // does not cast them to MutableValue.
        ValueSupplier autoRefreshIntervalState = stateA;
        ValueSupplier catalogSyncState = stateC;
        MutableValue originalPrimary = primaryState;
        MutableValue originalSecondary = secondaryState;
        MutableValue originalTertiary = tertiaryState;
        ValueSupplier enrichmentState = stateD;
        MutableValue originalQuaternary = quaternaryState;

        ImageVector catalogIcon = Equality.statusIcon();
        // Each row's title and subtitle are resolved through the composer on every run, so a
        // change of locale shows up on the next run.
        String contentTitle = CursorUtil.getText(composer, R.string.content_status);
        // The last update time is read as a Number, formatted through lastSyncLabel, and inserted
        // into the last_update template.
        Object syncMs1 = viewModel.lastUpdateTime.getValue();
        String lastUpdateText = CursorUtil.getFormattedText(R.string.last_update,
                new Object[] { UiComposablesKt.lastSyncLabel(((Number) syncMs1).longValue(), composer) },
                composer);

        // This listener is remembered with no key check, so it is built once, when the slot is
        // empty, and kept afterwards. The same holds for every listener created below from
        // originalPrimary to originalQuaternary, so each keeps the state holder it captured first.
        Object networkService = composer.rememberedValue();
        if (networkService == Converters.EMPTY) {
            networkService = new LambdaSimple(29);
            composer.updateRememberedValue(networkService);
        }
        // The status row shows the icon, the title, the formatted last-update line and the
        // remembered click listener.
        CoroutineLauncher.clickRow(catalogIcon, contentTitle, lastUpdateText, 0L, 0L, false, false,
                null, (Function0) networkService, composer, 100859904, 216);

        ImageVector settingsIcon = ActionHolder.scheduleIcon();
        String autoRefreshTitle = CursorUtil.getText(composer, R.string.auto_refresh_frequency);
        String autoRefreshText;
        Boolean autoRefreshOnSync = (Boolean) refreshOnLaunchState.getValue();
        // A true refresh-on-launch value shows the every-launch string. Otherwise the interval
        // from stateA is formatted inside its own replace group, so both paths leave later slots
        // where they were. A null value throws on unboxing.
        if (autoRefreshOnSync) {
            autoRefreshText = StringGroups.groupString(composer, -2069130710, R.string.every_launch, composer, false);
        } else {
            composer.startReplaceGroup(-2069129326);
            Object autoRefreshMs = autoRefreshIntervalState.getValue();
            autoRefreshText = UiComposablesKt.syncIntervalLabel(((Number) autoRefreshMs).longValue(), composer);
            composer.end(false);
        }
        Object accountListener = composer.rememberedValue();
        if (accountListener == Converters.EMPTY) {
            // Clicking the frequency row hands primaryState to the listener.
            accountListener = new SettingsClickLambda(originalPrimary, 13);
            composer.updateRememberedValue(accountListener);
        }
        CoroutineLauncher.clickRow(settingsIcon, autoRefreshTitle, autoRefreshText, 0L, 0L, false, false,
                null, (Function0) accountListener, composer, 100663296, 248);

        ImageVector autoSyncIcon = ActionHolder.scheduleIcon();
        String catalogAutoSyncTitle = CursorUtil.getText(composer, R.string.catalog_auto_sync_title);
        String catalogAutoSyncText;
        Object catalogAutoSyncMs = catalogSyncState.getValue();
        long catalogMs = ((Number) catalogAutoSyncMs).longValue();
        // 0 disables sync, -1 means nightly, anything else is an interval
        if (catalogMs == 0L) {
            catalogAutoSyncText = StringGroups.groupString(composer, -2069112954, R.string.disabled, composer, false);
        } else if (catalogMs == -1L) {
            catalogAutoSyncText = StringGroups.groupString(composer, -2069108489, R.string.catalog_auto_sync_nightly,
                    composer, false);
        } else {
            // Example: a stored value of 3600000 falls into this interval branch. It is read again
            // from the supplier inside the group and formatted by syncIntervalLabel.
            composer.startReplaceGroup(-2069105966);
            Object catalogMs2 = catalogSyncState.getValue();
            catalogAutoSyncText = UiComposablesKt.syncIntervalLabel(((Number) catalogMs2).longValue(), composer);
            composer.end(false);
        }
        Object channelRefreshListener = composer.rememberedValue();
        if (channelRefreshListener == Converters.EMPTY) {
            // The catalog sync row targets secondaryState when clicked.
            channelRefreshListener = new SettingsClickLambda(originalSecondary, 14);
            composer.updateRememberedValue(channelRefreshListener);
        }
        CoroutineLauncher.clickRow(autoSyncIcon, catalogAutoSyncTitle, catalogAutoSyncText, 0L, 0L, false, false,
                null, (Function0) channelRefreshListener, composer, 100663296, 248);

        ImageVector refreshIcon = ModifiersKt.refreshIcon();
        String refreshLabel = CursorUtil.getText(composer, R.string.refresh_now);
        String refreshHint = CursorUtil.getText(composer, R.string.refresh_hint);
        // The refresh-now row always shows the fixed hint and targets tertiaryState when clicked.
        Object deviceAdmin = composer.rememberedValue();
        if (deviceAdmin == Converters.EMPTY) {
            deviceAdmin = new SettingsClickLambda(originalTertiary, 15);
            composer.updateRememberedValue(deviceAdmin);
        }
        CoroutineLauncher.clickRow(refreshIcon, refreshLabel, refreshHint, 0L, 0L, false, false, null,
                (Function0) deviceAdmin, composer, 100663296, 248);

        ImageVector analyticsIcon = AppUtils3.enrichmentIcon();
        String enrichmentTitle = CursorUtil.getText(composer, R.string.tmdb_enrichment);
        String enrichmentSubtitle = CursorUtil.getText(composer, R.string.tmdb_enrichment_subtitle);
        // The enrichment switch shows the value from stateD. Its toggle listener is keyed on the
        // view model instance, so a different view model produces a new listener.
        Object debugMode = enrichmentState.getValue();
        Boolean debugModeValue = (Boolean) debugMode;
        boolean viewModelChanged = composer.changedInstance(viewModel);
        Object vodShowListener = composer.rememberedValue();
        if (viewModelChanged || vodShowListener == Converters.EMPTY) {
            vodShowListener = new AccountActionHandler(viewModel, 18);
            composer.updateRememberedValue(vodShowListener);
        }
        CoroutineLauncher.switchRow(analyticsIcon, enrichmentTitle, enrichmentSubtitle, 0L, debugModeValue,
                (Function1) vodShowListener, false, false, composer, 0, 200);

        // Each of these switches reads a value from the view model through rememberStateOf. That
        // call takes composer slots on every run, so it must not become conditional unless it sits
        // inside a group.
        ValueSupplier descriptionSourceState = MediaScreenUtils.rememberStateOf(viewModel.descriptionSource, composer);
        ImageVector descriptionSourceIcon = AppUtils2.getInfoIcon();
        String descriptionSourceTitle = CursorUtil.getText(composer, R.string.description_source_title);
        String descriptionSourceSubtitle = CursorUtil.getText(composer, R.string.description_source_subtitle);
        Object descriptionSourceValue = descriptionSourceState.getValue();
        Boolean descriptionSourceOn = (Boolean) descriptionSourceValue;
        boolean viewModelChanged1 = composer.changedInstance(viewModel);
        Object descriptionSourceListener = composer.rememberedValue();
        if (viewModelChanged1 || descriptionSourceListener == Converters.EMPTY) {
            descriptionSourceListener = new AccountActionHandler(viewModel, 19);
            composer.updateRememberedValue(descriptionSourceListener);
        }
        CoroutineLauncher.switchRow(descriptionSourceIcon, descriptionSourceTitle, descriptionSourceSubtitle, 0L,
                descriptionSourceOn, (Function1) descriptionSourceListener, false, false, composer, 0, 200);

        // The series-movies switch follows the same pattern as the row above, with listener
        // argument 20.
        ValueSupplier seriesVodState = MediaScreenUtils.rememberStateOf(viewModel.seriesMoviesRow, composer);
        ImageVector seriesVodIcon = PlayerUtils.getMovieIcon();
        String seriesVodTitle = CursorUtil.getText(composer, R.string.series_movies_row_title);
        String seriesVodSubtitle = CursorUtil.getText(composer, R.string.series_movies_row_subtitle);
        Object seriesVodValue = seriesVodState.getValue();
        Boolean seriesVodOn = (Boolean) seriesVodValue;
        boolean viewModelChanged2 = composer.changedInstance(viewModel);
        Object seriesVodListener = composer.rememberedValue();
        if (viewModelChanged2 || seriesVodListener == Converters.EMPTY) {
            seriesVodListener = new AccountActionHandler(viewModel, 20);
            composer.updateRememberedValue(seriesVodListener);
        }
        CoroutineLauncher.switchRow(seriesVodIcon, seriesVodTitle, seriesVodSubtitle, 0L, seriesVodOn,
                (Function1) seriesVodListener, false, false, composer, 0, 200);

        // The hide-spoilers state is kept in a local because the value is read again after this
        // switch to decide on the extra row.
        ValueSupplier hideSpoilersState = MediaScreenUtils.rememberStateOf(viewModel.hideEpisodeSpoilers, composer);
        ImageVector hideSpoilersIcon = AvatarIndex.spoilerIcon();
        String hideSpoilersTitle = CursorUtil.getText(composer, R.string.hide_episode_spoilers);
        String hideSpoilersSubtitle = CursorUtil.getText(composer, R.string.hide_episode_spoilers_subtitle);
        Object hideSpoilersValue = hideSpoilersState.getValue();
        Boolean hideSpoilersOn = (Boolean) hideSpoilersValue;
        boolean viewModelChanged3 = composer.changedInstance(viewModel);
        Object hideSpoilersListener = composer.rememberedValue();
        if (viewModelChanged3 || hideSpoilersListener == Converters.EMPTY) {
            hideSpoilersListener = new AccountActionHandler(viewModel, 21);
            composer.updateRememberedValue(hideSpoilersListener);
        }
        CoroutineLauncher.switchRow(hideSpoilersIcon, hideSpoilersTitle, hideSpoilersSubtitle, 0L, hideSpoilersOn,
                (Function1) hideSpoilersListener, false, false, composer, 0, 200);

        // The in-progress switch appears only while hide-spoilers is on. Its rememberStateOf and
        // listener exist only inside this replace group, and the empty alternative group keeps
        // later slot positions steady when the switch is off.
        Boolean isHideSpoilers = (Boolean) hideSpoilersState.getValue();
        if (isHideSpoilers) {
            composer.startReplaceGroup(284950698);
            ValueSupplier hideSpoilersInProgressState =
                    MediaScreenUtils.rememberStateOf(viewModel.hideSpoilersInProgress, composer);
            ImageVector hideSpoilersInProgressIcon = AvatarIndex.spoilerIcon();
            String hideSpoilersInProgressTitle = CursorUtil.getText(composer, R.string.hide_spoilers_in_progress);
            String hideSpoilersInProgressSubtitle =
                    CursorUtil.getText(composer, R.string.hide_spoilers_in_progress_subtitle);
            Object hideSpoilersInProgressValue = hideSpoilersInProgressState.getValue();
            Boolean hideSpoilersInProgressOn = (Boolean) hideSpoilersInProgressValue;
            boolean viewModelChanged4 = composer.changedInstance(viewModel);
            Object hideSpoilersInProgressListener = composer.rememberedValue();
            if (viewModelChanged4 || hideSpoilersInProgressListener == Converters.EMPTY) {
                hideSpoilersInProgressListener = new AccountActionHandler(viewModel, 22);
                composer.updateRememberedValue(hideSpoilersInProgressListener);
            }
            CoroutineLauncher.switchRow(hideSpoilersInProgressIcon, hideSpoilersInProgressTitle,
                    hideSpoilersInProgressSubtitle, 0L, hideSpoilersInProgressOn,
                    (Function1) hideSpoilersInProgressListener, false, false, composer, 0, 200);
            composer.end(false);
        } else {
            composer.startReplaceGroup(285460989);
            composer.end(false);
        }

        // The two grouping switches depend on the tmdbReadyState value as well as on their own
        // state.
        ImageVector groupQualityIcon = ModifiersKt.filterListIcon();
        String groupQualityTitle = CursorUtil.getText(composer, R.string.group_by_quality);
        String groupQualitySubtitle;
        Object groupQualityEnabled = tmdbReadyState.getValue();
        Boolean groupQualityEnabledValue = (Boolean) groupQualityEnabled;
        // Readiness chooses between the descriptive subtitle and the no-TMDB subtitle, each
        // resolved inside its own keyed group.
        if (groupQualityEnabledValue) {
            groupQualitySubtitle = StringGroups.groupString(composer, -2068995369, R.string.group_by_quality_subtitle,
                    composer, false);
        } else {
            groupQualitySubtitle = StringGroups.groupString(composer, -2068992714, R.string.group_by_quality_no_tmdb,
                    composer, false);
        }
        Object groupQualityShowPopular = groupByQualityState.getValue();
        Boolean groupQualityShowPopularValue = (Boolean) groupQualityShowPopular;
        boolean viewModelChanged5 = composer.changedInstance(viewModel);
        Object groupQualityListener = composer.rememberedValue();
        if (viewModelChanged5 || groupQualityListener == Converters.EMPTY) {
            groupQualityListener = new AccountActionHandler(viewModel, 23);
            composer.updateRememberedValue(groupQualityListener);
        }
        // Other switches pass false in this position and a different final integer; these two pass
        // the readiness value from tmdbReadyState instead.
        CoroutineLauncher.switchRow(groupQualityIcon, groupQualityTitle, groupQualitySubtitle, 0L,
                groupQualityShowPopularValue, (Function1) groupQualityListener,
                (Boolean) tmdbReadyState.getValue(), false, composer, 0, 136);

        ImageVector popularQualityIcon = ModifiersKt.filterListIcon();
        String popularQualityTitle = CursorUtil.getText(composer, R.string.group_by_quality_popular);
        String popularQualitySubtitle;
        Object popularQualityValue = tmdbReadyState.getValue();
        Boolean popularQualityValueValue = (Boolean) popularQualityValue;
        if (popularQualityValueValue) {
            popularQualitySubtitle = StringGroups.groupString(composer, -2068979393,
                    R.string.group_by_quality_popular_subtitle, composer, false);
        } else {
            popularQualitySubtitle = StringGroups.groupString(composer, -2068976490,
                    R.string.group_by_quality_no_tmdb, composer, false);
        }
        Object popularQualityQualityState = popularQualityState.getValue();
        Boolean popularQualityQualityStateValue = (Boolean) popularQualityQualityState;
        boolean viewModelChanged6 = composer.changedInstance(viewModel);
        Object popularQualityListener = composer.rememberedValue();
        if (viewModelChanged6 || popularQualityListener == Converters.EMPTY) {
            // This switch takes its checked value from popularQualityState but its subtitle and
            // extra flag from tmdbReadyState, like the row above.
            popularQualityListener = new AccountActionHandler(viewModel, 14);
            composer.updateRememberedValue(popularQualityListener);
        }
        CoroutineLauncher.switchRow(popularQualityIcon, popularQualityTitle, popularQualitySubtitle, 0L,
                popularQualityQualityStateValue, (Function1) popularQualityListener,
                (Boolean) tmdbReadyState.getValue(), false, composer, 0, 136);

        // The hide-variants switch reads captured5 and uses listener argument 15.
        ImageVector hideVariantsIcon = ModifiersKt.filterListIcon();
        String hideVariantsTitle = CursorUtil.getText(composer, R.string.hide_variants_personal_title);
        String hideVariantsSubtitle = CursorUtil.getText(composer, R.string.hide_variants_personal_subtitle);
        Object hideVariantsValue = hideVariantsState.getValue();
        Boolean hideVariantsValueValue = (Boolean) hideVariantsValue;
        boolean viewModelChanged7 = composer.changedInstance(viewModel);
        Object hideVariantsListener = composer.rememberedValue();
        if (viewModelChanged7 || hideVariantsListener == Converters.EMPTY) {
            hideVariantsListener = new AccountActionHandler(viewModel, 15);
            composer.updateRememberedValue(hideVariantsListener);
        }
        CoroutineLauncher.switchRow(hideVariantsIcon, hideVariantsTitle, hideVariantsSubtitle, 0L,
                hideVariantsValueValue, (Function1) hideVariantsListener, false, false, composer, 0, 200);

        // The strip-prefix switch reads captured6.
        ImageVector stripPrefixIcon = UiComposablesKt.tvIcon();
        String stripPrefixTitle = CursorUtil.getText(composer, R.string.settings_strip_channel_prefix);
        String stripPrefixSubtitle = CursorUtil.getText(composer, R.string.settings_strip_channel_prefix_subtitle);
        Object stripPrefixValue = stripPrefixState.getValue();
        Boolean stripPrefixValueValue = (Boolean) stripPrefixValue;
        boolean viewModelChanged8 = composer.changedInstance(viewModel);
        Object stripPrefixListener = composer.rememberedValue();
        if (viewModelChanged8 || stripPrefixListener == Converters.EMPTY) {
            stripPrefixListener = new AccountActionHandler(viewModel, 16);
            composer.updateRememberedValue(stripPrefixListener);
        }
        CoroutineLauncher.switchRow(stripPrefixIcon, stripPrefixTitle, stripPrefixSubtitle, 0L,
                stripPrefixValueValue, (Function1) stripPrefixListener, false, false, composer, 0, 200);

        ImageVector stripChannelListIcon = UiComposablesKt.tvIcon();
        String stripChannelListTitle = CursorUtil.getText(composer, R.string.settings_channel_strip_title);
        String stripChannelListSubtitle;
        // The subtitle is built inside its own replace group because the fallback getText call is
        // made only when both values are blank.
        composer.startReplaceGroup(-2068921883);
        Object stripPrefixesValue = stripFirstState.getValue();
        Object stripNamesValue = stripSecondState.getValue();
        Iterable candidates = CollectionsKt.listOf(
                new String[] { (String) stripPrefixesValue, (String) stripNamesValue });
        // Only the non-blank entries are joined
        ArrayList nonBlankList = new ArrayList<>();
        // Null is not filtered here, so a null value reaches the blank check with it.
        for (Object candidate : candidates) {
            if (!StringsKt.isBlank((String) candidate)) {
                nonBlankList.add(candidate);
            }
        }
        // Joins with a spaced bullet, no prefix or suffix and no limit (-1). "HD" and "FHD" give
        // "HD  •  FHD", while "HD" and " " give just "HD".
        String joined = CollectionsKt.joinToString(nonBlankList, "  •  ", "", "", -1, "...", null);
        // When both values are blank the join is empty, and the strip_none text is shown instead.
        if (StringsKt.isBlank(joined)) {
            stripChannelListSubtitle = CursorUtil.getText(composer, R.string.settings_channel_strip_none);
        } else {
            stripChannelListSubtitle = joined;
        }
        composer.end(false);
        Object channelSelectListener = composer.rememberedValue();
        if (channelSelectListener == Converters.EMPTY) {
            // The channel-strip row targets quaternaryState when clicked and captures it once,
            // like the other click rows.
            channelSelectListener = new SettingsClickLambda(originalQuaternary, 12);
            composer.updateRememberedValue(channelSelectListener);
        }
        CoroutineLauncher.clickRow(stripChannelListIcon, stripChannelListTitle, stripChannelListSubtitle, 0L, 0L,
                false, false, null, (Function0) channelSelectListener, composer, 100663296, 248);

        ImageVector recentChannelsIcon = CoroutineLauncher.recentIcon();
        String recentChannelsTitle = CursorUtil.getText(composer, R.string.settings_track_recent_channels);
        String recentChannelsSubtitle = CursorUtil.getText(composer, R.string.settings_track_recent_channels_subtitle);
        // The recent-channel tracking switch reads captured9. Its listener is rebuilt whenever the
        // view model instance changes.
        Object recentChannelsValue = trackRecentState.getValue();
        Boolean recentChannelsValueValue = (Boolean) recentChannelsValue;
        boolean viewModelChanged9 = composer.changedInstance(viewModel);
        Object recentChannelsListener = composer.rememberedValue();
        if (viewModelChanged9 || recentChannelsListener == Converters.EMPTY) {
            recentChannelsListener = new AccountActionHandler(viewModel, 17);
            composer.updateRememberedValue(recentChannelsListener);
        }
        CoroutineLauncher.switchRow(recentChannelsIcon, recentChannelsTitle, recentChannelsSubtitle, 0L,
                recentChannelsValueValue, (Function1) recentChannelsListener, false, false, composer, 0, 200);

        // This body opens no group at its start, so it returns without a closing end. Every
        // replace group above is closed where it was opened.
        return Unit.INSTANCE;
    }

    // --- Index 3: DNS settings rows ---
    private Object renderDnsSettings(Object receiver, Object arg) {
        // Values to display come from suppliers. Edits to the IP fields go through the
        // MutableValue editors given to DnsFieldLambda.
        ValueSupplier providerState = (ValueSupplier) captured0;
        ValueSupplier customEnabledState = (ValueSupplier) captured1;
        ValueSupplier modeState = (ValueSupplier) captured3;
        ValueSupplier urlState = (ValueSupplier) captured4;
        ValueSupplier bootstrapState = (ValueSupplier) captured5;
        ValueSupplier ipv4PrimaryState = (ValueSupplier) captured6;
        MutableValue ipv4PrimaryEditor = (MutableValue) stateA;
        ValueSupplier ipv4SecondaryState = (ValueSupplier) captured7;
        MutableValue ipv4SecondaryEditor = (MutableValue) stateC;
        ValueSupplier ipv6PrimaryState = (ValueSupplier) captured8;
        MutableValue ipv6PrimaryEditor = (MutableValue) stateD;
        ValueSupplier ipv6SecondaryState = (ValueSupplier) captured9;
        MutableValue ipv6SecondaryEditor = (MutableValue) captured2;
        UiComposerImpl composer = UiComposerImpl.of(receiver);
        // Uses the same skip test as the other bodies, with the flags under a different local
        // name.
        int changedSlot = (Integer) arg;
        boolean changed = (changedSlot & 0b11) != 0b10;

        if (!composer.shouldRun(changedSlot & 0b1, changed)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        ImageVector dohIcon = CoroutineBuilders.dnsIcon();
        String customNameTitle = CursorUtil.getText(composer, R.string.dns_provider_title);
        Object customNameValue = providerState.getValue();
        // The provider row is always shown, with a label derived from the stored provider string.
        String customNameLabel = UiComposablesKt.dnsServerLabel((String) customNameValue, composer);
        Object customNameListener = composer.rememberedValue();
        // The provider, mode and URL rows use DnsActionLambda; the bootstrap and IP rows use
        // DnsFieldLambda. Each is remembered once, with no key check.
        if (customNameListener == Converters.EMPTY) {
            customNameListener = new DnsActionLambda(primaryState, 26);
            composer.updateRememberedValue(customNameListener);
        }
        CoroutineLauncher.clickRow(dohIcon, customNameTitle, customNameLabel, 0L, 0L, false, false,
                null, (Function0) customNameListener, composer, 100663296, 248);

        Object primaryValue = providerState.getValue();
        // Any provider other than exactly "custom", compared with equals and therefore
        // case-sensitive, ends the body after the provider row.
        boolean isCustom = Intrinsics.areEqual((String) primaryValue, "custom");
        if (!isCustom) {
            // Both early exits open and close an empty group with the same key, so the slot after
            // the provider row looks the same whether the provider is not custom or custom is
            // disabled.
            composer.startReplaceGroup(353898703);
            composer.end(false);
            return Unit.INSTANCE;
        }

        Object customEnabled = customEnabledState.getValue();
        Boolean customEnabledValue = (Boolean) customEnabled;
        // Custom settings also require customEnabledState to be true; a null value throws on
        // unboxing.
        if (!customEnabledValue) {
            composer.startReplaceGroup(353898703);
            composer.end(false);
            return Unit.INSTANCE;
        }

        // The custom group wraps the mode row and one of two nested groups. Both paths below close
        // their inner group and then this one before returning.
        composer.startReplaceGroup(351182917);
        ImageVector dohModeIcon = CoroutineBuilders.dnsIcon();
        String dohModeTitle = CursorUtil.getText(composer, R.string.dns_custom_mode_title);

        Object modeName = modeState.getValue();
        String dohModeSubtitle;
        // Mode "doh" selects the DoH subtitle, and any other mode string selects the IP subtitle.
        // The same test is repeated below to choose which rows follow.
        if (Intrinsics.areEqual((String) modeName, "doh")) {
            dohModeSubtitle = StringGroups.groupString(composer, -127214049, R.string.dns_custom_mode_doh, composer,
                    false);
        } else {
            dohModeSubtitle = StringGroups.groupString(composer, -127211810, R.string.dns_custom_mode_ip, composer,
                    false);
        }
        Object dohModeListener = composer.rememberedValue();
        if (dohModeListener == Converters.EMPTY) {
            dohModeListener = new DnsActionLambda(secondaryState, 28);
            composer.updateRememberedValue(dohModeListener);
        }
        CoroutineLauncher.clickRow(dohModeIcon, dohModeTitle, dohModeSubtitle, 0L, 0L, false, false,
                null, (Function0) dohModeListener, composer, 100663296, 248);

        Object mode = modeState.getValue();
        boolean isDoh = Intrinsics.areEqual((String) mode, "doh");
        // Any mode other than "doh" shows four IP rows: IPv4 primary, IPv4 secondary, IPv6 primary
        // and IPv6 secondary.
        if (!isDoh) {
            composer.startReplaceGroup(352379889);

            ImageVector ipv4PrimaryIcon = CoroutineBuilders.dnsIcon();
            String ipv4PrimaryTitle = CursorUtil.getText(composer, R.string.dns_custom_ipv4_primary);
            // Each label is computed inside its own small group, because getText is called only
            // when the value is blank.
            composer.startReplaceGroup(-127174582);
            String ipv4PrimaryValue = (String) ipv4PrimaryState.getValue();
            String ipv4PrimaryLabel;
            // Only a blank primary IPv4 value shows dns_custom_ip_hint. The other three rows fall
            // back to dns_custom_ip_hint_optional.
            if (StringsKt.isBlank(ipv4PrimaryValue)) {
                ipv4PrimaryLabel = CursorUtil.getText(composer, R.string.dns_custom_ip_hint);
            } else {
                ipv4PrimaryLabel = ipv4PrimaryValue;
            }
            composer.end(false);
            Object ipv4Listener = composer.rememberedValue();
            if (ipv4Listener == Converters.EMPTY) {
                // The IP editors get DnsFieldLambda with arguments 1 to 4 in row order. The
                // bootstrap row below uses 0 with quaternaryState.
                ipv4Listener = new DnsFieldLambda(ipv4PrimaryEditor, 1);
                composer.updateRememberedValue(ipv4Listener);
            }
            CoroutineLauncher.clickRow(ipv4PrimaryIcon, ipv4PrimaryTitle, ipv4PrimaryLabel, 0L, 0L, false, false,
                    null, (Function0) ipv4Listener, composer, 100663296, 248);

            ImageVector ipv4SecondaryIcon = CoroutineBuilders.dnsIcon();
            String ipv4SecondaryTitle = CursorUtil.getText(composer, R.string.dns_custom_ipv4_secondary);
            composer.startReplaceGroup(-127162381);
            String ipv4SecondaryValue = (String) ipv4SecondaryState.getValue();
            String ipv4SecondaryLabel;
            if (StringsKt.isBlank(ipv4SecondaryValue)) {
                ipv4SecondaryLabel = CursorUtil.getText(composer, R.string.dns_custom_ip_hint_optional);
            } else {
                ipv4SecondaryLabel = ipv4SecondaryValue;
            }
            composer.end(false);
            Object ipv4SecondaryListener = composer.rememberedValue();
            if (ipv4SecondaryListener == Converters.EMPTY) {
                ipv4SecondaryListener = new DnsFieldLambda(ipv4SecondaryEditor, 2);
                composer.updateRememberedValue(ipv4SecondaryListener);
            }
            CoroutineLauncher.clickRow(ipv4SecondaryIcon, ipv4SecondaryTitle, ipv4SecondaryLabel, 0L, 0L, false,
                    false, null, (Function0) ipv4SecondaryListener, composer, 100663296, 248);

            ImageVector ipv6PrimaryIcon = CoroutineBuilders.dnsIcon();
            String ipv6PrimaryTitle = CursorUtil.getText(composer, R.string.dns_custom_ipv6_primary);
            composer.startReplaceGroup(-127149965);
            String ipv6PrimaryValue = (String) ipv6PrimaryState.getValue();
            String ipv6PrimaryLabel;
            if (StringsKt.isBlank(ipv6PrimaryValue)) {
                ipv6PrimaryLabel = CursorUtil.getText(composer, R.string.dns_custom_ip_hint_optional);
            } else {
                ipv6PrimaryLabel = ipv6PrimaryValue;
            }
            composer.end(false);
            Object ipv6PrimaryListener = composer.rememberedValue();
            if (ipv6PrimaryListener == Converters.EMPTY) {
                ipv6PrimaryListener = new DnsFieldLambda(ipv6PrimaryEditor, 3);
                composer.updateRememberedValue(ipv6PrimaryListener);
            }
            CoroutineLauncher.clickRow(ipv6PrimaryIcon, ipv6PrimaryTitle, ipv6PrimaryLabel, 0L, 0L, false, false,
                    null, (Function0) ipv6PrimaryListener, composer, 100663296, 248);

            ImageVector ipv6SecondaryIcon = CoroutineBuilders.dnsIcon();
            String ipv6SecondaryTitle = CursorUtil.getText(composer, R.string.dns_custom_ipv6_secondary);
            composer.startReplaceGroup(-127137485);
            String ipv6SecondaryValue = (String) ipv6SecondaryState.getValue();
            String ipv6SecondaryLabel;
            if (StringsKt.isBlank(ipv6SecondaryValue)) {
                ipv6SecondaryLabel = CursorUtil.getText(composer, R.string.dns_custom_ip_hint_optional);
            } else {
                ipv6SecondaryLabel = ipv6SecondaryValue;
            }
            composer.end(false);
            Object ipv6SecondaryListener = composer.rememberedValue();
            if (ipv6SecondaryListener == Converters.EMPTY) {
                ipv6SecondaryListener = new DnsFieldLambda(ipv6SecondaryEditor, 4);
                composer.updateRememberedValue(ipv6SecondaryListener);
            }
            CoroutineLauncher.clickRow(ipv6SecondaryIcon, ipv6SecondaryTitle, ipv6SecondaryLabel, 0L, 0L, false,
                    false, null, (Function0) ipv6SecondaryListener, composer, 100663296, 248);

            // The first end closes the IP group and the second closes the custom group. The return
            // keeps the DoH rows from also being emitted.
            composer.end(false);
            composer.end(false);
            return Unit.INSTANCE;
        }

        // DoH mode shows the URL row and the bootstrap row in place of the IP rows.
        composer.startReplaceGroup(351594070);

        ImageVector dohUrlIcon = CoroutineBuilders.dnsIcon();
        String dohUrlTitle = CursorUtil.getText(composer, R.string.dns_custom_url_title);
        composer.startReplaceGroup(-127199477);
        String dohUrlValue = (String) urlState.getValue();
        String dohUrlLabel;
        // A blank URL shows the URL hint instead of an empty subtitle; the bootstrap row below
        // does the same with its own hint.
        if (StringsKt.isBlank(dohUrlValue)) {
            dohUrlLabel = CursorUtil.getText(composer, R.string.dns_custom_url_hint);
        } else {
            dohUrlLabel = dohUrlValue;
        }
        composer.end(false);
        Object dohUrlListener = composer.rememberedValue();
        if (dohUrlListener == Converters.EMPTY) {
            // The URL row edits through tertiaryState with a DnsActionLambda, unlike the bootstrap
            // row, which uses a DnsFieldLambda on quaternaryState.
            dohUrlListener = new DnsActionLambda(tertiaryState, 29);
            composer.updateRememberedValue(dohUrlListener);
        }
        CoroutineLauncher.clickRow(dohUrlIcon, dohUrlTitle, dohUrlLabel, 0L, 0L, false, false,
                null, (Function0) dohUrlListener, composer, 100663296, 248);

        ImageVector dohBootstrapIcon = CoroutineBuilders.dnsIcon();
        String dohBootstrapTitle = CursorUtil.getText(composer, R.string.dns_custom_bootstrap_title);
        composer.startReplaceGroup(-127187599);
        String dohBootstrapValue = (String) bootstrapState.getValue();
        String dohBootstrapLabel;
        if (StringsKt.isBlank(dohBootstrapValue)) {
            dohBootstrapLabel = CursorUtil.getText(composer, R.string.dns_custom_bootstrap_hint);
        } else {
            dohBootstrapLabel = dohBootstrapValue;
        }
        composer.end(false);
        Object dohBootstrapListener = composer.rememberedValue();
        if (dohBootstrapListener == Converters.EMPTY) {
            dohBootstrapListener = new DnsFieldLambda(quaternaryState, 0);
            composer.updateRememberedValue(dohBootstrapListener);
        }
        CoroutineLauncher.clickRow(dohBootstrapIcon, dohBootstrapTitle, dohBootstrapLabel, 0L, 0L, false, false,
                null, (Function0) dohBootstrapListener, composer, 100663296, 248);

        // Closes the DoH group and then the custom group opened after the provider checks.
        composer.end(false);
        composer.end(false);
        return Unit.INSTANCE;
    }

    // --- Index 4: screen scaffold ---
    private Object invokeIndex4(Object receiver, Object arg) {
        // Unpacks variant 4's captures. stateA, stateC and stateD take the local names
        // bootstrapState, ipv4PrimaryState and ipv4SecondaryState and are forwarded to the content
        // lambda.
        String screenName = (String) captured0;
        Function0 primaryAction = (Function0) captured1;
        Function0 secondaryAction = (Function0) captured2;
        Function1 valueCallback = (Function1) captured3;
        Repository repository = (Repository) captured4;
        String label = (String) captured5;
        LazyListState channelListState = (LazyListState) captured6;
        ArrayList list1 = (ArrayList) captured7;
        ArrayList list2 = (ArrayList) captured8;
        Function3 content = (Function3) captured9;
        MutableValue bootstrapState = (MutableValue) stateA;
        MutableValue ipv4PrimaryState = (MutableValue) stateC;
        MutableValue ipv4SecondaryState = (MutableValue) stateD;
        UiComposerImpl composer = UiComposerImpl.of(receiver);
        int changedFlags = (Integer) arg;
        boolean changed = (changedFlags & 0b11) != 0b10;

        if (!composer.shouldRun(changedFlags & 0b1, changed)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // dnsState, customModeState and dohUrlState are local names for primaryState,
        // tertiaryState and quaternaryState; secondaryState is passed on unchanged.
        MutableValue dnsState = primaryState;
        MutableValue customModeState = tertiaryState;
        MutableValue dohUrlState = quaternaryState;

        // The scaffold receives three child lambdas, each wrapped with a fixed key so the composer
        // can match it across runs. The first is built from the screen name and primary action.
        // The second holds both actions, the callback, the repository and three states. The
        // content lambda gets the label, list state, both lists, the content function, six states
        // and the repository.
        ScaffoldHelper.scaffold(null,
                ComposableLambdas.lambda(-1710624924, new ComposeSwitchLambda2(screenName, primaryAction, 3), composer),
                ComposableLambdas.lambda(118581413, new SettingsScreenLambda2(primaryAction, secondaryAction,
                        valueCallback, repository, dnsState, secondaryState, customModeState), composer),
                null, null, 0, AppColors.background(composer), 0L, null,
                ComposableLambdas.lambda(571709935, new DnsContentLambda(label, channelListState, list1, list2, content,
                        customModeState, dnsState, dohUrlState, bootstrapState, ipv4PrimaryState, ipv4SecondaryState,
                        repository), composer),
                composer, 805306800, 441);

        // No group was opened here apart from the scaffold call itself, so nothing needs closing
        // before returning.
        return Unit.INSTANCE;
    }
}
