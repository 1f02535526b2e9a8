/*
 * Composable content lambda that draws a surface-styled box and composes the supplied content
 * inside it. Each call checks the changed flags to decide whether to run or skip. When it runs, it
 * derives a surface color, converts the padding to pixels with the current Density, and chains
 * surface, semantics and pointer-input modifiers. It then emits a layout node with a box measure
 * policy and finishes by composing loggedInNetworkContent. The two remembered values sit in the
 * composer's slot table, so they must be read in the same order on every run.
 */
package app.core;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;

public final class DraggableContent implements Function2 {
   public final Modifier modifier;
   public final Shape shape;
   public final long dragRange;
   public final float size;
   public final BorderSpec dragOffsetY;
   public final float padding;
   public final ClientConfig loggedInNetworkContent;

   public DraggableContent(Modifier modifier, Shape shape, long dragRange, float size, BorderSpec dragOffsetY, float padding, ClientConfig loggedInNetworkContent) {
      this.modifier = modifier;
      this.shape = shape;
      this.dragRange = dragRange;
      this.size = size;
      this.dragOffsetY = dragOffsetY;
      this.padding = padding;
      this.loggedInNetworkContent = loggedInNetworkContent;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composerRef = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The low two bits of changed hold the parent's change state. A value of 2 there means
      // nothing changed, so the body may be skipped: for example changed = 6 gives 6 & 3 = 2, so
      // shouldRender is false.
      boolean shouldRender = (changed & 3) != 2;
      int changedLowBit = changed & 1;
      UiComposerImpl composer = UiComposerImpl.of(composerRef);
      // shouldExecute combines the low bit of changed with shouldRender. When it returns false,
      // control drops to skipToGroupEnd at the bottom.
      boolean executing = composer.shouldExecute(changedLowBit, shouldRender);
      Unit unit = Unit.INSTANCE;
      if (executing) {
         // The color comes from dragRange and size through SurfaceUtil, which also needs the
         // composer, so it is recomputed inside composition on every executing call.
         long color = SurfaceUtil.surfaceColor(this.dragRange, this.size, composer);
         Object density = composer.consume(UiLocals.density);
         float padding = this.padding;
         // The same padding value yields more pixels on a denser screen because toPx scales it by
         // the current Density.
         float paddingPx = ((Density)density).toPx(padding);
         Modifier surfaceModifier = SurfaceUtil.surfaceModifier(this.modifier, this.shape, color, this.dragOffsetY, paddingPx);
         // rememberedValue returns ComposerEmpty.value only on the first composition. Only then is
         // the semantics block created and stored, and later runs reuse the stored instance.
         Object semanticsBlock = composer.rememberedValue();
         Object empty = ComposerEmpty.value;
         if (semanticsBlock == empty) {
            semanticsBlock = new WorkerFactoryHolder(6);
            composer.updateRememberedValue(semanticsBlock);
         }

         Modifier semanticsModifier = SemanticsUtil.semantics(surfaceModifier, false, (Function1)semanticsBlock);
         // This uses the same remember pattern: the shared PointerHandlers.DEFAULT is stored once,
         // and Unit is passed as the pointer-input key.
         Object pointerHandler = composer.rememberedValue();
         if (pointerHandler == empty) {
            pointerHandler = PointerHandlers.DEFAULT;
            composer.updateRememberedValue(pointerHandler);
         }

         Modifier pointerModifier = PointerInputUtil.pointerInput(semanticsModifier, unit, (PointerInputEventHandler)pointerHandler);
         MeasurePolicy measurePolicy = BoxLayout.measurePolicy(ComposeColors.defaultAlignment, true);
         // The key hash and local map are captured before the node is started, so they describe
         // this position in the tree and are written into the node below.
         int keyHash = ComposeKeys.currentKeyHash(composer);
         CompositionLocalMap localMap = composer.currentLocalMap();
         Modifier materialized = ModifierMaterializer.materialize(composer, pointerModifier);
         ComposerLocals.companion.getClass();
         // While inserting, a new node is created from the factory. Otherwise the existing node is
         // reused and only its properties are updated.
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(ComposeDestinations.nodeFactory);
         } else {
            composer.useNode();
         }

         MathUtils.update(measurePolicy, composer, ComposeColors.setMeasurePolicy);
         MathUtils.update(localMap, composer, ComposeColors.setLocalMap);
         NodeSetter keyHashSetter = ComposeColors.setCompositeKeyHash;
         // The composite key hash is written only on insertion or when the stored value differs
         // from keyHash, which avoids a redundant write on an unchanged recomposition.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeStrings.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
         }

         MathUtils.update(materialized, composer, ComposeColors.setModifier);
         // The content is composed last, after every node property is set, so it becomes the child
         // of the box node emitted above.
         StringBuilderUtils.endContent(0, this.loggedInNetworkContent, composer, true);
         return unit;
      }

      // On the skipped path the group's stored state is kept as it is, and Unit is still returned.
      composer.skipToGroupEnd();
      return unit;
   }
}
