/*
 * Composable body that draws a box clipped to the indicator shape, sized with sizeIn from 40 and
 * strokeWidth. It runs the wrapped content inside the box with the content color set to
 * containerColor and the text style set to a theme style. It follows a fixed node sequence: open a
 * reusable node, create or reuse it, then set measure policy, locals, key hash and modifier. It
 * then runs the children and closes the group.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ProgressIndicatorContent implements Function2 {
   public final float strokeWidth;
   public final long containerColor;
   public final ComposableLambda content;

   public ProgressIndicatorContent(float strokeWidth, long containerColor, ComposableLambda content) {
      this.strokeWidth = strokeWidth;
      this.containerColor = containerColor;
      this.content = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bits 0b10 without the force bit mean no input changed, and only then can shouldExecute let
      // the body skip.
      boolean shouldRender = (changed & 3) != 2;
      int forced = changed & 1;
      ComposerImpl engine = ComposerImpl.of(composer);
      if (engine.shouldExecute(forced, shouldRender)) {
         Shape shape = ProgressIndicator.SHAPE;
         float minHeight = this.strokeWidth;
         Modifier modifier = ModifierKt.clip(SizeModifiers.sizeIn(EmptyModifier.INSTANCE, 40.0F, minHeight, 8), ProgressIndicator.SHAPE);
         MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(LayoutConstants.TOP_START, false);
         int keyHash = ButtonKt.currentCompositeKeyHash(engine);
         CompositionLocalMap localMap = engine.currentLocalMap();
         Modifier materialized = ModifierKt.materialize(engine, modifier);
         engine.startReusableNode();
         if (engine.inserting) {
            engine.createNode(LayoutNodeFactories.CONSTRUCTOR);
         } else {
            engine.useNode();
         }

         NodeUpdater.set(measurePolicy, engine, LayoutConstants.SET_MEASURE_POLICY);
         NodeUpdater.set(localMap, engine, LayoutConstants.SET_LOCAL_MAP);
         NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
         // The key hash is written only on insert or when the remembered value differs from it, so
         // an unchanged hash causes no node write.
         if (engine.inserting || !Intrinsics.areEqual(engine.rememberedValue(), keyHash)) {
            NodeUpdates.set(keyHash, engine, setKeyHash);
         }

         NodeUpdater.set(materialized, engine, LayoutConstants.SET_MODIFIER);
         // Both values go into one provide call, so the content sees the container color as its
         // content color together with the resolved CONTENT text style.
         ProvidedValue[] values = new ProvidedValue[2];
         TextStyle textStyle = TypeScales.resolve(TextStyleToken.CONTENT, engine);
         values[0] = ContentColors.LOCAL.provides(new ColorValue(this.containerColor));
         values[1] = Texts.LOCAL_STYLE.provides(textStyle);
         LocalProviders.provide(values, this.content, engine, 8);
         engine.endGroup(true);
      } else {
         // A skip leaves the box and its content as already composed.
         engine.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
