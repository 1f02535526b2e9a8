/*
 * Supplies four composable bodies behind one Function3 and picks one by variant. Each constructor
 * fixes variant and stores its five captured values in the fields first to fifth. invoke casts
 * those fields back to their types for that variant. It treats its three arguments as the padding
 * or scope, the Composer and the changed bitmask. Variant 0 shows an empty-sources message or a
 * list built by yy4.i. Variant 1 shows a title, a message, a text field and a row driven by
 * onDismiss and onConfirm. Variant 2 feeds MediaCardsKt.LoadableSection from a flow cached per
 * category. The default draws a sort header above a scrollable set of option rows.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.a61;
import app.core.ac3;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ak3;
import app.core.auc;
import app.core.bu0;
import app.core.c61;
import app.core.ct4;
import app.core.d61;
import app.core.d83;
import app.core.dk8;
import app.core.e48;
import androidx.compose.ui.Modifier;
import app.core.ek8;
import app.core.ela;
import app.core.f51;
import app.core.ff0;
import kotlin.jvm.functions.Function0;
import app.core.gh;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.h85;
import kotlin.jvm.functions.Function1;
import app.core.hi2;
import app.core.hj4;
import app.core.ib1;
import app.core.j14;
import kotlin.Pair;
import app.core.jh3;
import app.core.jj4;
import app.core.k0b;
import app.core.m0b;
import kotlin.Unit;
import app.core.mf4;
import app.core.nb0;
import app.core.ob0;
import app.core.oh0;
import app.core.ow3;
import app.core.oz4;
import app.core.p15;
import app.core.pza;
import app.core.pzc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.rf;
import app.core.sg4;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.ts7;
import app.core.u6c;
import app.core.uu9;
import java.lang.Object;
import kotlin.jvm.functions.Function2;
import app.core.vm5;
import androidx.compose.foundation.ScrollState;
import app.core.vs;
import app.core.ws4;
import app.core.wt4;
import app.core.xb1;
import kotlin.jvm.functions.Function3;
import app.core.xs;
import app.core.xwb;
import app.core.yy4;
import androidx.compose.ui.text.TextStyle;
import tv.iptvtitan.app.R;
import androidx.compose.foundation.layout.PaddingValues;
import kotlinx.coroutines.flow.Flow;

/**
 * Composable content lambdas; {@code variant} selects which body runs and how the captured values are read.
 */
public final class EpgContentLambda implements Function3 {
   /**
    * Values 0, 1 and 2 come from the first three constructors and select their cases in invoke.
    * The fourth constructor sets 3, which falls to the default branch.
    */
   public final int variant;
   /**
    * All variants share the five slots, each with different types. A constructor's assignment
    * order must match the casts in its case of invoke. For example, variant 2 puts itemsState in
    * first and categoryKey in second.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   /**
    * The assignments do not follow parameter order: onAction goes to fifth, manager to fourth and
    * editState to third.
    */
   public EpgContentLambda(MutableState sourcesState, MutableState secondaryState, Function1 onAction, SyncManager manager, MutableState editState) {
      this.variant = 0;
      this.first = sourcesState;
      this.second = secondaryState;
      this.fifth = onAction;
      this.fourth = manager;
      this.third = editState;
   }

   /**
    * Variant 1 keeps parameter order, from title in first through onConfirm in fifth.
    */
   public EpgContentLambda(String title, String message, MutableState textState, Function0 onDismiss, Function1 onConfirm) {
      this.variant = 1;
      this.first = title;
      this.second = message;
      this.third = textState;
      this.fourth = onDismiss;
      this.fifth = onConfirm;
   }

   /**
    * categoryKey goes to second, names to fifth, onItemAction to fourth, viewModel to third and
    * itemsState to first.
    */
   public EpgContentLambda(String categoryKey, Map names, Function2 onItemAction, SharedStateViewModel viewModel, State itemsState) {
      this.variant = 2;
      this.second = categoryKey;
      this.fifth = names;
      this.fourth = onItemAction;
      this.third = viewModel;
      this.first = itemsState;
   }

