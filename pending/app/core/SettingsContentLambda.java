/*
 * Draws Jetpack Compose settings content through a single Function2 that takes a Composer and an
 * Integer of change flags and returns Unit. The class serves ten blocks, chosen by caseIndex:
 * subtitle and audio track pickers (0, 1), two single buttons (2, 3), premium and account rows
 * (4), a list (5), download groups (6), storage locations (7), parental category blocking (8), and
 * subtitle-style and OpenSubtitles sections for any other index. Constructors store their
 * arguments in six shared untyped fields, and invoke casts them back by the layout of the chosen
 * case, so each constructor must be paired with a matching case index. Click handlers are created
 * inside the composition and reused while their inputs pass the change checks.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.core.*;
import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.ScrollState;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * Every field is final and invoke only reads them, so one instance can be invoked again on each
 * recomposition and draws from the same inputs each time.
 */
public final class SettingsContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 8 pick a case directly, and every other value
     * falls through to the default subtitle-style and OpenSubtitles block. Four constructors fix
     * it (7, 9, 4 and 5); the other three take it as an argument, so a value that does not fit the
     * stored types can make the casts in invoke fail with ClassCastException.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose type depends on caseIndex. For example, it holds a
     * SubtitleSettingsController in case 0, a List of download groups in case 6, the folder-picker
     * launcher in case 7 and the category list in case 8.
     */
    public final Object primary;
    /**
     * Untyped slot read per case. Examples: the track-selected callback in cases 0 and 1, the
     * billing object in case 4, the Context in case 6, the storage option state in case 7 and the
     * scope in case 8.
     */
    public final Object secondary;
    /**
     * Untyped slot read per case. Examples: the dismiss callback in cases 0 and 1, the scope in
     * case 4, the movies label in case 6, storageSettings in case 7 and the category type String
     * in case 8.
     */
    public final Object tertiary;
    /**
     * Declared as State although every constructor receives a MutableState. Cases that write to it
     * cast it back to MutableState, for example the delay state in cases 0 and 1 or dialogVisible
     * in case 7.
     */
    public final State stateOne;
    /**
     * Second state slot, also cast back per case. In case 8 it is read as a MutableIntState
     * holding the selected tab, and in case 1 as the MutableState holding the audio track list.
     */
    public final State stateTwo;
    /**
     * Last untyped slot. Examples: the subtitle track list state in case 0, the selected audio id
     * as a MutableIntState in case 1, the Context in cases 4 and 7, the series label in case 6 and
     * the tab list in case 8.
     */
    public final Object extra;

    /**
     * Stores primary, secondary and tertiary first, then the two states, then extra. This order
     * matches the reads of cases 0 and 8: in case 0, stateTwo is the selected subtitle id and
     * extra is the track list; in case 8, stateTwo is the selected tab and extra is the tab list.
     */
    public SettingsContentLambda(Object primary, Object secondary, Object tertiary, MutableState stateOne, MutableState stateTwo, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.extra = extra;
    }

    /**
     * Fills the same fields as the first constructor but takes the two states right after primary.
     * This order matches the reads of cases 1 and 6. In case 6, primary is the download list, the
     * states are the selected group and the confirm flag, and secondary, tertiary and extra are
     * the Context and the movie and series labels.
     */
    public SettingsContentLambda(Object primary, MutableState stateOne, MutableState stateTwo, Object secondary, Object tertiary, Object extra, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = primary;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }

    /**
     * Builds the storage block (caseIndex 7). The states are stored crosswise: selectedLocation
     * goes into stateTwo and dialogVisible into stateOne, which is the layout buildStorageSection
     * reads. storageOptions is kept in secondary and read back as a State whose value is the
     * option list.
     */
    public SettingsContentLambda(ManagedActivityResultLauncher folderPicker, MutableState storageOptions, ae2 storageSettings, MutableState selectedLocation, MutableState dialogVisible, Context context) {
        caseIndex = 7;
        this.primary = folderPicker;
        this.secondary = storageOptions;
        this.tertiary = storageSettings;
        this.stateTwo = selectedLocation;
        this.stateOne = dialogVisible;
        this.extra = context;
    }

    /**
     * Takes the scope and five states and routes the states by caseIndex so each case gets them
     * back in parameter order. For 3 they fill stateOne, stateTwo, extra and secondary. For any
     * other index, secondary gets the first state, which case 2 reads as the Boolean that hides
     * its button, and the next three fill stateOne, stateTwo and extra. tertiary always receives
     * the fifth state.
     */
    public SettingsContentLambda(eq9 scope, MutableState firstInput, MutableState secondInput, MutableState thirdInput, MutableState fourthInput, MutableState fifthInput, int caseIndex) {
        this.caseIndex = caseIndex;
        this.primary = scope;
        // Java requires each final field to be assigned exactly once on every path. primary is set
        // before the switch, both branches set the same four fields, and tertiary is set after it,
        // so the set is complete whichever branch runs.
        switch (caseIndex) {
            case 3:
                this.stateOne = firstInput;
                this.stateTwo = secondInput;
                this.extra = thirdInput;
                this.secondary = fourthInput;
                break;
            default:
                this.secondary = firstInput;
                this.stateOne = secondInput;
                this.stateTwo = thirdInput;
                this.extra = fourthInput;
                break;
        }
        this.tertiary = fifthInput;
    }

    /**
     * Builds the default block. The stored caseIndex is 9, and invoke has no case 9, so this
     * instance always reaches the default branch. The states hold the subtitle style, editor
     * visibility, the OpenSubtitles user and status, and the login dialog flag.
     */
    public SettingsContentLambda(MutableState subtitleStyle, MutableState styleEditorVisible, MutableState openSubtitlesUser, eq9 scope, MutableState openSubtitlesStatus, MutableState loginDialogVisible) {
        caseIndex = 9;
        this.primary = subtitleStyle;
        this.stateOne = styleEditorVisible;
        this.secondary = openSubtitlesUser;
        this.tertiary = scope;
        this.extra = openSubtitlesStatus;
        this.stateTwo = loginDialogVisible;
    }

    /**
     * Builds the premium block (caseIndex 4). premiumState stays a plain State because case 4 only
     * reads it, while premiumDialogVisible and accountState go into the two state fields.
     */
    public SettingsContentLambda(State premiumState, fx5 billing, eq9 scope, Context context, MutableState premiumDialogVisible, MutableState accountState) {
        caseIndex = 4;
        this.primary = premiumState;
        this.secondary = billing;
        this.tertiary = scope;
        this.extra = context;
        this.stateOne = premiumDialogVisible;
        this.stateTwo = accountState;
    }

    /**
     * Builds the list block (caseIndex 5). entries is kept as a plain List in secondary and
     * sourceState in tertiary. Case 5 passes both, with the three mutable states, into the list
     * content lambda.
     */
    public SettingsContentLambda(xr6 listState, MutableState selectionState, List entries, State sourceState, MutableState focusState, MutableState editState) {
        caseIndex = 5;
        this.primary = listState;
        this.stateOne = selectionState;
        this.secondary = entries;
        this.tertiary = sourceState;
        this.stateTwo = focusState;
        this.extra = editState;
    }

    /**
     * Draws a scrollable column of storage choices: one row per available StorageOption, followed
     * by a fixed custom-folder row. An option row is marked when its location equals the current
     * selectedLocation value, and the custom row is marked when that location's type is SAF_TREE.
     * Option rows get handlers built from storageSettings, the option and dialogVisible. The
     * custom row's handler is built from the folder picker and dialogVisible.
     */
    private final Object buildStorageSection(Object composerArg, Object changedArg) {
        // These five setters are fetched once and reused for the outer column and for every nested
        // row and column below. Each node applies them in the same order: measure policy, locals,
        // key hash, then the materialized modifier.
        Function2 setModifier = e48.P;
        bu0 applyKeyHash = e48.W;
        Function2 setKeyHash = e48.V;
        Function2 setLocals = e48.R;
        Function2 setMeasurePolicy = e48.S;
        ManagedActivityResultLauncher folderPicker = (ManagedActivityResultLauncher) this.primary;
        State storageOptions = (State) this.secondary;
        ae2 storageSettings = (ae2) this.tertiary;
        MutableState dialogVisible = (MutableState) this.stateOne;
        Context context = (Context) this.extra;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        us rowArrangement = xwb.a;
        ob0 centerVertically = e48.G;
        nb0 startAlignment = e48.I;
        vs columnArrangement = xwb.c;
        // Decoded from the low two bits of changed. The value 2 alone makes active false (2 & 3 =
        // 2), while 0, 1 and 3 all give true. force is the lowest bit. Both go to composer.S, and
        // its result decides between drawing the content and the composer.V else path.
        boolean active = (changed & 3) != 2;
        int force = changed & 1;
        jh3 composer = jh3.of(composerParam);
        if (composer.S(force, active)) {
            // The ScrollState from gh.D feeds gh.E together with true, and the resulting modifier
            // becomes the outer column's modifier.
            ScrollState scrollState = gh.D(composer);
            Modifier.Companion modifier = Modifier.Companion;
            Modifier scrollModifier = gh.E(modifier, scrollState, true);
            c61 columnPolicy = a61.a(columnArrangement, startAlignment, composer, 0);
            // The key hash is composer.T, a long, folded to an int by Long.hashCode, which
            // computes (int)(v ^ (v >>> 32)). Each nested node below recomputes it from composer.T
            // at its own point in the composition.
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = pzc.f0(composer, scrollModifier);
            composer.f0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // With inserting set, the ComposeUiNode constructor is passed to composer.k; otherwise
            // composer.o0 runs. Every nested node below repeats this test, reading composer.S
            // afresh.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ct4.N(columnPolicy, composer, setMeasurePolicy);
            ct4.N(locals, composer, setLocals);
            xb1.s(keyHash, composer, setKeyHash, composer, applyKeyHash);
            ct4.N(materialized, composer, setModifier);
            composer.b0(1099895611);
            // Only options whose isAvailable() is true become rows. An empty list, or one where no
            // option is available, leaves just the custom-folder row.
            Iterable options = (List) storageOptions.getValue();
            ArrayList availableOptions = new ArrayList<>();
            for (Object candidate : options) {
                if (((StorageOption) candidate).isAvailable()) {
                    availableOptions.add(candidate);
                }
            }
            // count is taken once before the loop. This holds because availableOptions is a local
            // list that nothing inside the loop adds to or removes from.
            int count = availableOptions.size();
            int index = 0;
            Object empty;
            State selectedLocation;
            // The loop reads stateTwo and the empty marker at the top of every pass, including the
            // last pass that breaks out. Both variables are therefore definitely assigned when the
            // custom-folder row uses them, even when availableOptions is empty.
            while (true) {
                selectedLocation = this.stateTwo;
                empty = Composer.Companion.getEmpty();
                if (index >= count) {
                    break;
                }
                Object next = availableOptions.get(index);
                index++;
                StorageOption option = (StorageOption) next;
                // Intrinsics.areEqual compares with equals and treats two nulls as equal. Only the
                // option whose location equals the current selection is marked, so with two
                // options and the second selected, the first row gets false and the second gets
                // true.
                boolean selected = Intrinsics.areEqual(option.getLocation(), (StorageLocation) selectedLocation.getValue());
                Modifier fillWidth = uu9.e(modifier, 1.0F);
                // The non-short-circuit | evaluates both composer.h calls on every pass. A new r3
                // handler is created and passed to composer.l0 only when that result is true or
                // the value from composer.P equals the empty marker. Otherwise, that value is cast
                // to Function0 and used as the click action.
                boolean invalid = composer.h(storageSettings) | composer.h(option);
                Object onClick = composer.P();
                if (invalid || onClick == empty) {
                    onClick = new r3(storageSettings, option, dialogVisible, 22);
                    composer.l0(onClick);
                }
                Modifier rowModifier = pzc.m0(a51.p(fillWidth, false, null, (Function0) onClick, 15), 0.0F, 10.0F, 1);
                ek8 rowPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap rowLocals = composer.l();
                Modifier rowMaterialized = pzc.f0(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(rowPolicy, composer, setMeasurePolicy);
                ct4.N(rowLocals, composer, setLocals);
                xb1.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(rowMaterialized, composer, setModifier);
                // The per-row selected flag is the first argument of zr4.a. The custom-folder row
                // passes its own SAF_TREE test in the same position.
                zr4.a(selected, null, null, false, null, composer, 48);
                ws4.g(composer, uu9.s(modifier, 12.0F));
                mf4 weight = new mf4(1.0F, true);
                c61 textColumnPolicy = a61.a(columnArrangement, startAlignment, composer, 0);
                int textKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap textLocals = composer.l();
                Modifier textMaterialized = pzc.f0(composer, weight);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(textColumnPolicy, composer, setMeasurePolicy);
                ct4.N(textLocals, composer, setLocals);
                xb1.s(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(textMaterialized, composer, setModifier);
                ela.d(option.getLabel(), null, l51.e, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                // freeBytes may be null, in which case no free-space line is drawn. Otherwise its
                // long value goes through Formatter.formatFileSize, which produces a readable size
                // for the Context's locale, and becomes the single argument of
                // download_storage_free.
                Number freeBytes = option.getFreeBytes();
                if (freeBytes == null) {
                    composer.b0(1665278948);
                    composer.p(false);
                } else {
                    composer.b0(1665278949);
                    Object[] formatArgs = new Object[1];
                    formatArgs[0] = Formatter.formatFileSize(context, freeBytes.longValue());
                    ela.d(p15.G(R.string.download_storage_free, formatArgs, composer), null, l51.f, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, ((k0b) composer.j(m0b.a)).l, composer, 0, 0, 131066);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(true);
            }
            composer.p(false);
            Modifier fillWidth = uu9.e(modifier, 1.0F);
            // Only folderPicker is in the check. dialogVisible is captured by the ha3 handler but
            // does not cause it to be rebuilt.
            boolean changedPicker = composer.h(folderPicker);
            Object onCustomFolder = composer.P();
            if (changedPicker || onCustomFolder == empty) {
                onCustomFolder = new ha3(23, folderPicker, dialogVisible);
                composer.l0(onCustomFolder);
            }
            Modifier rowModifier = pzc.m0(a51.p(fillWidth, false, null, (Function0) onCustomFolder, 15), 0.0F, 10.0F, 1);
            ek8 rowPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap rowLocals = composer.l();
            Modifier rowMaterialized = pzc.f0(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ct4.N(rowPolicy, composer, setMeasurePolicy);
            ct4.N(rowLocals, composer, setLocals);
            xb1.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ct4.N(rowMaterialized, composer, setModifier);
            // This reads the location value fetched on the loop's final pass. Any location whose
            // type is SAF_TREE marks this row, even when no option row matched.
            zr4.a(((StorageLocation) selectedLocation.getValue()).getType() == StorageType.SAF_TREE, null, null, false, null, composer, 48);
            ws4.g(composer, uu9.s(modifier, 12.0F));
            c61 textColumnPolicy = a61.a(columnArrangement, startAlignment, composer, 0);
            int textKeyHash = Long.hashCode(composer.T);
            CompositionLocalMap textLocals = composer.l();
            Modifier textMaterialized = pzc.f0(composer, modifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ct4.N(textColumnPolicy, composer, setMeasurePolicy);
            ct4.N(textLocals, composer, setLocals);
            xb1.s(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
            ct4.N(textMaterialized, composer, setModifier);
            // The custom row shows two texts, the download_storage_custom_folder title and its
            // _desc description. The description uses the same text style taken from m0b.a as the
            // free-space line.
            ela.d(p15.H(composer, R.string.download_storage_custom_folder), null, l51.e, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, null, composer, 0, 0, 262138);
            ela.d(p15.H(composer, R.string.download_storage_custom_folder_desc), null, l51.f, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((k0b) composer.j(m0b.a)).l, composer, 0, 0, 131066);
            ts7.x(composer, true, true, true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws a tab row, then a block-all or unblock-all header row if categories is non-empty, then
     * one row with a switch per category. Each category is a Pair of id (first) and display name
     * (second), and blockedIds holds a Set of blocked ids. The tab content is built from tabs and
     * selectedTab. Row and switch handlers are built from the scope, the id, categoryType and the
     * current blocked flag.
     */
    private final Object buildParentalSection(Object composerArg, Object changedArg) {
        Function2 setModifier = e48.P;
        bu0 applyKeyHash = e48.W;
        Function2 setKeyHash = e48.V;
        Function2 setLocals = e48.R;
        Function2 setMeasurePolicy = e48.S;
        List categories = (List) this.primary;
        eq9 scope = (eq9) this.secondary;
        String categoryType = (String) this.tertiary;
        MutableIntState selectedTab = (MutableIntState) this.stateTwo;
        List tabs = (List) this.extra;
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        us rowArrangement = xwb.a;
        ob0 centerVertically = e48.G;
        boolean active = (changed & 3) != 2;
        int force = changed & 1;
        jh3 composer = jh3.of(composerParam);
        if (composer.S(force, active)) {
            int selectedIndex = ((MutableIntState) selectedTab).getIntValue();
            long containerColor = l51.d(composer);
            Modifier.Companion modifier = Modifier.Companion;
            // selectedIndex comes from the int state, so the tab row follows the current tab. Its
            // content is a yb5 built from tabs and the same state, wrapped by xwb.F with a fixed
            // key.
            uz4.l(selectedIndex, pzc.m0(modifier, 24.0F, 0.0F, 2), containerColor, 0L, null, null,
                    xwb.F(853481665, new yb5(21, tabs, selectedTab), composer), composer, 1572912, 56);
            ws4.g(composer, uu9.g(modifier, 16.0F));
            // The header row is drawn only for a non-empty list. The category loop further down
            // runs in both cases, so an empty list draws nothing after the tab row and spacer.
            boolean isEmpty = categories.isEmpty();
            State blockedIds = this.stateOne;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Object empty = Composer.Companion.getEmpty();
            if (!isEmpty) {
                composer.b0(1916282824);
                // True when every category id is already in the blocked set
                boolean allBlocked;
                computed: {
                    scan: {
                        // Example: for ids a and b with blocked {a}, a is found so the scan
                        // continues, and b is missing so allBlocked becomes false. With blocked
                        // {a, b}, the iterator runs out, and break scan leads to the true
                        // assignment. This inner empty test always passes here, since the outer
                        // branch already excludes an empty list.
                        if (!categories.isEmpty()) {
                            Iterator iterator = categories.iterator();
                            Pair category;
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                                category = (Pair) iterator.next();
                            } while (((Set) blockedIds.getValue()).contains(category.getFirst()));
                            allBlocked = false;
                            break computed;
                        }
                    }
                    allBlocked = true;
                }
                Modifier fillWidth = uu9.e(modifier, 1.0F);
                // allBlocked is part of the check. Moving between all blocked and not all blocked
                // therefore rebuilds the sf5 handler with the new flag, instead of reusing one
                // built with the old value.
                boolean invalid = composer.g(allBlocked) | composer.h(categories) | composer.h(scope) | composer.f(categoryType)
                        | composer.f(blockedIds);
                Object onToggleAll = composer.P();
                if (invalid || onToggleAll == empty) {
                    sf5 toggleAll = new sf5(4, categories, scope, categoryType, blockedIds, allBlocked);
                    composer.l0(toggleAll);
                    onToggleAll = toggleAll;
                }
                Modifier rowModifier = pzc.l0(a51.p(fillWidth, false, null, (Function0) onToggleAll, 15), 24.0F, 12.0F);
                ek8 rowPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap locals = composer.l();
                Modifier materialized = pzc.f0(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(rowPolicy, composer, setMeasurePolicy);
                ct4.N(locals, composer, setLocals);
                xb1.s(keyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(materialized, composer, setModifier);
                // allBlocked drives the icon, tint, label and label colour together. When every
                // category is blocked, the header offers unblock-all; when any category is
                // unblocked, it offers block-all.
                ImageVector icon = allBlocked ? auc.g0() : jtc.z();
                long iconTint;
                if (allBlocked) {
                    iconTint = vm5.c(composer, -357338956, composer, false);
                } else {
                    composer.b0(-357338387);
                    composer.p(false);
                    iconTint = l51.i;
                }
                ow3.a(icon, null, uu9.o(modifier, 20.0F), iconTint, composer, 432, 0);
                ws4.g(composer, uu9.s(modifier, 12.0F));
                int groupKey;
                int labelRes;
                // Each branch pairs its own group key with its string resource before both are
                // passed to vm5.m. Both values always change together.
                if (allBlocked) {
                    groupKey = -357332331;
                    labelRes = R.string.parental_unblock_all;
                } else {
                    groupKey = -357330701;
                    labelRes = R.string.parental_block_all;
                }
                String label = vm5.m(composer, groupKey, labelRes, composer, false);
                long labelColor;
                if (allBlocked) {
                    labelColor = vm5.c(composer, -357327884, composer, false);
                } else {
                    composer.b0(-357327315);
                    composer.p(false);
                    labelColor = l51.i;
                }
                ac3 fontWeight = ac3.D;
                ela.d(label, null, labelColor, xy4.y(15), null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                        262058);
                vm5.t(composer, true, modifier, 8.0F, composer);
                composer.p(false);
            } else {
                composer.b0(1917744505);
                composer.p(false);
            }
            // Each category is unpacked as id and name. Both are cast to String, so a Pair holding
            // other types fails here with ClassCastException.
            for (Pair category : (List<Pair>) categories) {
                String id = (String) category.getFirst();
                String name = (String) category.getSecond();
                // Membership is looked up again for each row from the current set rather than
                // taken from the header scan. With blocked {a}, row a shows as blocked and row b
                // does not.
                boolean blocked = ((Set) blockedIds.getValue()).contains(id);
                Modifier fillWidth = uu9.e(modifier, 1.0F);
                // blocked is in the check, so toggling this category rebuilds the y11 row handler
                // with the new state. The switch handler below uses the same four inputs in its
                // own check.
                boolean invalid = composer.g(blocked) | composer.h(scope) | composer.f(id) | composer.f(categoryType);
                Object onClick = composer.P();
                if (invalid || onClick == empty) {
                    onClick = new y11(blocked, scope, id, categoryType, 5);
                    composer.l0(onClick);
                }
                // The row background and its icon, tint and text colour below are all chosen from
                // blocked alone. A blocked row and an unblocked row with the same name differ only
                // in these values and in the switch state.
                Modifier rowModifier = pzc.l0(pdd.r0(a51.p(fillWidth, false, null, (Function0) onClick, 15), blocked ? f51.c(0.08F, l51.i) : f51.m,
                        jpb.X), 24.0F, 12.0F);
                ek8 rowPolicy = dk8.a(xwb.g, centerVertically, composer, 54);
                int keyHash = Long.hashCode(composer.T);
                CompositionLocalMap locals = composer.l();
                Modifier materialized = pzc.f0(composer, rowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(rowPolicy, composer, setMeasurePolicy);
                ct4.N(locals, composer, setLocals);
                xb1.s(keyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(materialized, composer, setModifier);
                mf4 weight = new mf4(1.0F, true);
                ek8 innerRowPolicy = dk8.a(rowArrangement, centerVertically, composer, 48);
                int innerKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap innerLocals = composer.l();
                Modifier innerMaterialized = pzc.f0(composer, weight);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(innerRowPolicy, composer, setMeasurePolicy);
                ct4.N(innerLocals, composer, setLocals);
                xb1.s(innerKeyHash, composer, setKeyHash, composer, applyKeyHash);
                ct4.N(innerMaterialized, composer, setModifier);
                ImageVector icon = blocked ? jtc.z() : auc.g0();
                long tint = blocked ? l51.i : f51.c(0.3F, f51.f);
                ow3.a(icon, null, uu9.o(modifier, 20.0F), tint, composer, 432, 0);
                long textColor = blocked ? f51.c(0.9F, l51.i) : f51.f;
                long fontSize = xy4.y(15);
                ela.d(name, pzc.o0(modifier, 12.0F, 0.0F, 0.0F, 0.0F, 14), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, null, composer, 24624, 24576, 245736);
                composer.p(true);
                // This repeats the row check for the switch handler. Clicking the row and changing
                // the switch both hand the same blocked, scope, id and categoryType to their
                // handlers.
                boolean toggleInvalid = composer.g(blocked) | composer.h(scope) | composer.f(id) | composer.f(categoryType);
                Object onCheckedChange = composer.P();
                if (toggleInvalid || onCheckedChange == empty) {
                    onCheckedChange = new p9(blocked, scope, id, categoryType, 5);
                    composer.l0(onCheckedChange);
                }
                // fea.a receives blocked as its first argument and the p9 handler as its change
                // callback. Its colours come from vy4.f with l51.i.
                fea.a(blocked, (Function1) onCheckedChange, null, false, vy4.f(0L, l51.i, 0L, 0L, composer, 65533), composer, 0, 92);
                composer.p(true);
            }
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on caseIndex. The fields are copied into locals, and the node factory, Modifier
     * companion, empty marker and Unit are fetched once before the switch, whichever case runs.
     * Each case casts the fields to its own layout, tests the change flags, and then either builds
     * its content or takes the composer.V path. Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.caseIndex;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        State stateTwo = this.stateTwo;
        Object extra = this.extra;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        State stateOne = this.stateOne;
        Object primary = this.primary;
        switch (index) {
            // Subtitle picker: a delay control, a disabled entry and one entry per subtitle track,
            // all in a scrollable column. The delay handler is built from the controller and the
            // delay state. The disabled and track handlers also receive onTrackSelected, onDismiss
            // and the selected-track state, which holds an Integer id or null.
            case 0:
                {
                    SubtitleSettingsController controller = (SubtitleSettingsController) primary;
                    Function1 onTrackSelected = (Function1) secondary;
                    Function0 onDismiss = (Function0) tertiary;
                    State delayState = (MutableState) stateOne;
                    MutableState selectedTrack = (MutableState) stateTwo;
                    State tracksState = (MutableState) extra;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 3) != 2;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(changed & 1, active)) {
                        Modifier scrollModifier = gh.E(uu9.c, gh.D(composer), true);
                        c61 columnPolicy = a61.a(xwb.c, e48.I, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = pzc.f0(composer, scrollModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        ct4.N(columnPolicy, composer, e48.S);
                        ct4.N(locals, composer, e48.R);
                        ct4.N(keyHash, composer, e48.V);
                        ct4.I(composer, e48.W);
                        ct4.N(materialized, composer, e48.P);
                        // The delay state holds a Number and is widened to long. The xw5 change
                        // handler gets the controller and the same state, and it is rebuilt only
                        // when the controller changes by the check.
                        long delay = ((Number) delayState.getValue()).longValue();
                        boolean changedController = composer.h(controller);
                        Object onDelayChange = composer.P();
                        if (changedController || onDelayChange == empty) {
                            onDelayChange = new xw5(14, controller, delayState);
                            composer.l0(onDelayChange);
                        }
                        xs4.a(delay, (Function1) onDelayChange, pzc.m0(modifier, 16.0F, 0.0F, 2), composer, 384);
                        String disabledLabel = p15.H(composer, R.string.disabled);
                        // A null selected id means no track is chosen, and that is exactly when
                        // the disabled entry is marked. Any non-null id unmarks it.
                        boolean noneSelected = (Integer) selectedTrack.getValue() == null;
                        boolean invalid = composer.h(controller) | composer.f(onTrackSelected) | composer.f(onDismiss);
                        Object onDisable = composer.P();
                        if (invalid || onDisable == empty) {
                            onDisable = new ik6(controller, onTrackSelected, onDismiss, selectedTrack, 1);
                            composer.l0(onDisable);
                        }
                        // The disabled entry has a null subtitle, and its ik6 handler is built
                        // from the controller, both callbacks and the selected-track state.
                        al6.m(disabledLabel, null, noneSelected, (Function0) onDisable, composer, 0, 2);
                        composer.b0(1988042346);
                        // The track list is read from its state on each composition. An empty list
                        // leaves only the delay control and the disabled entry.
                        for (SubtitleTrack track : (List<SubtitleTrack>) tracksState.getValue()) {
                            int trackId = track.id;
                            String language = track.language;
                            String label = track.label;
                            Integer selectedId = (Integer) selectedTrack.getValue();
                            // selectedId is re-read for every track, and the null test keeps
                            // intValue() from running on null. With selected id 3, only the track
                            // whose id is 3 is marked.
                            boolean selected = selectedId != null && trackId == selectedId.intValue();
                            // Prefer a non-blank label, then the language name, then a numbered fallback
                            String title;
                            resolved: {
                                if (label != null) {
                                    if (!StringsKt.isBlank(label)) {
                                        title = label;
                                    } else {
                                        title = null;
                                    }
                                    if (title != null) {
                                        break resolved;
                                    }
                                }
                                // Reached when label is null or blank. Example: label "" with
                                // al6.q returning a non-null String makes that String the title;
                                // if al6.q returns null, ts7.l builds the title from track.id and
                                // "Track ".
                                title = al6.q(language);
                                if (title == null) {
                                    title = ts7.l(track.id, "Track ");
                                }
                            }
                            // The result of al6.q is added as a detail only when a non-blank label
                            // became the title. When the label is missing or blank, that same
                            // result was already tried as the title.
                            ArrayList<String> details = new ArrayList<>();
                            if (label != null && !StringsKt.isBlank(label)) {
                                String languageName = al6.q(language);
                                if (languageName != null) {
                                    details.add(languageName);
                                }
                            }
                            // A blank format is dropped. Otherwise it is upper-cased with
                            // Locale.ROOT so the result does not depend on the device locale; for
                            // example, "srt" becomes "SRT".
                            String format = track.format;
                            if (format != null) {
                                if (StringsKt.isBlank(format)) {
                                    format = null;
                                }
                                if (format != null) {
                                    details.add(format.toUpperCase(Locale.ROOT));
                                }
                            }
                            // With -1 as the limit, joinToString never truncates, so the "..."
                            // argument is never used. For example, ["English", "SRT"] gives
                            // "English • SRT". An empty list joins to "", which isBlank turns into
                            // a null subtitle.
                            String joined = CollectionsKt.joinToString(details, " \u2022 ", "", "", -1, "...", null);
                            String subtitle = StringsKt.isBlank(joined) ? null : joined;
                            // Each track's jk6 handler is rebuilt when the controller, the track
                            // or either callback changes by these checks. The selected-track state
                            // is passed in but is not part of the check.
                            boolean trackInvalid = composer.h(controller) | composer.h(track) | composer.f(onTrackSelected)
                                    | composer.f(onDismiss);
                            Object onSelect = composer.P();
                            if (trackInvalid || onSelect == empty) {
                                jk6 select = new jk6(controller, track, onTrackSelected, onDismiss, selectedTrack, 1);
                                composer.l0(select);
                                onSelect = select;
                            }
                            al6.m(title, subtitle, selected, (Function0) onSelect, composer, 0, 0);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Audio picker laid out like case 0, with three differences: the selected id is a
            // MutableIntState, the track label is used as the title unchanged, and an empty track
            // list shows a plain disabled text instead of a selectable disabled entry.
            case 1:
                {
                    AudioSettingsController controller = (AudioSettingsController) primary;
                    State delayState = (MutableState) stateOne;
                    State tracksState = (MutableState) stateTwo;
                    Function1 onTrackSelected = (Function1) secondary;
                    Function0 onDismiss = (Function0) tertiary;
                    MutableIntState selectedTrack = (MutableIntState) extra;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 3) != 2;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(changed & 1, active)) {
                        Modifier scrollModifier = gh.E(uu9.c, gh.D(composer), true);
                        c61 columnPolicy = a61.a(xwb.c, e48.I, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = pzc.f0(composer, scrollModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        ct4.N(columnPolicy, composer, e48.S);
                        ct4.N(locals, composer, e48.R);
                        ct4.N(keyHash, composer, e48.V);
                        ct4.I(composer, e48.W);
                        ct4.N(materialized, composer, e48.P);
                        long delay = ((Number) delayState.getValue()).longValue();
                        boolean changedController = composer.h(controller);
                        Object onDelayChange = composer.P();
                        if (changedController || onDelayChange == empty) {
                            onDelayChange = new dwa(9, controller, delayState);
                            composer.l0(onDelayChange);
                        }
                        xs4.a(delay, (Function1) onDelayChange, pzc.m0(modifier, 16.0F, 0.0F, 2), composer, 384);
                        // With no tracks, only the delay control and the disabled text appear. The
                        // text uses the style taken from m0b.a and has no click handler.
                        if (((List) tracksState.getValue()).isEmpty()) {
                            composer.b0(1539409790);
                            String disabledLabel = p15.H(composer, R.string.disabled);
                            TextStyle textStyle = ((k0b) composer.j(m0b.a)).j;
                            long textColor = l51.f;
                            ela.d(disabledLabel, pzc.l0(modifier, 20.0F, 14.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                                    textStyle, composer, 48, 0, 131064);
                            composer.p(false);
                        } else {
                            composer.b0(1539719294);
                            for (AudioTrack track : (List<AudioTrack>) tracksState.getValue()) {
                                // Compared as ints, so a track is marked exactly when its id
                                // equals the int state's value. There is no "none selected" value
                                // here as there is in case 0.
                                boolean selected = track.id == ((MutableIntState) selectedTrack).getIntValue();
                                String label = track.label;
                                en4 details = CollectionsKt.createListBuilder();
                                Number channels = track.channels;
                                if (channels != null) {
                                    int channelCount = channels.intValue();
                                    // Channel counts map to names: 1 becomes Mono, 2 Stereo, 6
                                    // "5.1" and 8 "7.1". Any other count, such as 4, goes to bl1.g
                                    // with the suffix "ch". A null channels value adds nothing.
                                    details.add(channelCount != 1
                                            ? channelCount != 2
                                            ? channelCount != 6 ? channelCount != 8 ? bl1.g(channelCount, "ch") : "7.1" : "5.1"
                                            : "Stereo" : "Mono");
                                }
                                String codec = track.codec;
                                if (codec != null) {
                                    // Matching runs on an upper-cased copy with Locale.ROOT, while
                                    // the fallback keeps the original text. Tests run in order and
                                    // the first hit wins. EAC3, E-AC-3 and A/52B give Dolby+ and
                                    // are tested before AC3, A52 and A/52 (which give Dolby),
                                    // because "EAC3" contains "AC3" and "A/52B" contains "A/52".
                                    String upperCodec = codec.toUpperCase(Locale.ROOT);
                                    if (!StringsKt.contains(upperCodec, "EAC3", false) && !StringsKt.contains(upperCodec, "E-AC-3", false)
                                            && !StringsKt.contains(upperCodec, "A/52B", false)) {
                                        if (!StringsKt.contains(upperCodec, "AC3", false) && !StringsKt.contains(upperCodec, "A52", false)
                                                && !StringsKt.contains(upperCodec, "A/52", false)) {
                                            // AAC, DTS, Opus, Vorbis, FLAC, MP3 (or MPEG AUDIO
                                            // LAYER 3), MP2 (or LAYER 2 and LAYER 1/2), PCM and
                                            // TrueHD (or TRUE HD) are then tried in that order.
                                            // shortName is set to the next name before each test,
                                            // so a hit only copies it into codec. Example: "mp4a
                                            // aac lc" upper-cases to a string containing AAC and
                                            // becomes "AAC".
                                            String shortName = "AAC";
                                            if (!StringsKt.contains(upperCodec, "AAC", false)) {
                                                shortName = "DTS";
                                                if (!StringsKt.contains(upperCodec, "DTS", false)) {
                                                    if (StringsKt.contains(upperCodec, "OPUS", false)) {
                                                        codec = "Opus";
                                                    } else if (StringsKt.contains(upperCodec, "VORBIS", false)) {
                                                        codec = "Vorbis";
                                                    } else {
                                                        shortName = "FLAC";
                                                        if (!StringsKt.contains(upperCodec, "FLAC", false)) {
                                                            shortName = "MP3";
                                                            if (!StringsKt.contains(upperCodec, "MP3", false)
                                                                    && !StringsKt.contains(upperCodec, "MPEG AUDIO LAYER 3", false)) {
                                                                shortName = "MP2";
                                                                if (!StringsKt.contains(upperCodec, "MP2", false)
                                                                        && !StringsKt.contains(upperCodec, "MPEG AUDIO LAYER 2", false)
                                                                        && !StringsKt.contains(upperCodec, "MPEG AUDIO LAYER 1/2", false)) {
                                                                    shortName = "PCM";
                                                                    if (!StringsKt.contains(upperCodec, "PCM", false)) {
                                                                        if (!StringsKt.contains(upperCodec, "TRUEHD", false)
                                                                                && !StringsKt.contains(upperCodec, "TRUE HD", false)) {
                                                                            // No known name matched, so the original codec is
                                                                            // split on single spaces and its first piece is
                                                                            // kept. For example, "G722 mono" becomes "G722", and
                                                                            // a codec with no space stays whole.
                                                                            String firstWord = (String) CollectionsKt.firstOrNull(StringsKt.split(codec, new String[]{" "}, false, 0));
                                                                            if (firstWord != null) {
                                                                                codec = firstWord;
                                                                            }
                                                                        } else {
                                                                            codec = "TrueHD";
                                                                        }
                                                                    } else {
                                                                        codec = shortName;
                                                                    }
                                                                } else {
                                                                    codec = shortName;
                                                                }
                                                            } else {
                                                                codec = shortName;
                                                            }
                                                        } else {
                                                            codec = shortName;
                                                        }
                                                    }
                                                } else {
                                                    codec = shortName;
                                                }
                                            } else {
                                                codec = shortName;
                                            }
                                        } else {
                                            codec = "Dolby";
                                        }
                                    } else {
                                        codec = "Dolby+";
                                    }
                                    details.add(codec);
                                }
                                // An empty list becomes null, so the subtitle is null when neither
                                // channels nor codec is present. Otherwise the parts are joined
                                // with " - "; for example, ["5.1", "Dolby+"] gives "5.1 - Dolby+".
                                en4 builtDetails = CollectionsKt.build(details);
                                if (builtDetails.isEmpty()) {
                                    builtDetails = null;
                                }
                                String subtitle = builtDetails != null ? CollectionsKt.joinToString(builtDetails, " - ", "", "", -1, "...", null) : null;
                                // The e8 handler gets the controller, the track, both callbacks
                                // and the int state. Only the first four are in the check.
                                boolean invalid = composer.h(controller) | composer.h(track) | composer.f(onTrackSelected)
                                        | composer.f(onDismiss);
                                Object onSelect = composer.P();
                                if (invalid || onSelect == empty) {
                                    e8 select = new e8((Object) controller, (Object) track, (Object) onTrackSelected, (Object) onDismiss,
                                            (Object) selectedTrack, 18);
                                    composer.l0(select);
                                    onSelect = select;
                                }
                                seb.l(label, subtitle, selected, (Function0) onSelect, composer, 0, 0);
                            }
                            composer.p(false);
                        }
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Draws a single button only while the Boolean in hiddenState is false. Its c9 handler
            // is built from the scope and the four remaining states and is rebuilt only when the
            // scope changes by that check.
            case 2:
                {
                    eq9 scope = (eq9) primary;
                    State hiddenState = (State) secondary;
                    MutableState secondInput = (MutableState) stateOne;
                    MutableState thirdInput = (MutableState) stateTwo;
                    MutableState fourthInput = (MutableState) extra;
                    MutableState fifthInput = (MutableState) tertiary;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 3) != 2;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(changed & 1, active)) {
                        // When the Boolean is true, only an empty group is opened and closed, so
                        // nothing visible is drawn.
                        if (!(Boolean) hiddenState.getValue()) {
                            composer.b0(-1649311273);
                            boolean changedScope = composer.h(scope);
                            Object onClick = composer.P();
                            if (changedScope || onClick == empty) {
                                c9 click = new c9(scope, secondInput, thirdInput, fourthInput, fifthInput, 0);
                                composer.l0(click);
                                onClick = click;
                            }
                            ak3.P((Function0) onClick, null, false, null, null, null, yy4.Y, composer, 805306368, 510);
                            composer.p(false);
                        } else {
                            composer.b0(-1648769269);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Same button shape as case 2, but it is always drawn, all five states go to the m9
            // handler, and yy4.a takes the place of yy4.Y as content.
            case 3:
                {
                    eq9 scope = (eq9) primary;
                    MutableState firstInput = (MutableState) stateOne;
                    MutableState secondInput = (MutableState) stateTwo;
                    MutableState thirdInput = (MutableState) extra;
                    MutableState fourthInput = (MutableState) secondary;
                    MutableState fifthInput = (MutableState) tertiary;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 3) != 2;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(changed & 1, active)) {
                        boolean changedScope = composer.h(scope);
                        Object onClick = composer.P();
                        if (changedScope || onClick == empty) {
                            m9 click = new m9((Object) scope, (Object) firstInput, (Object) secondInput, (Object) thirdInput,
                                    (Object) fourthInput, (Object) fifthInput, 0);
                            composer.l0(click);
                            onClick = click;
                        }
                        ak3.P((Function0) onClick, null, false, null, null, null, yy4.a, composer, 805306368, 510);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Premium block, drawn through ke1.n: a premium row, a restore-purchase row, a refresh
            // row only when accountState holds a non-null value, and a manage-on-web row.
            case 4:
                {
                    State premiumState = (State) primary;
                    fx5 billing = (fx5) secondary;
                    eq9 scope = (eq9) tertiary;
                    Context context = (Context) extra;
                    MutableState premiumDialogVisible = (MutableState) stateOne;
                    State accountState = (MutableState) stateTwo;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 3) != 2;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(changed & 1, active)) {
                        ImageVector premiumIcon = xy4.z();
                        int titleKey;
                        int titleRes;
                        // The title picks premium_enabled or go_premium through
                        // ze0.i(premiumState). The subtitle text and colour below read
                        // premiumState.getValue() directly as a Boolean.
                        if (ze0.i(premiumState)) {
                            titleKey = 220984787;
                            titleRes = R.string.premium_enabled;
                        } else {
                            titleKey = 220986254;
                            titleRes = R.string.go_premium;
                        }
                        String title = vm5.m(composer, titleKey, titleRes, composer, false);
                        int subtitleKey;
                        int subtitleRes;
                        // A true value gives the thank_you text with a colour from vm5.c. A false
                        // value gives premium_benefits in l51.f.
                        if ((Boolean) premiumState.getValue()) {
                            subtitleKey = 220988781;
                            subtitleRes = R.string.thank_you;
                        } else {
                            subtitleKey = 220990068;
                            subtitleRes = R.string.premium_benefits;
                        }
                        String subtitle = vm5.m(composer, subtitleKey, subtitleRes, composer, false);
                        long subtitleColor;
                        if ((Boolean) premiumState.getValue()) {
                            subtitleColor = vm5.c(composer, 220992759, composer, false);
                        } else {
                            composer.b0(220993339);
                            composer.p(false);
                            subtitleColor = l51.f;
                        }
                        // The r7 click handler is built from premiumState and premiumDialogVisible
                        // and is rebuilt only when premiumState changes by that check.
                        boolean changedPremium = composer.f(premiumState);
                        Object onPremiumClick = composer.P();
                        if (changedPremium || onPremiumClick == empty) {
                            onPremiumClick = new r7(premiumState, premiumDialogVisible, 2);
                            composer.l0(onPremiumClick);
                        }
                        ke1.n(premiumIcon, title, subtitle, subtitleColor, 0L, false, false, null, (Function0) onPremiumClick, composer, 0, 240);
                        ImageVector restoreIcon = vy4.k();
                        String restoreTitle = p15.H(composer, R.string.restore_purchase);
                        String restoreSubtitle = p15.H(composer, R.string.restore_purchase_desc);
                        // The u11 restore handler depends on billing alone, and this row's text
                        // does not change with the premium state.
                        boolean changedBilling = composer.h(billing);
                        Object onRestore = composer.P();
                        if (changedBilling || onRestore == empty) {
                            onRestore = new u11(billing, 0);
                            composer.l0(onRestore);
                        }
                        ke1.n(restoreIcon, restoreTitle, restoreSubtitle, 0L, 0L, false, false, null, (Function0) onRestore, composer, 0, 248);
                        // The account value is cast to owb, and a null value skips the refresh row
                        // entirely while still opening and closing an empty group.
                        if ((owb) accountState.getValue() != null) {
                            composer.b0(-1738676329);
                            ImageVector syncIcon = xy4.e;
                            // The sync icon is built on first use and stored in the static xy4.e.
                            // Later compositions, including those of other instances, find it
                            // non-null and skip the builder and path calls.
                            if (syncIcon == null) {
                                fy3 builder = new fy3("Filled.Sync", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = k7b.a;
                                rz9 fill = new rz9(f51.b);
                                mf7 path = v24.o(12.0F, 4.0F, 12.0F, 1.0F);
                                path.g(8.0F, 5.0F);
                                path.h(4.0F, 4.0F);
                                path.g(12.0F, 6.0F);
                                path.d(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                                path.d(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                                path.h(1.46F, 1.46F);
                                path.c(19.54F, 15.03F, 20.0F, 13.57F, 20.0F, 12.0F);
                                path.d(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                                path.b();
                                path.i(12.0F, 18.0F);
                                path.d(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                                path.d(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                                path.g(5.24F, 7.74F);
                                path.c(4.46F, 8.97F, 4.0F, 10.43F, 4.0F, 12.0F);
                                path.d(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                                path.r(3.0F);
                                path.h(4.0F, -4.0F);
                                path.h(-4.0F, -4.0F);
                                path.r(3.0F);
                                path.b();
                                fy3.a(builder, path.a, 0, fill, 2);
                                syncIcon = builder.b();
                                xy4.e = syncIcon;
                            }
                            String refreshTitle = p15.H(composer, R.string.settings_refresh_premium);
                            String refreshSubtitle = p15.H(composer, R.string.settings_refresh_premium_desc);
                            // The eg refresh handler is built from the scope and the Context and
                            // is rebuilt when either changes by the check.
                            boolean invalid = composer.h(scope) | composer.h(context);
                            Object onRefresh = composer.P();
                            if (invalid || onRefresh == empty) {
                                onRefresh = new eg(15, scope, context);
                                composer.l0(onRefresh);
                            }
                            ke1.n(syncIcon, refreshTitle, refreshSubtitle, 0L, 0L, false, false, null, (Function0) onRefresh, composer, 0, 248);
                            composer.p(false);
                        } else {
                            composer.b0(-1738030537);
                            composer.p(false);
                        }
                        ImageVector webIcon = ke1.I();
                        String webTitle = p15.H(composer, R.string.settings_manage_web);
                        String webSubtitle = p15.H(composer, R.string.settings_manage_web_subtitle);
                        // The v11 handler for the web row depends only on the Context.
                        boolean changedContext = composer.h(context);
                        Object onManageWeb = composer.P();
                        if (changedContext || onManageWeb == empty) {
                            onManageWeb = new v11(context, 0);
                            composer.l0(onManageWeb);
                        }
                        ke1.n(webIcon, webTitle, webSubtitle, 0L, 0L, false, false, null, (Function0) onManageWeb, composer, 0, 248);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Wraps ws4.c around listState. listAction is a z85 built from listState alone and is
            // reused while listState passes its check.
            case 5:
                {
                    xr6 listState = (xr6) primary;
                    MutableState selectionState = (MutableState) stateOne;
                    List entries = (List) secondary;
                    State sourceState = (State) tertiary;
                    MutableState focusState = (MutableState) stateTwo;
                    MutableState editState = (MutableState) extra;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 3) != 2;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(changed & 1, active)) {
                        boolean changedList = composer.h(listState);
                        Object listActionValue = composer.P();
                        if (changedList || listActionValue == empty) {
                            listActionValue = new z85(listState, 7);
                            composer.l0(listActionValue);
                        }
                        Function1 listAction = (Function1) listActionValue;
                        // The so0 content lambda captures listAction, so listAction is part of its
                        // check. A rebuilt listAction therefore also leads to a rebuilt content
                        // lambda.
                        boolean invalid = composer.f(selectionState) | composer.h(listState) | composer.f(entries) | composer.f(listAction)
                                | composer.f(sourceState);
                        Object content = composer.P();
                        if (invalid || content == empty) {
                            content = new so0(selectionState, listState, entries, focusState, listAction, editState, sourceState, 2);
                            composer.l0(content);
                        }
                        ws4.c(listState, null, null, null, null, null, (Function1) content, composer, 432);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Download groups: a scrollable column with one clickable row per DownloadGroup. Each
            // row shows a title and a line with the item count and total size. An empty list draws
            // an empty column.
            case 6:
                {
                    Function2 setModifier = e48.P;
                    bu0 applyKeyHash = e48.W;
                    Function2 setKeyHash = e48.V;
                    Function2 setLocals = e48.R;
                    Function2 setMeasurePolicy = e48.S;
                    Iterable downloads = (List) primary;
                    MutableState selectedGroup = (MutableState) stateOne;
                    MutableState confirmVisible = (MutableState) stateTwo;
                    Context context = (Context) secondary;
                    String moviesLabel = (String) tertiary;
                    String seriesLabel = (String) extra;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    nb0 startAlignment = e48.I;
                    vs columnArrangement = xwb.c;
                    boolean active = (changed & 3) != 2;
                    int force = changed & 1;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(force, active)) {
                        Modifier scrollModifier = gh.E(modifier, gh.D(composer), true);
                        c61 columnPolicy = a61.a(columnArrangement, startAlignment, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.l();
                        Modifier materialized = pzc.f0(composer, scrollModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        ct4.N(columnPolicy, composer, setMeasurePolicy);
                        ct4.N(locals, composer, setLocals);
                        xb1.s(keyHash, composer, setKeyHash, composer, applyKeyHash);
                        ct4.N(materialized, composer, setModifier);
                        composer.b0(62350637);
                        for (DownloadGroup group : (Iterable<DownloadGroup>) downloads) {
                            Modifier fillWidth = uu9.e(modifier, 1.0F);
                            // The r3 handler gets the group, false, selectedGroup and
                            // confirmVisible, and it is rebuilt only when the group changes by
                            // this check.
                            boolean changedGroup = composer.h(group);
                            Object onClick = composer.P();
                            if (changedGroup || onClick == empty) {
                                onClick = new r3(group, false, selectedGroup, confirmVisible, 23);
                                composer.l0(onClick);
                            }
                            Modifier rowModifier = pzc.m0(a51.p(fillWidth, false, null, (Function0) onClick, 15), 0.0F, 10.0F, 1);
                            ob0 centerVertically = e48.G;
                            ek8 rowPolicy = dk8.a(xwb.a, centerVertically, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.T);
                            CompositionLocalMap rowLocals = composer.l();
                            Modifier rowMaterialized = pzc.f0(composer, rowModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ct4.N(rowPolicy, composer, setMeasurePolicy);
                            ct4.N(rowLocals, composer, setLocals);
                            xb1.s(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ct4.N(rowMaterialized, composer, setModifier);
                            mf4 weight = new mf4(1.0F, true);
                            c61 textColumnPolicy = a61.a(columnArrangement, startAlignment, composer, 0);
                            int textKeyHash = Long.hashCode(composer.T);
                            CompositionLocalMap textLocals = composer.l();
                            Modifier textMaterialized = pzc.f0(composer, weight);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ct4.N(textColumnPolicy, composer, setMeasurePolicy);
                            ct4.N(textLocals, composer, setLocals);
                            xb1.s(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
                            ct4.N(textMaterialized, composer, setModifier);
                            // Title fallback: group.title when non-null; otherwise moviesLabel
                            // when seriesId is null and seriesLabel when it is set. An empty title
                            // string is shown as is, since only null triggers the fallback.
                            String title = group.title;
                            ela.d(title == null ? group.seriesId == null ? moviesLabel : seriesLabel : title, null, l51.e, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                            // delete_downloads_detail gets two arguments: itemCount first, then
                            // sizeBytes formatted by Formatter.formatFileSize for the given
                            // Context.
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = group.itemCount;
                            formatArgs[1] = Formatter.formatFileSize(context, group.sizeBytes);
                            ela.d(p15.G(R.string.delete_downloads_detail, formatArgs, composer), null, l51.f, 0L, null, null, 0L,
                                    null, 0L, 0, false, 0, 0, null, ((k0b) composer.j(m0b.a)).l, composer, 0, 0, 131066);
                            composer.p(true);
                            composer.p(true);
                        }
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Cases 7 and 8 live in their own methods. Both receive the raw arguments and do their
            // own casting and flag test.
            case 7:
                return buildStorageSection(composerArg, changedArg);
            case 8:
                return buildParentalSection(composerArg, changedArg);
            // Any caseIndex outside 0 to 8 lands here, including the 9 set by the subtitle-style
            // constructor. The first section's content is built from the style and
            // editor-visibility states. The second section's content is built from the user state,
            // scope, status state and login-dialog flag.
            default:
                {
                    State subtitleStyle = (State) primary;
                    MutableState styleEditorVisible = (MutableState) stateOne;
                    State openSubtitlesUser = (State) secondary;
                    eq9 scope = (eq9) tertiary;
                    State openSubtitlesStatus = (State) extra;
                    MutableState loginDialogVisible = (MutableState) stateTwo;
                    Composer composerParam = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean active = (changed & 3) != 2;
                    int force = changed & 1;
                    jh3 composer = jh3.of(composerParam);
                    if (composer.S(force, active)) {
                        // The first section's title comes from the subtitle_style_edit resource,
                        // and a ws4.g call with a 24.0F modifier follows it.
                        ke1.o(p15.H(composer, R.string.subtitle_style_edit),
                                xwb.F(2060548813, new yb5(26, subtitleStyle, styleEditorVisible), composer), composer, 48);
                        ws4.g(composer, uu9.g(modifier, 24.0F));
                        // The second section's title is the literal "OpenSubtitles", not a string
                        // resource, so it stays the same in every locale.
                        ke1.o("OpenSubtitles",
                                xwb.F(1717163062, new m11(openSubtitlesUser, scope, openSubtitlesStatus, loginDialogVisible), composer),
                                composer, 54);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
