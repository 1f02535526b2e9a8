/*
 * Wraps one deferred action as a no-argument function. The kind field picks how target and
 * argument are cast, and flag picks the outcome. Every branch returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ActionTask implements Function0 {
   public final Object argument;
   public final boolean flag;
   public final int kind;
   public final Object target;

   /**
    * Fixes kind to 2, so invoke calls the two-argument callback with the item's value.
    */
   public ActionTask(Function2 callback, ToggleItem item, boolean flag) {
      this.kind = 2;
      this.target = callback;
      this.argument = item;
      this.flag = flag;
   }

   public ActionTask(boolean flag, Object target, Object argument, int kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      Object target = this.target;
      boolean flag = this.flag;
      switch(kind) {
      case 0:
         TagItem tag = (TagItem)argument;
         Repository tagRepository = (Repository)target;
         String value = tag.value;
         // A true flag removes the tag value and a false flag adds it; category entries below
         // follow the same rule with their key.
         if (flag) {
            tagRepository.remove(value);
         } else {
            tagRepository.add(value);
         }
         return unit;
      case 1:
         CategoryEntry entry = (CategoryEntry)argument;
         Repository entryRepository = (Repository)target;
         if (flag) {
            entryRepository.remove(entry.getKey());
         } else {
            entryRepository.add(entry.getKey());
         }
         return unit;
      // The callback receives the item's value and the negated flag, so a true flag passes false.
      case 2:
         ((Function2)target).invoke(((ToggleItem)argument).value, !flag);
         return unit;
      // Any other kind treats target as a one-argument function and calls it with the credit item
      // only when flag is true; otherwise nothing happens.
      default:
         if (flag) {
            ((Function1)target).invoke((TmdbPersonCreditItem)argument);
         }
         return unit;
      }
   }
}
