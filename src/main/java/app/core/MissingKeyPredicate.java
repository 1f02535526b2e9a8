/*
 * Answers true when the given key is absent from the captured Bundle. Both variant branches run
 * the same containsKey check, and a null key throws a NullPointerException from getClass().
 */
package app.core;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function1;
public final class MissingKeyPredicate implements Function1 {
   public final int variant;
   public final Bundle bundle;

   public MissingKeyPredicate(int variant, Bundle bundle) {
      this.variant = variant;
      this.bundle = bundle;
   }

   @Override
   public final Object invoke(Object key) {
      int variant = this.variant;
      BaseBundle bundle = this.bundle;
      String name = (String) key;
      boolean containsKey;
      switch (variant) {
         case 0:
            name.getClass();
            containsKey = bundle.containsKey(name);
            break;
         default:
            name.getClass();
            containsKey = bundle.containsKey(name);
      }

      return !containsKey;
   }
}
