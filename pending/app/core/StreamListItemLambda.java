/*
 * Supplies item content for lazy lists, picked by kind: kind 0 draws a selectable option row and
 * kind 1 draws a header row for a group of downloads. Both branches read the row data from items
 * at the given index. Each branch first folds the caller's change flags with its own comparisons
 * of scope and index, then either composes the whole group or skips it. Remembered click lambdas
 * are rebuilt only when their keys change, and they capture the shared state holder, so selection
 * and clicks write to the same value.
 */
package app.core;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;

public final class StreamListItemLambda implements Function4 {
   public final int kind;
   public final List items;
   public final boolean flag;
   public final Object extra;
   public final MutableValue state;

   /**
    * Kind 1, where extra is a MutableValue handed to the episode name lookup.
    */
   public StreamListItemLambda(List items, MutableValue state, boolean flag, MutableValue extra) {
      this.kind = 1;
      this.items = items;
      this.state = state;
      this.flag = flag;
      this.extra = extra;
   }

   /**
    * Kind 0, where extra is a String passed with flag to each option's label.
    */
   public StreamListItemLambda(String extra, List items, MutableValue state, boolean flag) {
      this.kind = 0;
      this.items = items;
      this.flag = flag;
      this.extra = extra;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object empty = ComposerEmpty.EMPTY;
      Object extra = this.extra;
      boolean flag = this.flag;
      List items = this.items;
      MutableValue state = this.state;
      switch (kind) {
         case 0: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            // When bits 1-2 are zero the caller gave no scope information, so the composer
            // compares scope itself and sets 4 if it changed, else 2; bits 4-5 do the same for
            // index with 32 or 16.
            if ((changed & 6) == 0) {
               dirty = changed | ((UiComposerImpl.of(composer)).changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= (UiComposerImpl.of(composer)).changedInt(index) ? 32 : 16;
            }

            UiComposerImpl impl = UiComposerImpl.of(composer);
            // The second argument is false only when the masked bits equal 146: scope and index
            // both unchanged (2 and 16), bit 128 set and bit 0 clear. For example, changed 0 with
            // both unchanged gives 18, so the body runs.
            if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
               OptionEntry option = (OptionEntry)items.get(index);
               impl.startReplaceGroup(-2066494748);
               String key = option.key();
               String label = option.label((String)extra, flag);
               Modifier root = EmptyModifier.INSTANCE;
               Modifier clipped = AppUtils2.clip(BoxFactory.fillMaxWidth(root, 1.0F), CornerShapes.rounded(8.0F));
               // The row click lambda is keyed on key alone, so a different option landing at this
               // index gets a fresh lambda.
               boolean keyChanged = impl.changed(key);
               Object onClick = impl.rememberedValue();
               if (keyChanged || onClick == empty) {
                  onClick = new OptionSelectLambda(key, state, 0);
                  impl.updateRememberedValue(onClick);
               }

               Modifier rowModifier = ModifierKt.padding(CollectionUtils.clickable(clipped, false, null, (Function0)onClick, 15), 8.0F, 10.0F);
               Vertical alignment = ComposeColors.CENTER_VERTICALLY;
               MeasurePolicy policy = RowLayout.rowMeasurePolicy(ComposableLambdas.START, alignment, impl, 48);
               int keyHash = Long.hashCode(impl.compoundKeyHash);
               CompositionLocalMap locals = impl.currentLocalMap();
               Modifier materialized = ModifierKt.materialize(impl, rowModifier);
               // Opens the row's layout node, creating it on first insert and reusing it
               // otherwise; its policy, locals, key hash and modifier are then written before any
               // children are emitted.
               impl.startReusableNode();
               if (impl.inserting) {
                  impl.createNode(NodeConstructors.DEFAULT);
               } else {
                  impl.useNode();
               }

               MathUtils.update(policy, impl, ComposeColors.UPDATE_MEASURE_POLICY);
               MathUtils.update(locals, impl, ComposeColors.UPDATE_LOCAL_MAP);
               MathUtils.update(keyHash, impl, ComposeColors.UPDATE_KEY_HASH);
               MathUtils.reconcile(impl, ComposeColors.UPDATE_REUSE);
               MathUtils.update(materialized, impl, ComposeColors.UPDATE_MODIFIER);
               // An option is selected when the state's current string equals its key.
               boolean selected = Intrinsics.areEqual((String)state.getValue(), key);
               boolean keyChangedForSelect = impl.changed(key);
               Object onSelect = impl.rememberedValue();
               if (keyChangedForSelect || onSelect == empty) {
                  onSelect = new OptionSelectLambda(key, state, 1);
                  impl.updateRememberedValue(onSelect);
               }

               QueryUtil.renderStyledBox(selected, (Function0)onSelect, null, false, null, impl, 0);
               StackBase.spacer(impl, BoxFactory.width(root, 8.0F));
               TextStyle textStyle = ((Typography)impl.consume(ThemeTokens.LOCAL_TYPOGRAPHY)).getBodyMedium();
               TextComposables.text(label, null, Palette.ON_BACKGROUND, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, impl, 0, 24960, 110586);
               // Closes the row node first, then the replace group opened above.
               impl.end(true);
               impl.end(false);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            LazyItemScope scope = (LazyItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | ((UiComposerImpl.of(composer)).changed(scope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= (UiComposerImpl.of(composer)).changedInt(index) ? 32 : 16;
            }

            UiComposerImpl impl = UiComposerImpl.of(composer);
            if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
               ObjectPair entry = (ObjectPair)items.get(index);
               impl.startReplaceGroup(656109107);
               // Each entry pairs a header, whose first value is read as a long id, with the list
               // of downloads in that group.
               ObjectPair header = (ObjectPair)entry.first;
               List downloads = (List)entry.second;
               // CollectionsKt.first throws on an empty list, so every group must hold at least
               // one download.
               String title = ((DownloadEntity)CollectionsKt.first(downloads)).getTitle();
               int count = downloads.size();
               Iterator iterator = downloads.iterator();

               // First non-null poster among the grouped downloads.
               String posterUrl;
               // Example: posters null, a, b give a, while all null or an empty run leaves
               // posterUrl null.
               do {
                  if (!iterator.hasNext()) {
                     posterUrl = null;
                     break;
                  }

                  posterUrl = ((DownloadEntity)iterator.next()).getPosterUrl();
               } while (posterUrl == null);

               String episodeName = UiComposablesKt.lookupEpisodeName(flag, (MutableValue)extra, ((Number)header.first).longValue());
               // The non-short-circuit | runs both comparisons so that both slots are recorded.
               boolean inputsChanged = impl.changed(state) | impl.changed(header);
               Object onClick = impl.rememberedValue();
               if (inputsChanged || onClick == empty) {
                  onClick = new DispatchLambda(7, header, state);
                  impl.updateRememberedValue(onClick);
               }

               UiComposablesKt.seriesHeaderRow(title, count, posterUrl, episodeName, (Function0)onClick, impl, 0);
               impl.end(false);
            } else {
               impl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
