/*
 * Composes one column layout node that holds an optional horizontal row, built from $items when
 * there are at least two, then an 8-unit spacer, then a vertical list built from $sections. Each
 * content builder and background job is kept in the composer's remembered slots. Each one is
 * rebuilt only when an input it reads has changed, so later invoke calls reuse it. Three
 * EffectRunner.launch calls attach jobs that link the list states to the enabled flag, the
 * selection, the position, the duration and the footer callback. The remember and changed calls
 * must run in the same order on every pass, because the composer matches them to slots by
 * position.
 */
package app.core;

import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;

/**
 * Each instance is a fixed snapshot of fourteen inputs, and the composer calls invoke with itself
 * and an int of change flags.
 */
public final class EpisodeListContent implements Function2 {
    public final Map $extras;
    public final Function1 $footer;
    public final Function1 $header;
    public final List $items;
    public final Map $options;
    public final List $sections;
    public final Function1 $onLongPress;
    public final Function1 $onSelect;
    public final Long $duration;
    public final boolean $enabled;
    public final int $columns;
    public final Integer $position;
    public final Integer $selectedIndex;
    public final Long $timestamp;

    public EpisodeListContent(List items, boolean enabled, int columns, Function1 header, List sections, Integer selectedIndex, Long timestamp, Integer position, Long duration, Function1 footer, Map extras, Map options, Function1 onSelect, Function1 onLongPress) {
        this.$items = items;
        this.$enabled = enabled;
        this.$columns = columns;
        this.$header = header;
        this.$sections = sections;
        this.$selectedIndex = selectedIndex;
        this.$timestamp = timestamp;
        this.$position = position;
        this.$duration = duration;
        this.$footer = footer;
        this.$extras = extras;
        this.$options = options;
        this.$onSelect = onSelect;
        this.$onLongPress = onLongPress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // When the low two bits of flags equal 2, shouldRun is false, and shouldExecute combines
        // that with bit 0 to choose between composing the body and skipping it.
        boolean shouldRun = (flags & 3) != 2;
        int changedBit = flags & 1;
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(changedBit, shouldRun)) {
            Modifier modifier = BoxFactory.baseModifier;
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.start, ComposeColors.alignStart, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocals();
            ResolvedModifier resolvedModifier = ModifierBuilders.materialize(composerImpl, modifier);
            // The existing layout node is reused on recomposition, and a new one is created only
            // while the composer is inserting, as on the first pass.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode);
            } else {
                composerImpl.useNode();
            }
            // Writes the measure policy, composition locals, key hash and resolved modifier into
            // the current node, always in this order.
            MathUtils.update(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
            MathUtils.update(locals, composerImpl, ComposeColors.setLocals);
            MathUtils.update(keyHash, composerImpl, ComposeColors.setKeyHash);
            MathUtils.updateKeyHash(composerImpl, ComposeColors.applyKeyHash);
            MathUtils.update(resolvedModifier, composerImpl, ComposeColors.setModifier);
            List list = this.$items;
            // Each remember block below builds a new object when an input changed or when its slot
            // still holds this EMPTY marker.
            Object converters = ComposerEmpty.EMPTY;
            // Example: with two items the row and spacer are composed, but with one item or none
            // only the empty else group is opened and the list follows directly.
            if (list.size() > 1) {
                // The two branches use distinct group keys, so the composer swaps one branch's
                // slots for the other's when the item count crosses 1. The row state lives inside
                // this group, so it is dropped and later recreated.
                composerImpl.startReplaceGroup(-1863703106);
                LazyListState tabsState = ListStates.remember(composerImpl);
                Boolean enabled = this.$enabled;
                Integer columns = this.$columns;
                // Bitwise | rather than || makes every changed() check run on each pass, and the
                // job is rebuilt when $enabled, $columns or the row state changes.
                boolean tabsChanged = composerImpl.changedBoolean(this.$enabled) | composerImpl.changedInt(this.$columns) | composerImpl.changed(tabsState);
                Object tabsJob = composerImpl.rememberedValue();
                if (tabsChanged || tabsJob == converters) {
                    tabsJob = new ResultWrapperJob(this.$enabled, this.$columns, tabsState, null);
                    composerImpl.updateRememberedValue(tabsJob);
                }
                EffectRunner.launch(enabled, columns, (Function2) tabsJob, composerImpl);
                // The row spaces its items 8 units apart and uses 20 units of horizontal padding
                // with no vertical padding.
                SpacedArrangement tabsArrangement = new SpacedArrangement(8.0f, true, new ConfigFlags());
                PaddingSpec tabsPadding = ModifierBuilders.paddingXY(20.0f, 0.0f, 2);
                // The header content is rebuilt when the items instance, the column count or the
                // header callback changes.
                boolean headerChanged = composerImpl.changedInstance(this.$items) | composerImpl.changedInt(this.$columns);
                Function1 header = this.$header;
                headerChanged = headerChanged | composerImpl.changed(header);
                Object headerContent = composerImpl.rememberedValue();
                if (headerChanged || headerContent == converters) {
                    headerContent = new HeaderListContent(this.$items, this.$columns, header, 0);
                    composerImpl.updateRememberedValue(headerContent);
                }
                InsertionAdapter.lazyRow(null, tabsState, tabsPadding, tabsArrangement, null, null, false, null, (Function1) headerContent, composerImpl, 24960, 489);
                StackBase.spacer(composerImpl, BoxFactory.withSize(ModifierRoot.base, 8.0f));
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1861509143);
                composerImpl.end(false);
            }
            // This state is remembered outside both replace groups, so it keeps its scroll
            // position when the item count changes.
            LazyListState listState = ListStates.remember(composerImpl);
            Boolean enabledValue = this.$enabled;
            // The loader depends on six inputs plus the list state. For example, a new $position
            // makes the next pass build a fresh StalkerContentLoader.
            boolean loaderChanged = composerImpl.changedBoolean(this.$enabled) | composerImpl.changed(this.$selectedIndex);
            List sections = this.$sections;
            loaderChanged = loaderChanged | composerImpl.changedInstance(sections);
            Long timestamp = this.$timestamp;
            loaderChanged = loaderChanged | composerImpl.changed(timestamp);
            Integer position = this.$position;
            loaderChanged = loaderChanged | composerImpl.changed(position);
            Long duration = this.$duration;
            loaderChanged = loaderChanged | composerImpl.changed(duration) | composerImpl.changed(listState);
            Object loader = composerImpl.rememberedValue();
            if (loaderChanged || loader == converters) {
                loader = new StalkerContentLoader(this.$enabled, this.$selectedIndex, this.$sections, this.$timestamp, this.$position, this.$duration, listState, null);
                composerImpl.updateRememberedValue(loader);
            }
            EffectRunner.launch(enabledValue, sections, (Function2) loader, composerImpl);
            // The footer job is rebuilt when the list state, the sections or the footer callback
            // changes, and it is launched with the list state and the sections as its key values.
            boolean footerChanged = composerImpl.changed(listState) | composerImpl.changedInstance(sections);
            Function1 footer = this.$footer;
            footerChanged = footerChanged | composerImpl.changed(footer);
            Object footerEffect = composerImpl.rememberedValue();
            if (footerChanged || footerEffect == converters) {
                footerEffect = new TransformFunction(15, listState, sections, footer, null);
                composerImpl.updateRememberedValue(footerEffect);
            }
            EffectRunner.launch(listState, sections, (Function2) footerEffect, composerImpl);
            SpacedArrangement listArrangement = new SpacedArrangement(2.0f, true, new ConfigFlags());
            PaddingSpec listPadding = ModifierBuilders.paddingSides(16.0f, 16.0f, 16.0f, 2);
            // The list content reads sections, extras, options, position, duration and both
            // callbacks. $selectedIndex and $timestamp reach only the loader, so changing them
            // does not rebuild this content.
            boolean contentChanged = composerImpl.changedInstance(this.$sections);
            Map extras = this.$extras;
            contentChanged = contentChanged | composerImpl.changedInstance(extras);
            Map options = this.$options;
            contentChanged = contentChanged | composerImpl.changedInstance(options) | composerImpl.changed(this.$position) | composerImpl.changed(this.$duration);
            Function1 onSelect = this.$onSelect;
            contentChanged = contentChanged | composerImpl.changed(onSelect);
            Function1 onLongPress = this.$onLongPress;
            contentChanged = contentChanged | composerImpl.changed(onLongPress);
            Object listContent = composerImpl.rememberedValue();
            if (contentChanged || listContent == converters) {
                listContent = new ActionDispatcher3(sections, extras, options, position, duration, onSelect, onLongPress);
                composerImpl.updateRememberedValue(listContent);
            }
            InsertionAdapter.lazyColumn(null, listState, listPadding, listArrangement, null, null, false, null, (Function1) listContent, composerImpl, 24960, 489);
            // end(true) closes the node opened by startReusableNode, after both lazy lists have
            // been emitted inside it.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
