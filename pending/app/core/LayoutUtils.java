/*
 * Holds a zero-sized default MeasuredLine with its empty state, a helper that turns an item index
 * into a scroll offset clamped at zero, and a composable helper that remembers a PagerStateHolder.
 */
package app.core;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

public abstract class LayoutUtils {
   public static final EmptyLayoutState DEFAULT_STATE = new EmptyLayoutState(0);
   public static final MeasuredLine DEFAULT_CONFIG;

   static {
      ComposeColors scope = ComposeColors.DEFAULT_SCOPE;
      LayoutSlot slot = new LayoutSlot(2);
      CoroutineScope taskScope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
      long constraints = SizeConstraints.of(0, 0, 0, 0, 15);
      int ignored = ((5 ^ 0) & 0 | 0) << 0 << 0;
      DEFAULT_CONFIG = new MeasuredLine(0, 0, 0, 0, 0, 0, scope, slot, taskScope, DEFAULT_STATE, constraints);
   }

   public static final long computeTrailingOffset(MeasuredLine line, int index) {
      int spacing = line.spacing;
      // Example: index 5, itemSize 100, spacing 10 and no padding give 5 * 110 - 10 = 540.
      long offset = (long)index * (line.itemSize + spacing) + -line.beforeContentPadding + line.afterContentPadding - spacing;
      // The viewport size is packed as width in the high and height in the low 32 bits.
      int viewport = (int)(line.orientation == ScrollAxis.Horizontal ? line.packedSize() >> 32 : line.packedSize() & 0xffffffffL);
      long trailing = offset - (viewport - RangesKt.coerceIn(0, 0, viewport));
      // With a viewport of 300 the example yields 240, and offsets short of the viewport clamp to
      // zero.
      if (trailing < 0L) {
         return 0L;
      }

      return trailing;
   }

   public static final PagerStateHolder rememberLayoutState(int initialPage, Function0 pageCount, Composer composer, int defaults) {
      // Bit 1 of defaults means the caller omitted initialPage, so it falls back to 0.
      if ((defaults & 1) != 0) {
         initialPage = 0;
      }

      Object[] inputs = new Object[0];
      StateSaver saver = PagerStateHolder.SAVER;
      // The non-short-circuit | makes all three comparisons run, so the composer records every
      // slot on each pass.
      boolean changed = (UiComposerImpl.of(composer)).changedInt(initialPage) | (UiComposerImpl.of(composer)).changedFloat(0.0F) | (UiComposerImpl.of(composer)).changed(pageCount);
      UiComposerImpl impl = UiComposerImpl.of(composer);
      Object factory = impl.rememberedValue();
      if (changed || factory == ComposerEmpty.EMPTY) {
         factory = new InitialStateLambda(initialPage, pageCount, 3);
         impl.updateRememberedValue(factory);
      }

      PagerStateHolder state = (PagerStateHolder)Equality.rememberSaveable(inputs, saver, (Function0)factory, impl, 0);
      // Runs on every composition so that a restored state still sees the latest pageCount.
      state.pageCountState.setValue(pageCount);
      return state;
   }
}