   /**
    * selected goes to fourth, onSelect to fifth and onDismiss to third, while scrollState and
    * options keep first and second.
    */
   public EpgContentLambda(ScrollState scrollState, List options, SortOrder selected, Function1 onSelect, Function0 onDismiss) {
      this.variant = 3;
      this.first = scrollState;
      this.second = options;
      this.fourth = selected;
      this.fifth = onSelect;
      this.third = onDismiss;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      int variant = this.variant;
      Modifier.Companion modifier = Modifier.Companion;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      Unit unit = Unit.INSTANCE;
      // Each cached callback is compared with this sentinel, so the callback is created on the
      // first pass even when no input check reports a change.
      Object empty = Composer.Companion.getEmpty();
      Object third = this.third;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      Object second = this.second;
      Object first = this.first;
      switch (variant) {
         case 0: {
            State sourcesState = (State) first;
            State secondaryState = (State) second;
            Function1 onAction = (Function1) fifth;
            SyncManager manager = (SyncManager) fourth;
            MutableState editState = (MutableState) third;
            PaddingValues padding = (PaddingValues) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // Calling getClass() here makes a null padding throw a NullPointerException before any
            // use.
            padding.getClass();
            // When the caller left bits 2 and 4 unset, one of them is filled in from f(padding): 4
            // when that returns true, 2 otherwise.
            if ((changed & 6) == 0) {
               changed |= (jh3.of(composer)).f(padding) ? 4 : 2;
            }

            // Example: changed 18 (bits 2 and 16) gives 18 & 0x13 = 18, so shouldRun is false.
            // Changed 20 gives 16 and changed 19 gives 19, so both run.
            boolean shouldRun = (changed & 0x13) != 18;
            jh3 impl = jh3.of(composer);
            if (impl.S(changed & 1, shouldRun)) {
               // An empty sources list takes the message branch. A list with any element takes the
               // list branch.
               if (((List) sourcesState.getValue()).isEmpty()) {
                  impl.b0(-1550838212);
                  Modifier boxModifier = pzc.j0(uu9.c, padding);
                  oz4 measurePolicy = ff0.c(e48.f, false);
                  int keyHash = Long.hashCode(impl.T);
                  CompositionLocalMap locals = impl.l();
                  Modifier materialized = pzc.f0(impl, boxModifier);
                  ib1.j.getClass();
                  impl.f0();
                  if (impl.S) {
                     impl.k(nodeFactory);
                  } else {
                     impl.o0();
                  }

                  // The measure policy, locals, key hash and materialized modifier are passed to
                  // ct4.N or ct4.I, each with its matching e48 member. Every other node block in
                  // this method repeats the same order.
                  ct4.N(measurePolicy, impl, e48.S);
                  ct4.N(locals, impl, e48.R);
                  ct4.N(keyHash, impl, e48.V);
                  ct4.I(impl, e48.W);
                  ct4.N(materialized, impl, e48.P);
                  // The message text is R.string.epg_no_sources, drawn in Colors.secondaryText.
                  ela.d(p15.H(impl, R.string.epg_no_sources), null, Colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) impl.j(m0b.a)).j, impl, 0, 0, 131066);
                  impl.p(true);
                  impl.p(false);
               } else {
                  impl.b0(-1550381024);
                  Modifier listModifier = pzc.m0(pzc.j0(uu9.c, padding), 16.0F, 0.0F, 2);
                  xs arrangement = new xs(8.0F, true, new rf());
                  // The bitwise | makes every check run on every pass. Only sourcesState,
                  // secondaryState, onAction and manager are checked. editState is captured but
                  // not checked, so a new editState on its own does not rebuild content.
                  boolean invalid = impl.f(sourcesState) | impl.f(secondaryState) | impl.f(onAction) | impl.h(manager);
                  Object cached = impl.P();
                  if (invalid || cached == empty) {
                     // Tag 3 selects the ActionContinuation body. It receives all five captured
                     // values and becomes the item builder that is passed to yy4.i.
                     ActionContinuation content = new ActionContinuation(sourcesState, onAction, manager, secondaryState, editState, 3);
                     impl.l0(content);
                     cached = content;
                  }

                  yy4.i(listModifier, null, null, arrangement, null, null, false, null, (Function1) cached, impl, 24576, 494);
                  impl.p(false);
               }
            } else {
               impl.V();
            }

            return unit;
         }
         case 1: {
            String title = (String) first;
            String message = (String) second;
            MutableState textState = (MutableState) third;
            Function0 onDismiss = (Function0) fourth;
            Function1 onConfirm = (Function1) fifth;
            d61 column = (d61) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // Calling getClass() makes a null column scope throw a NullPointerException.
            column.getClass();
            // Only bits 1 and 16 are tested. Changed 16 gives 16 and skips the body; changed 17
            // gives 17 and runs it.
            boolean shouldRun = (changed & 0x11) != 16;
            jh3 impl = jh3.of(composer);
            if (impl.S(changed & 1, shouldRun)) {
               Modifier columnModifier = pzc.o0(pzc.l0(u6c.I(uu9.e(modifier, 1.0F)), 24.0F, 16.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
               c61 columnPolicy = a61.a(new xs(16.0F, true, new rf()), e48.I, impl, 6);
               int keyHash = Long.hashCode(impl.T);
               CompositionLocalMap locals = impl.l();
               Modifier materialized = pzc.f0(impl, columnModifier);
               ib1.j.getClass();
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               Function2 setPolicy = e48.S;
               ct4.N(columnPolicy, impl, setPolicy);
               Function2 setLocals = e48.R;
               ct4.N(locals, impl, setLocals);
               Integer boxedHash = keyHash;
               Function2 setHash = e48.V;
               ct4.N(boxedHash, impl, setHash);
               bu0 reuse = e48.W;
               ct4.I(impl, reuse);
               Function2 setModifier = e48.P;
               ct4.N(materialized, impl, setModifier);
               hi2 typographyLocal = m0b.a;
               TextStyle titleStyle = ((k0b) impl.j(typographyLocal)).g;
               ela.d(title, null, Colors.primaryText, 0L, null, ac3.F, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 1572864, 0, 131002);
               TextStyle messageStyle = ((k0b) impl.j(typographyLocal)).k;
               ela.d(message, null, Colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, impl, 0, 0, 131066);
               // The field always shows textState's current value. Its change callback,
               // StateUpdateLambda with tag 16 over textState, is built only on the first pass,
               // because no input is checked before it.
               String value = (String) textState.getValue();
               Modifier fieldModifier = uu9.e(modifier, 1.0F);
               Object onValueChange = impl.P();
               if (onValueChange == empty) {
                  onValueChange = new StateUpdateLambda(textState, 16);
                  impl.l0(onValueChange);
               }

               wt4.a(value, (Function1) onValueChange, fieldModifier, false, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, impl, 432, 12582912, 8257528);
               Modifier rowModifier = vm5.q(modifier, 8.0F, impl, modifier, 1.0F);
               ek8 rowPolicy = dk8.a(new xs(12.0F, true, new rf()), e48.F, impl, 6);
               int rowHash = Long.hashCode(impl.T);
               CompositionLocalMap rowLocals = impl.l();
               Modifier rowMaterialized = pzc.f0(impl, rowModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               ct4.N(rowPolicy, impl, setPolicy);
               ct4.N(rowLocals, impl, setLocals);
               xb1.s(rowHash, impl, setHash, impl, reuse);
               ct4.N(rowMaterialized, impl, setModifier);
               // The weight 1.0 is positive, so the check passes. The comparison with
               // Float.MAX_VALUE leaves it at 1.0 for mf4.
               if (!(1.0F > 0.0)) {
                  j14.a("invalid weight; must be greater than zero");
               }

               // onDismiss is passed to ak3.P unwrapped, together with false and auc.c.
               ak3.P(onDismiss, new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null, null, auc.c, impl, 805306368, 508);
               // The confirm action is rebuilt only when onConfirm changes or nothing is stored
               // yet. It pairs onConfirm with textState through StateCallbackLambda tag 2.
               boolean confirmChanged = impl.f(onConfirm);
               Object onClick = impl.P();
               if (confirmChanged || onClick == empty) {
                  onClick = new StateCallbackLambda(onConfirm, textState, 2);
                  impl.l0(onClick);
               }

               Function0 confirmAction = (Function0) onClick;
               if (!(1.0F > 0.0)) {
                  j14.a("invalid weight; must be greater than zero");
               }

               // ak3.K gets true in the slot where the dismiss call passed false, and auc.d in
               // place of auc.c.
               ak3.K(confirmAction, new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), true, null, null, null, null, null, auc.d, impl, 805306368, 504);
               impl.p(true);
               impl.p(true);
            } else {
               impl.V();
            }

            return unit;
         }
         case 2: {
            String categoryKey = (String) second;
            Map names = (Map) fifth;
            Function2 onItemAction = (Function2) fourth;
            SharedStateViewModel viewModel = (SharedStateViewModel) third;
            State itemsState = (State) first;
            sg4 scope = (sg4) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // Calling getClass() makes a null scope throw a NullPointerException.
            scope.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            jh3 impl = jh3.of(composer);
            if (impl.S(changed & 1, shouldRun)) {
               // The flow is looked up again only when categoryKey changes or nothing is stored,
               // so switching keys swaps in that category's flow.
               boolean keyChanged = impl.f(categoryKey);
               Object flow = impl.P();
               if (keyChanged || flow == empty) {
                  // entries keeps one flow per categoryKey on the view model. A key seen before
                  // reuses its flow across compositions and across callers that share viewModel.
                  LinkedHashMap entries = viewModel.entries;
                  Object cachedFlow = entries.get(categoryKey);
                  if (cachedFlow == null) {
                     CategoryIds.INSTANCE.getClass();
                     // A null alias leaves lookupKey equal to categoryKey. The id is always taken
                     // from the original categoryKey, not from the alias.
                     String alias = CategoryIds.aliasOf(categoryKey);
                     String lookupKey = alias == null ? categoryKey : alias;
                     long id = CategoryIds.idOf(categoryKey);
                     // The new flow wraps a FavoriteToggleCoroutine over lookupKey and id against
                     // viewModel.cache, built through d83.b and yy4.u with pza.z(viewModel). It is
                     // stored in entries before it is used.
                     cachedFlow = yy4.u(d83.b(viewModel.cache, new FavoriteToggleCoroutine(null, viewModel, lookupKey, id)), pza.z(viewModel));
                     entries.put(categoryKey, cachedFlow);
                  }

                  flow = (Flow) cachedFlow;
                  impl.l0(flow);
               }

               // jj4.a turns the cached flow into the value that LoadableSection receives beside
               // the title.
               hj4 state = jj4.a((Flow) flow, impl);
               // The title falls back in three steps: names[categoryKey], then names[alias] when
               // an alias exists, then categoryKey itself. For example, key "x" with no entry and
               // no alias shows "x".
               String title = (String) names.get(categoryKey);
               if (title == null) {
                  CategoryIds.INSTANCE.getClass();
                  String alias = CategoryIds.aliasOf(categoryKey);
                  if (alias != null) {
                     title = (String) names.get(alias);
                  } else {
                     title = null;
                  }

                  if (title == null) {
                     title = categoryKey;
                  }
               }

               Map items = (Map) itemsState.getValue();
               // onItemAction is wrapped in FunctionAdapterLambda tag 9 to fill LoadableSection's
               // Function1 slot. The wrapper is rebuilt only when onItemAction changes.
               boolean actionChanged = impl.f(onItemAction);
               Object onItem = impl.P();
               if (actionChanged || onItem == empty) {
                  onItem = new FunctionAdapterLambda(onItemAction, 9);
                  impl.l0(onItem);
               }

               Function1 itemHandler = (Function1) onItem;
               // The refresh callback depends on both viewModel and categoryKey, so a change to
               // either yields a new LambdaDispatcher with tag 24.
               boolean refreshChanged = impl.h(viewModel) | impl.f(categoryKey);
               Object onRefresh = impl.P();
               if (refreshChanged || onRefresh == empty) {
                  onRefresh = new LambdaDispatcher(24, viewModel, categoryKey);
                  impl.l0(onRefresh);
               }

               MediaCardsKt.LoadableSection(title, state, items, itemHandler, (Function1) onRefresh, impl, 64);
            } else {
               impl.V();
            }

            return unit;
         }
         default: {
            ScrollState scrollState = (ScrollState) first;
            Iterable options = (List) second;
            SortOrder selected = (SortOrder) fourth;
            Function1 onSelect = (Function1) fifth;
            Function0 onDismiss = (Function0) third;
            d61 column = (d61) arg0;
            Composer composer = (Composer) arg1;
            int changed = (Integer) arg2;
            // Calling getClass() makes a null column scope throw a NullPointerException.
            column.getClass();
            boolean shouldRun = (changed & 0x11) != 16;
            int skipFlag = changed & 1;
            jh3 impl = jh3.of(composer);
            if (impl.S(skipFlag, shouldRun)) {
               // Four node blocks follow in order: outer column, header column, row, and options
               // column. Each opens with the same policy, locals, hash and modifier sequence.
               Modifier outerModifier = pzc.o0(uu9.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
               vs top = xwb.c;
               nb0 start = e48.I;
               c61 outerPolicy = a61.a(top, start, impl, 0);
               int keyHash = Long.hashCode(impl.T);
               CompositionLocalMap locals = impl.l();
               Modifier materialized = pzc.f0(impl, outerModifier);
               ib1.j.getClass();
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               Function2 setPolicy = e48.S;
               ct4.N(outerPolicy, impl, setPolicy);
               Function2 setLocals = e48.R;
               ct4.N(locals, impl, setLocals);
               Integer boxedHash = keyHash;
               Function2 setHash = e48.V;
               ct4.N(boxedHash, impl, setHash);
               bu0 reuse = e48.W;
               ct4.I(impl, reuse);
               Function2 setModifier = e48.P;
               ct4.N(materialized, impl, setModifier);
               Modifier headerModifier = pzc.l0(uu9.e(modifier, 1.0F), 24.0F, 16.0F);
               c61 headerPolicy = a61.a(top, start, impl, 0);
               int headerHash = Long.hashCode(impl.T);
               CompositionLocalMap headerLocals = impl.l();
               Modifier headerMaterialized = pzc.f0(impl, headerModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               ct4.N(headerPolicy, impl, setPolicy);
               ct4.N(headerLocals, impl, setLocals);
               xb1.s(headerHash, impl, setHash, impl, reuse);
               ct4.N(headerMaterialized, impl, setModifier);
               ob0 centerVertically = e48.G;
               ek8 rowPolicy = dk8.a(xwb.a, centerVertically, impl, 48);
               int rowHash = Long.hashCode(impl.T);
               CompositionLocalMap rowLocals = impl.l();
               Modifier rowMaterialized = pzc.f0(impl, modifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               ct4.N(rowPolicy, impl, setPolicy);
               ct4.N(rowLocals, impl, setLocals);
               xb1.s(rowHash, impl, setHash, impl, reuse);
               ct4.N(rowMaterialized, impl, setModifier);
               ImageVector sortIcon = h85.r();
               // The sort icon comes from h85.r(), is tinted with Colors.accent and is sized
               // through uu9.o(modifier, 24.0F).
               long tint = Colors.accent(impl);
               ow3.a(sortIcon, null, uu9.o(modifier, 24.0F), tint, impl, 432, 0);
               ws4.g(impl, uu9.o(modifier, 12.0F));
               String sortLabel = p15.H(impl, R.string.sort_by);
               TextStyle labelStyle = ((k0b) impl.j(m0b.a)).g;
               ela.d(sortLabel, null, Colors.primaryText, 0L, null, ac3.F, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 1572864, 0, 131002);
               impl.p(true);
               impl.p(true);
               // oh0.o sits between the header and the options and takes f51.c(0.2F,
               // Colors.secondaryText) as its color argument.
               oh0.o(null, 0.0F, f51.c(0.2F, Colors.secondaryText), impl, 0, 3);
               // The options column is tied through gh.E to the scrollState that the caller passed
               // in. Scroll position therefore lives outside this lambda.
               Modifier optionsModifier = pzc.m0(gh.E(vm5.q(modifier, 8.0F, impl, modifier, 1.0F), scrollState, true), 16.0F, 0.0F, 2);
               c61 optionsPolicy = a61.a(new xs(8.0F, true, new rf()), start, impl, 6);
               int optionsHash = Long.hashCode(impl.T);
               CompositionLocalMap optionsLocals = impl.l();
               Modifier optionsMaterialized = pzc.f0(impl, optionsModifier);
               impl.f0();
               if (impl.S) {
                  impl.k(nodeFactory);
               } else {
                  impl.o0();
               }

               ct4.N(optionsPolicy, impl, setPolicy);
               ct4.N(optionsLocals, impl, setLocals);
               xb1.s(optionsHash, impl, setHash, impl, reuse);
               ct4.N(optionsMaterialized, impl, setModifier);
               impl.b0(846848387);
               // Each Pair gives a SortOrder and its label. A row is marked selected only when its
               // SortOrder is the same constant as selected, so a selected value missing from
               // options marks no row.
               for (Pair option : (Iterable<Pair>) options) {
                  SortOrder sortMode = (SortOrder) option.getFirst();
                  String label = (String) option.getSecond();
                  boolean isSelected = sortMode == selected;
                  // The row's click action is rebuilt when onSelect, the option's ordinal or
                  // onDismiss changes. It is an ActionTask2 with tag 27 over those three values.
                  boolean invalid = impl.f(onSelect) | impl.d(sortMode.ordinal()) | impl.f(onDismiss);
                  Object onClick = impl.P();
                  if (invalid || onClick == empty) {
                     onClick = new ActionTask2(onSelect, sortMode, onDismiss, 27);
                     impl.l0(onClick);
                  }

                  // An empty options list draws no rows, but the header and separator above still
                  // appear.
                  ParcelWriter.OptionRow(label, isSelected, (Function0) onClick, impl, 0);
               }

               ts7.x(impl, false, true, true);
            } else {
               impl.V();
            }

            return unit;
         }
      }
   }
}
