/*
 * Routes data loads and database access to one of two stores chosen by kind. A kind of 0 selects
 * LocalContentStore, and any other value selects RemoteContentStore.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class DelegatingSource implements DataProvider, ContentRequester {
    public final int kind;
	   public final Object delegate;

   /**
    * The delegate must be a LocalContentStore when kind is 0 and a RemoteContentStore otherwise; a
    * mismatch throws ClassCastException on the first loadData or getDatabase call.
    */
   public DelegatingSource(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object loadData(String key, Function1 callback, SuspendContinuation continuation) {
      switch(this.kind) {
      case 0: 
         return ((LocalContentStore)this.delegate).fetch(key, callback, continuation);
      default: 
         return ((RemoteContentStore)this.delegate).fetch(key, callback, continuation);
     }
   }

   @Override
   public final SQLiteConnection getDatabase() {
      switch(this.kind) {
      case 0: 
         return ((LocalContentStore)this.delegate).database;
      default: 
         return ((RemoteContentStore)this.delegate).database;
		}
	}
}
