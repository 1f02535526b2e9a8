/*
 * A keyed store of ViewModel instances that can clear all of them at once and prints its keys.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModel;

public final class obb {

   public final LinkedHashMap a = new LinkedHashMap();

   public final void a() {
      // Copies the map and empties the store before calling each model's clear, so a clear
      // callback that uses this store finds it empty and cannot disturb the loop.
      Map snapshot = MapsKt.toMap(this.a);
      this.a.clear();
      Iterator iterator = ((Iterable)snapshot.values()).iterator();

      while(iterator.hasNext()) {
         ((ViewModel)iterator.next()).clear$lifecycle_viewmodel_release();
      }

   }

   @Override
   public final String toString() {
      String name = Reflection.getOrCreateKotlinClass(obb.class).getSimpleName();
      if(name == null) {
         name = "ViewModelStore";
      }

      int hash = this.hashCode();
      CharsKt.checkRadix(16);
      // Writes the hash as lowercase hex, so 255 becomes ff and a negative hash gets a leading
      // minus. The keys are copied into a set for printing.
      String hex = Integer.toString(hash, 16);
      Set keys = CollectionsKt.toSet((Iterable)this.a.keySet());
      return name + "@" + hex + "(keys=" + keys + ")";
   }
}
