/*
 * Holds URIs by string key for one UriGroup, along with a selected key and a list of indices. It
 * starts with one key mapped to one URI, and that key selected.
 */
package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;

public final class MultiUriHolder {
   public final ArrayList indices;
   public final UriGroup source;
   public String currentKey;
   public final HashMap uriMap;

   public MultiUriHolder(UriGroup source, String key, Uri uri, int index) {
      this.source = source;
      HashMap map = new HashMap();
      map.put(key, uri);
      this.uriMap = map;
      this.currentKey = key;
      this.indices = new ArrayList();
      // An index of -1 stands for none, leaving the index list empty.
      if (index != -1) {
         this.indices.add(index);
      }
   }

   public final FrozenSet getKeys() {
      return FrozenSet.copyOf(this.uriMap.keySet());
   }

   /**
    * Looks up the URI for currentKey, which the constructor sets to a key present in the map.
    */
   public final Uri getCurrentUri() {
      Uri uri = (Uri)this.uriMap.get(this.currentKey);
      // throws if no URI is stored under the current key
      uri.getClass();
      return uri;
   }
}
