/*
 * Function2 of composer and flags that calls PlayerUtils.renderImage again with the values
 * captured at construction, passing along the composer it receives.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class TextFieldInvoker implements Function2 {
   public final Modifier style;
   public final KeyedCacheEntry textState;
   public final KeyboardSpec keyboard;
   public final ClientConfig spec;
   public final ValueCallback onChange;
   public final ValueCallback onDone;
   public final Alignment3 focusRequester;
   public final String text;
   public final int widthArg;
   public final int heightArg;

   public TextFieldInvoker(KeyedCacheEntry textState, String text, Modifier style, ValueCallback onChange, ValueCallback onDone, Alignment3 focusRequester, KeyboardSpec keyboard, ClientConfig spec, int widthArg, int heightArg) {
      this.textState = textState;
      this.text = text;
      this.style = style;
      this.onChange = onChange;
      this.onDone = onDone;
      this.focusRequester = focusRequester;
      this.keyboard = keyboard;
      this.spec = spec;
      this.widthArg = widthArg;
      this.heightArg = heightArg;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // The change flags passed on come from widthArg with bit 0 forced on before
      // updateChangedFlags; for example, 4 becomes 5. heightArg goes through updateChangedFlags
      // and is passed as the defaults word.
      int changed = PlayerAppHelpers.updateChangedFlags(this.widthArg | 1);
      int defaults = PlayerAppHelpers.updateChangedFlags(this.heightArg);
      // Arguments follow the constructor's order, followed by the composer and the two computed
      // flag words.
      PlayerUtils.renderImage(
         this.textState, this.text, this.style, this.onChange, this.onDone, this.focusRequester, this.keyboard, this.spec, composer, changed, defaults
      );
      return Unit.INSTANCE;
   }
}
