/*
 * Supplies the body of a composable row as a Function2 over a Composer and an int of flags, taking
 * a VOD path or a series path by variant. Each path reads the item list and selected set from
 * suppliers, then builds four callbacks (panel, play, state and tab or scroll) and caches each in
 * the composer's remembered values. A callback is rebuilt only when the inputs it captures change.
 * The panel and play actions both receive the same firstSharedValue and secondSharedValue holders.
 * The four rememberedValue reads happen in the same order on every pass, so keep that order when
 * editing.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;

public final class ContentLambda7 implements Function2 {

   /**
    * Selects the branch in invoke: 0 takes the VodHomeViewModel path, and any other value takes
    * the SeriesViewModel path.
    */
   public final int variant;

   public final ConfigHolder config;

   public final Set keySet;

   public final CoroutineScope scope;

   /**
    * Cast in invoke to VodHomeViewModel when variant is 0 and to SeriesViewModel otherwise; a view
    * model of the other type throws ClassCastException.
    */
   public final ViewModel viewModel;

   public final Function2 callback;

   public final Context context;

   public final ValueSupplier firstPanelSupplier;

   public final ValueSupplier secondPanelSupplier;

   public final ValueSupplier thirdPanelSupplier;

   public final ValueSupplier fourthPanelSupplier;

   public final MutableValue playValue;

   /**
    * Passed to the play action and checked with changedFlag, so flipping it rebuilds that action
    * on the next pass.
    */
   public final boolean playFlag;

   public final MutableValue tabValue;

   public final ValueSupplier itemsSupplier;

   public final ValueSupplier selectedSupplier;

   public final MutableValue panelValue;

   public final MutableValue firstSharedValue;

   public final MutableValue secondSharedValue;

   public final MutableValue panelExtraValue;

   public final MutableValue playExtraValue;

   /**
    * Captured, along with secondHandlerValue, only by the state handler, which is built when its
    * slot is empty and has no change check on these holders.
    */
   public final MutableValue firstHandlerValue;

   public final MutableValue secondHandlerValue;

   public ContentLambda7(ConfigHolder config, Set keySet, CoroutineScope scope, ViewModel viewModel, Function2 callback, Context context, ValueSupplier firstPanelSupplier, ValueSupplier secondPanelSupplier, ValueSupplier thirdPanelSupplier, ValueSupplier fourthPanelSupplier, MutableValue playValue, boolean playFlag, MutableValue tabValue, ValueSupplier itemsSupplier, ValueSupplier selectedSupplier, MutableValue panelValue, MutableValue firstSharedValue, MutableValue secondSharedValue, MutableValue panelExtraValue, MutableValue playExtraValue, MutableValue firstHandlerValue, MutableValue secondHandlerValue, int variant) {
      this.variant = variant;
      this.config = config;
      this.keySet = keySet;
      this.scope = scope;
      this.viewModel = viewModel;
      this.callback = callback;
      this.context = context;
      this.firstPanelSupplier = firstPanelSupplier;
      this.secondPanelSupplier = secondPanelSupplier;
      this.thirdPanelSupplier = thirdPanelSupplier;
      this.fourthPanelSupplier = fourthPanelSupplier;
      this.playValue = playValue;
      this.playFlag = playFlag;
      this.tabValue = tabValue;
      this.itemsSupplier = itemsSupplier;
      this.selectedSupplier = selectedSupplier;
      this.panelValue = panelValue;
      this.firstSharedValue = firstSharedValue;
      this.secondSharedValue = secondSharedValue;
      this.panelExtraValue = panelExtraValue;
      this.playExtraValue = playExtraValue;
      this.firstHandlerValue = firstHandlerValue;
      this.secondHandlerValue = secondHandlerValue;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      Unit unit = Unit.INSTANCE;
      Object empty = ComposerEmpty.EMPTY;
      switch(this.variant) {
      case 0: {
         VodHomeViewModel vodViewModel = (VodHomeViewModel)this.viewModel;
         Composer composerParam = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         // True unless the low two bits of flags equal 2; for example flags 2 gives false, while
         // 0, 1 or 3 give true.
         boolean active = (flags & 3) != 2;
         ComposerImpl composer = ComposerImpl.of(composerParam);
         // The suppliers are read and the callbacks built only when this check passes; otherwise
         // the whole group is skipped.
         if (composer.shouldExecute(flags & 1, active)) {
            // Read on every pass with no caching, so the row gets the current items and selection.
            List items = (List)this.itemsSupplier.getValue();
            Set selected = (Set)this.selectedSupplier.getValue();
            // Uses | rather than || so every changed check runs on each pass, even after one
            // returns true. A rebuild happens if any of scope, view model, callback, context or
            // the four panel suppliers differs.
            boolean panelChanged = composer.changed(this.scope) | composer.changed(vodViewModel);
            panelChanged |= composer.changedInstance(this.callback);
            panelChanged |= composer.changed(this.context);
            panelChanged |= composer.changedInstance(this.firstPanelSupplier);
            panelChanged |= composer.changedInstance(this.secondPanelSupplier);
            panelChanged |= composer.changedInstance(this.thirdPanelSupplier);
            panelChanged |= composer.changedInstance(this.fourthPanelSupplier);
            Object panelAction = composer.rememberedValue();
            // The empty sentinel means nothing has been stored yet, as on the first pass, so the
            // action is built then even when no input changed.
            if (panelChanged || panelAction == empty) {
               panelAction = new PanelLambda(this.scope, this.callback, this.panelValue, vodViewModel, this.context, this.firstPanelSupplier, this.secondPanelSupplier, this.firstSharedValue, this.secondSharedValue, this.thirdPanelSupplier, this.fourthPanelSupplier, this.panelExtraValue, 1);
               composer.updateRememberedValue(panelAction);
            }

            Function1 onPanel = (Function1)panelAction;
            // Depends only on playValue, playFlag and the view model, so changes to the panel
            // inputs leave the cached play action in place.
            boolean playChanged = composer.changedInstance(this.playValue) | composer.changedFlag(this.playFlag) | composer.changed(vodViewModel);
            Object playAction = composer.rememberedValue();
            if (playChanged || playAction == empty) {
               PlayStreamAction action = new PlayStreamAction(this.playFlag, vodViewModel, this.playValue, this.firstSharedValue, this.secondSharedValue, this.playExtraValue, 3);
               composer.updateRememberedValue(action);
               playAction = action;
            }

            Function1 onPlay = (Function1)playAction;
            Object stateAction = composer.rememberedValue();
            // No change check here: the state handler is built once, when the slot is empty, and
            // is reused on every later pass.
            if (stateAction == empty) {
               stateAction = new StateHandler(10, this.firstHandlerValue, this.secondHandlerValue);
               composer.updateRememberedValue(stateAction);
            }

            Function1 onState = (Function1)stateAction;
            boolean tabChanged = composer.changed(vodViewModel) | composer.changedInstance(this.tabValue);
            Object tabAction = composer.rememberedValue();
            if (tabChanged || tabAction == empty) {
               tabAction = new TabSelectAction(vodViewModel, this.tabValue, 7);
               composer.updateRememberedValue(tabAction);
            }

            Function0 onTab = (Function0)tabAction;
            // Hands the current items, config, key set and selection, plus the four callbacks, to
            // the row renderer.
            ComposeHelpers.renderFavoritesRow(items, this.config, this.keySet, selected, onPanel, onPlay, onState, onTab, composer, 1572928);
         } else {
            // Leaves the previously remembered callbacks in place when the body does not run.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Mirrors case 0 step for step. It uses SeriesViewModel, builds ContentLambdaB and
      // ContentLambdaC for the panel and play actions, and uses SectionScrollAction for the fourth
      // callback.
      default: {
         SeriesViewModel seriesViewModel = (SeriesViewModel)this.viewModel;
         Composer composerParam = (Composer)composerArg;
         int flags = (Integer)flagsArg;
         boolean active = (flags & 3) != 2;
         ComposerImpl composer = ComposerImpl.of(composerParam);
         if (composer.shouldExecute(flags & 1, active)) {
            List items = (List)this.itemsSupplier.getValue();
            Set selected = (Set)this.selectedSupplier.getValue();
            boolean panelChanged = composer.changed(this.scope) | composer.changed(seriesViewModel);
            panelChanged |= composer.changedInstance(this.callback);
            panelChanged |= composer.changed(this.context);
            panelChanged |= composer.changedInstance(this.firstPanelSupplier);
            panelChanged |= composer.changedInstance(this.secondPanelSupplier);
            panelChanged |= composer.changedInstance(this.thirdPanelSupplier);
            panelChanged |= composer.changedInstance(this.fourthPanelSupplier);
            Object panelAction = composer.rememberedValue();
            if (panelChanged || panelAction == empty) {
               ContentLambdaB action = new ContentLambdaB(this.scope, this.callback, this.panelValue, seriesViewModel, this.context, this.firstPanelSupplier, this.secondPanelSupplier, this.firstSharedValue, this.secondSharedValue, this.thirdPanelSupplier, this.fourthPanelSupplier, this.panelExtraValue, 0);
               composer.updateRememberedValue(action);
               panelAction = action;
            }

            Function1 onPanel = (Function1)panelAction;
            boolean playChanged = composer.changedInstance(this.playValue) | composer.changedFlag(this.playFlag) | composer.changed(seriesViewModel);
            Object playAction = composer.rememberedValue();
            if (playChanged || playAction == empty) {
               ContentLambdaC action = new ContentLambdaC(this.playFlag, seriesViewModel, this.playValue, this.firstSharedValue, this.secondSharedValue, this.playExtraValue, 1);
               composer.updateRememberedValue(action);
               playAction = action;
            }

            Function1 onPlay = (Function1)playAction;
            Object stateAction = composer.rememberedValue();
            if (stateAction == empty) {
               stateAction = new StateHandler(18, this.firstHandlerValue, this.secondHandlerValue);
               composer.updateRememberedValue(stateAction);
            }

            Function1 onState = (Function1)stateAction;
            // Rebuilt when the view model or tabValue changes, in the same way as the tab action
            // in case 0.
            boolean scrollChanged = composer.changed(seriesViewModel) | composer.changedInstance(this.tabValue);
            Object scrollAction = composer.rememberedValue();
            if (scrollChanged || scrollAction == empty) {
               scrollAction = new SectionScrollAction(seriesViewModel, this.tabValue, 4);
               composer.updateRememberedValue(scrollAction);
            }

            Function0 onScroll = (Function0)scrollAction;
            // Renders through PointerBinder.renderSeriesRow instead of
            // ComposeHelpers.renderFavoritesRow, with the same argument order.
            PointerBinder.renderSeriesRow(items, this.config, this.keySet, selected, onPanel, onPlay, onState, onScroll, composer, 1572928);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
