/*
 * Base class for view models that own resources. Closeables are kept either by key in impl.map or
 * unkeyed in impl.closeables, and both are accessed under impl.lock. clear$lifecycle_viewmodel
 * marks the holder closed, closes every stored resource and then calls onCleared. Anything added
 * after that is closed at once instead of being stored.
 */
package app.core;

import java.io.Closeable;
import java.util.Iterator;

public abstract class CloseableViewModel {
   private final CloseableMap impl;

   public CloseableViewModel() {
      this.impl = new CloseableMap();
   }

   @InternalApi
   public void addCloseable(Closeable closeable) {
      closeable.getClass();
      CloseableMap impl = this.impl;
      if(impl != null) {
         if(impl.closed) {
            CloseableMap.closeQuietly(closeable);
         } else {
            synchronized(impl.lock) {
               impl.closeables.add(closeable);
            }
         }
      }

   }

   public void addCloseable(AutoCloseable closeable) {
      closeable.getClass();
      CloseableMap impl = this.impl;
      if(impl != null) {
         if(impl.closed) {
            CloseableMap.closeQuietly(closeable);
         } else {
            synchronized(impl.lock) {
               impl.closeables.add(closeable);
            }
         }
      }

   }

   public final void addCloseable(String key, AutoCloseable closeable) {
      key.getClass();
      closeable.getClass();
      CloseableMap impl = this.impl;
      if(impl != null) {
         if(impl.closed) {
            CloseableMap.closeQuietly(closeable);
         } else {
            AutoCloseable previous;
            synchronized(impl.lock) {
               // Storing under an existing key returns the earlier closeable, which is closed
               // after the lock is released; when the key is new, previous is null.
               previous = (AutoCloseable)impl.map.put(key, closeable);
            }

            CloseableMap.closeQuietly(previous);
         }
      }

   }

   public final void clear$lifecycle_viewmodel() {
      CloseableMap impl = this.impl;
      // closed is set before closing, so a second call skips the closing and goes straight to
      // onCleared, which runs on every call.
      if(impl != null && !impl.closed) {
         impl.closed = true;
         synchronized(impl.lock) {
            Iterator iterator = impl.map.values().iterator();

            while(iterator.hasNext()) {
               CloseableMap.closeQuietly((AutoCloseable)iterator.next());
            }

            iterator = impl.closeables.iterator();

            while(iterator.hasNext()) {
               CloseableMap.closeQuietly((AutoCloseable)iterator.next());
            }

            // Only the unkeyed list is emptied; keyed entries stay in the map after being closed,
            // so getCloseable can still return them.
            impl.closeables.clear();
         }
      }

      this.onCleared();
   }

   /**
    * Returns null for an unknown key; the cast to T is unchecked and only fails where the caller
    * uses the result.
    */
   public final <T extends AutoCloseable> T getCloseable(String key) {
      key.getClass();
      CloseableMap impl = this.impl;
      AutoCloseable closeable;
      if(impl != null) {
         synchronized(impl.lock) {
            closeable = (AutoCloseable)impl.map.get(key);
         }
      } else {
         closeable = null;
      }

      return (T) closeable;
   }

   public void onCleared() {
   }
}
