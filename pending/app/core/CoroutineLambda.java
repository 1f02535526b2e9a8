/*
 * A callback that, when called with a CustomCategory, launches a coroutine in the held scope and
 * returns Unit. The coroutine runs a ChannelCollectBlock built from the view model, the category
 * and the six held MutableValue instances. The kind only chooses the last number passed to the
 * block: kind 0 passes 0 and every other kind passes 1. invoke returns without waiting for the
 * launched coroutine, so any work done by the block happens after the call returns.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class CoroutineLambda implements Function1 {
   public final int kind;
   public final CoroutineScope scope;
   public final SeriesViewModel viewModel;
   public final MutableValue firstValue;
   public final MutableValue secondValue;
   public final MutableValue thirdValue;
   public final MutableValue fourthValue;
   public final MutableValue fifthValue;
   public final MutableValue sixthValue;

   public CoroutineLambda(CoroutineScope scope, SeriesViewModel viewModel, MutableValue firstValue, MutableValue secondValue, MutableValue thirdValue, MutableValue fourthValue, MutableValue fifthValue, MutableValue sixthValue, int kind) {
      this.kind = kind;
      this.scope = scope;
      this.viewModel = viewModel;
      this.firstValue = firstValue;
      this.secondValue = secondValue;
      this.thirdValue = thirdValue;
      this.fourthValue = fourthValue;
      this.fifthValue = fifthValue;
      this.sixthValue = sixthValue;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Object result;
      Unit unit;
      // Kind 1 and every other nonzero kind take the same path; only kind 0 differs, and only by
      // passing 0 instead of 1 to the block.
      if(kind != 0) {
         if(kind == 1) {
            CustomCategory category = (CustomCategory)value;
            // A null category throws NullPointerException here, so nothing is launched for it.
            category.getClass();
            CoroutineLauncher.launch$default(this.scope, null, null, new ChannelCollectBlock(this.viewModel, category, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.sixthValue, null, 1), 3);
            result = Unit.INSTANCE;
            return result;
         }

         CustomCategory otherCategory = (CustomCategory)value;
         otherCategory.getClass();
         CoroutineLauncher.launch$default(this.scope, null, null, new ChannelCollectBlock(this.viewModel, otherCategory, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.sixthValue, null, 1), 3);
         unit = Unit.INSTANCE;
      } else {
         CustomCategory firstCategory = (CustomCategory)value;
         firstCategory.getClass();
         CoroutineLauncher.launch$default(this.scope, null, null, new ChannelCollectBlock(this.viewModel, firstCategory, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, this.fifthValue, this.sixthValue, null, 0), 3);
         unit = Unit.INSTANCE;
      }

      result = unit;
      return result;
   }
}
