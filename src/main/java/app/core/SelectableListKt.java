/*
 * Compose helpers for picking entries from a list shown in a modal sheet. FilterChipRow and
 * ToggleChipRow take the same path over two entry types: they sort the items with a comparator
 * built from the sort locale, and they remember the sorted list, a title and a wrapped callback
 * across recompositions. They then split the sorted entries into parallel name, selected-flag and
 * info lists and hand them to ItemGrid, which opens the sheet. Banner draws a clickable card.
 * Every function packs per-argument change state into an int with three bits per argument, and
 * skips its body when that value shows nothing to redo.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptySet;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.SheetState;
import androidx.compose.foundation.ScrollState;

public abstract class SelectableListKt {
    static {
        Pattern.compile("\\bSD\\b", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    /**
     * Rejects a null items, onSelect or onDismiss through getClass() before any other work. Slots
     * in dirty are three bits wide from bit 1: title 0xE, items 0x70, onSelect 0x380, sheetState
     * 0xE000, selectedIds 0x70000, enabled 0x380000. In each slot the lower bit means unchanged
     * and the next bit means changed.
     */
    public static final void FilterChipRow(final String title, final List items, final Function1 onSelect, final Function0 onDismiss, final SheetState sheetState, final Set selectedIds, boolean enabled, Composer composer, final int changed, final int defaults) {
        items.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(1387939570);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        // 0x2000 is the unchanged value of the sheetState slot, so the passed sheet state is never
        // compared here.
        int dirtyWithSheet = dirty | 0x2000;
        // Bits 0x20 and 0x40 of defaults mark the selection set and the flag as omitted by the caller.
        int selectionDefaulted = defaults & 0x20;
        int dirtyWithSelection;
        Set selection;
        if (selectionDefaulted != 0) {
            // A defaulted selection is not compared: 0x30000 sets both low bits of its slot, and
            // 0x2000 fills the sheetState slot as well.
            dirtyWithSelection = dirty | 0x32000;
            selection = selectedIds;
        } else {
            selection = selectedIds;
            dirtyWithSelection = dirtyWithSheet | (composerImpl.changed(selectedIds) ? 131072 : 65536);
        }
        int enabledDefaulted = defaults & 0x40;
        int dirtyAll;
        if (enabledDefaulted != 0) {
            // A defaulted flag is handled the same way, with 0x180000 setting both low bits of the
            // enabled slot.
            dirtyAll = dirtyWithSelection | 0x180000;
        } else {
            dirtyAll = dirtyWithSelection | (composerImpl.changedFlag(enabled) ? 1048576 : 524288);
        }
        SheetState sheet;
        // 0x92493 picks bit 0 and the low bit of every slot from title to enabled, and the body is
        // skipped only when the masked value equals 0x92492 (599186). For example, a changed title
        // puts 4 instead of 2 in its slot, which drops bit 1 from the masked value, so the body
        // runs.
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composerImpl.startDefaults();
            int dirtyResolved;
            // When bit 0 of changed is set and the defaults are still valid, nothing is recomputed
            // and the passed sheet state is used. Otherwise a remembered sheet state replaces the
            // argument, and the omitted selection and flag receive their defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyResolved = dirtyAll & ~0xe000;
                sheet = sheetState;
            } else {
                sheet = ComponentSheet.rememberSheetState(composerImpl, 6, 2);
                dirtyResolved = dirtyAll & ~0xe000;
                if (selectionDefaulted != 0) {
                    selection = EmptySet.INSTANCE;
                }
                if (enabledDefaulted != 0) {
                    // A defaulted flag becomes false, and a defaulted selection becomes the empty
                    // set, which leaves every selected flag below false.
                    enabled = false;
                }
            }
            composerImpl.endDefaults();
            // True only when the items slot holds 32, the changed value. Sorting also runs on
            // first composition, when nothing is remembered yet; otherwise an unchanged list keeps
            // its earlier sorted copy.
            boolean itemsChanged = (dirtyResolved & 112) == 32;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (itemsChanged || remembered == empty) {
                String locale = StringUtil.sortLocale();
                remembered = CollectionsKt.sortedWith(items, new ItemComparator(locale, 2));
                composerImpl.updateRememberedValue(remembered);
            }
            List sorted = (List) remembered;
            // Recomputed when the sorted list differs from the remembered one or the title slot
            // holds 4. The non-short-circuit | makes sure changed(sorted) is evaluated even when
            // the title slot already reports a change.
            boolean titleInvalid = composerImpl.changed(sorted) | ((dirtyResolved & 14) == 4);
            Object rememberedTitle = composerImpl.rememberedValue();
            if (titleInvalid || rememberedTitle == empty) {
                // The first entry's cleaned name wins over the given title.
                StreamEntry first = (StreamEntry) CollectionsKt.firstOrNull(sorted);
                Stream stream;
                // Falls back to the given title when the sorted list is empty or its first entry
                // has no stream.
                if (first != null && (stream = first.getStream()) != null) {
                    rememberedTitle = QualityParser.cleanTitle(stream.getNameOrUnknown());
                } else {
                    rememberedTitle = title;
                }
                composerImpl.updateRememberedValue(rememberedTitle);
            }
            String resolvedTitle = (String) rememberedTitle;
            // All three lists follow sorted order, so index i in names, selectedFlags and infos
            // refers to the same entry. Each list is presized to the sorted list's size.
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator it = sorted.iterator();
            while (it.hasNext()) {
                names.add(((StreamEntry) it.next()).getStream().getNameOrUnknown());
            }
            ArrayList selectedFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator it2 = sorted.iterator();
            while (it2.hasNext()) {
                // An entry is selected when its stream id, boxed as an Integer, is in the
                // selection set. With selection {7} and ids 3 and 7 this gives [false, true].
                selectedFlags.add(Boolean.valueOf(selection.contains(Integer.valueOf(((StreamEntry) it2.next()).getStream().getStreamId()))));
            }
            ArrayList infos = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator it3 = sorted.iterator();
            while (it3.hasNext()) {
                infos.add(((StreamEntry) it3.next()).getInfo());
            }
            // The wrapper is rebuilt when the onSelect slot holds 256, the changed value, or when
            // sorted is a different instance, so the wrapper holds the current sorted list.
            boolean callbackInvalid = ((dirtyResolved & 896) == 256) | composerImpl.changedInstance(sorted);
            Object rememberedCallback = composerImpl.rememberedValue();
            if (callbackInvalid || rememberedCallback == empty) {
                rememberedCallback = new ListActionLambda(onSelect, sorted, 5);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            // Shifting right by 6 moves the enabled slot (0x380000) onto ItemGrid's enabled slot
            // (0xE000), so a changed flag 0x100000 becomes 0x4000. 0x180000 sets both low bits of
            // ItemGrid's onDismiss slot. All other slots stay 0, so ItemGrid compares those
            // arguments itself.
            ItemGrid(resolvedTitle, names, selectedFlags, infos, enabled, (Function1) rememberedCallback, onDismiss, sheet, composerImpl, dirtyResolved >> 6 & 0xe000 | 0x180000);
        } else {
            // A skipped body keeps the passed sheet state for the restart block.
            composerImpl.skipToGroupEnd();
            sheet = sheetState;
        }
        // Lets the runtime restart this composable when its scope is invalidated.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stores the resolved sheet and selection together with the caller's original changed
            // and defaults. ToggleChipRow builds the same block with 0 as its last argument.
            scope.block = new ChipRowRecompose(title, items, onSelect, onDismiss, sheet, selection, enabled, changed, defaults, 1);
        }
    }

    /**
     * Mirrors FilterChipRow step for step over series entries. It uses its own group key, builds
     * ItemComparator with 3 instead of 2, matches the selection on series ids and builds
     * ListActionLambda with 4.
     */
    public static final void ToggleChipRow(final String title, final List items, final Function1 onSelect, final Function0 onDismiss, final SheetState sheetState, final Set selectedIds, boolean enabled, Composer composer, final int changed, final int defaults) {
        items.getClass();
        onSelect.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(894252757);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(items) ? 32 : 16) | (composerImpl.changedInstance(onSelect) ? 256 : 128);
        int dirtyWithSheet = dirty | 0x2000;
        // Bits 0x20 and 0x40 of defaults mark the selection set and the flag as omitted by the caller.
        int selectionDefaulted = defaults & 0x20;
        int dirtyWithSelection;
        Set selection;
        if (selectionDefaulted != 0) {
            dirtyWithSelection = dirty | 0x32000;
            selection = selectedIds;
        } else {
            selection = selectedIds;
            dirtyWithSelection = dirtyWithSheet | (composerImpl.changed(selectedIds) ? 131072 : 65536);
        }
        int enabledDefaulted = defaults & 0x40;
        int dirtyAll;
        if (enabledDefaulted != 0) {
            dirtyAll = dirtyWithSelection | 0x180000;
        } else {
            dirtyAll = dirtyWithSelection | (composerImpl.changedFlag(enabled) ? 1048576 : 524288);
        }
        SheetState sheet;
        if (composerImpl.shouldExecute(dirtyAll & 1, (0x92493 & dirtyAll) != 599186)) {
            composerImpl.startDefaults();
            int dirtyResolved;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyResolved = dirtyAll & ~0xe000;
                sheet = sheetState;
            } else {
                sheet = ComponentSheet.rememberSheetState(composerImpl, 6, 2);
                dirtyResolved = dirtyAll & ~0xe000;
                if (selectionDefaulted != 0) {
                    selection = EmptySet.INSTANCE;
                }
                if (enabledDefaulted != 0) {
                    enabled = false;
                }
            }
            composerImpl.endDefaults();
            boolean itemsChanged = (dirtyResolved & 112) == 32;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (itemsChanged || remembered == empty) {
                String locale = StringUtil.sortLocale();
                remembered = CollectionsKt.sortedWith(items, new ItemComparator(locale, 3));
                composerImpl.updateRememberedValue(remembered);
            }
            List sorted = (List) remembered;
            boolean titleInvalid = composerImpl.changed(sorted) | ((dirtyResolved & 14) == 4);
            Object rememberedTitle = composerImpl.rememberedValue();
            if (titleInvalid || rememberedTitle == empty) {
                // The first entry's cleaned name wins over the given title.
                SeriesEntry first = (SeriesEntry) CollectionsKt.firstOrNull(sorted);
                Series series;
                if (first != null && (series = first.getSeries()) != null) {
                    rememberedTitle = QualityParser.cleanTitle(series.getNameOrUnknown());
                } else {
                    rememberedTitle = title;
                }
                composerImpl.updateRememberedValue(rememberedTitle);
            }
            String resolvedTitle = (String) rememberedTitle;
            ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator it = sorted.iterator();
            while (it.hasNext()) {
                names.add(((SeriesEntry) it.next()).getSeries().getNameOrUnknown());
            }
            ArrayList selectedFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator it2 = sorted.iterator();
            while (it2.hasNext()) {
                // Selection here is keyed by series id, not stream id.
                selectedFlags.add(Boolean.valueOf(selection.contains(Integer.valueOf(((SeriesEntry) it2.next()).getSeries().getSeriesId()))));
            }
            ArrayList infos = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator it3 = sorted.iterator();
            while (it3.hasNext()) {
                infos.add(((SeriesEntry) it3.next()).getInfo());
            }
            boolean callbackInvalid = ((dirtyResolved & 896) == 256) | composerImpl.changedInstance(sorted);
            Object rememberedCallback = composerImpl.rememberedValue();
            if (callbackInvalid || rememberedCallback == empty) {
                rememberedCallback = new ListActionLambda(onSelect, sorted, 4);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            ItemGrid(resolvedTitle, names, selectedFlags, infos, enabled, (Function1) rememberedCallback, onDismiss, sheet, composerImpl, dirtyResolved >> 6 & 0xe000 | 0x180000);
        } else {
            composerImpl.skipToGroupEnd();
            sheet = sheetState;
        }
        // Lets the runtime restart this composable when its scope is invalidated.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ChipRowRecompose(title, items, onSelect, onDismiss, sheet, selection, enabled, changed, defaults, 0);
        }
    }

    /**
     * Slots in dirty run title, enabled, subtitle, onClick (0xE, 0x70, 0x380, 0x1C00), which is
     * not the parameter order.
     */
    public static final void Banner(final int changed, final String title, final String subtitle, final Composer composer, final Function0 onClick, final boolean enabled) {
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-2127623262);
        int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changedFlag(enabled) ? 32 : 16) | (composerImpl.changed(subtitle) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        // 1171 (0x493) keeps bit 0 and the low bit of each of the four slots, so the body is
        // skipped only when all four slots report unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // A full-width surface with a 12-unit rounded shape and the card color at 0.5 alpha.
            // onClick goes into the modifier chain, and the label content captures enabled, title
            // and subtitle.
            SurfaceUi.surface(CollectionUtils.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0f), false, null, onClick, 15), Shapes.rounded(12.0f), ColorConstants.withAlpha(0.5f, Colors.cardColor(composerImpl)), 0L, 0.0f, 0.0f, null, Co.composableLambda(-1116612547, new LabelContent(enabled, title, subtitle, 8), composerImpl), composerImpl, 12582912, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Unlike the chip rows, the restart block carries only changed, with no defaults mask.
            scope.block = new BannerRecompose(title, enabled, subtitle, onClick, changed);
        }
    }

    /**
     * Each slot is compared only when the caller left it zero in changed. The slots the chip rows
     * preset, enabled and onDismiss, are therefore taken as given.
     */
    public static final void ItemGrid(final String title, final ArrayList names, final List selectedFlags, final List infos, final boolean enabled, final Function1 onSelect, final Function0 onDismiss, final SheetState sheetState, Composer composer, final int changed) {
        int dirty;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-767392279);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // For the three list arguments, the bit just above the slot (64, 512, 4096) selects
            // changedInstance instead of changed.
            dirty |= ((changed & 64) == 0 ? composerImpl.changed(names) : composerImpl.changedInstance(names)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= ((changed & 512) == 0 ? composerImpl.changed(selectedFlags) : composerImpl.changedInstance(selectedFlags)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composerImpl.changed(infos) : composerImpl.changedInstance(infos)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.changedFlag(enabled) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((12582912 & changed) == 0) {
            dirty |= composerImpl.changed(sheetState) ? 8388608 : 4194304;
        }
        // 0x492493 covers bit 0 and the low bit of all eight slots. The body is skipped only when
        // the masked value equals 0x492492 (4793490).
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ScrollState holder = RangeChecks.rememberHolder(composerImpl);
            // dirty >> 18 & 0xE carries the onDismiss slot (bits 19 to 21) to slot 0, and dirty >>
            // 15 & 0x380 carries the sheetState slot (bits 22 to 24) to slot 2. This matches
            // onDismiss and sheetState being the sheet call's first and third arguments.
            ComponentSheet.modalSheet(onDismiss, null, sheetState, 0.0f, false, null, Colors.sheetColor(composerImpl), 0L, 0L, null, null, null,
                    Co.composableLambda(-1310025913, new ContentScreen(holder, title, names, enabled, selectedFlags, infos, onSelect), composerImpl),
                    composerImpl, dirty >> 18 & 0xe | dirty >> 15 & 0x380, 3072, 8122);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block reuses the caller's changed bits, not the computed dirty.
            scope.block = new ItemGridRecompose(title, names, selectedFlags, infos, enabled, onSelect, onDismiss, sheetState, changed);
        }
    }
}
