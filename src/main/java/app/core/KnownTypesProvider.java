/*
 * Implements four type-lookup interfaces and creates a KnownTypes of fixed type-name keys.
 * createKnownTypes fills a LongArrayStore with each key mapped to Boolean true, then wraps the
 * built store in KnownTypes. Each call builds a fresh store.
 */
package app.core;

public final class KnownTypesProvider implements KnownTypesSource, TypeNameProvider, TypeRegistry, TypeCatalog {
   public final AppComponent primary;
   public final RetainedComponent secondary;

   public KnownTypesProvider(AppComponent primary, RetainedComponent secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   // Builds the map of known type names, each flagged true.
   public final KnownTypes createKnownTypes() {
      // Checks that the expected size is non-negative before it sizes the store; 45 equals the
      // number of put calls below, so keep the two in step when keys change.
      ArgChecks.checkNonNegative(45, "expectedSize");
      LongArrayStore builder = new LongArrayStore(45, 6);
      // One boxed true is reused as the value for every key.
      Boolean flag = true;
      builder.put("t.mo0", flag);
      builder.put("t.wp0", flag);
      builder.put("t.b71", flag);
      builder.put("t.td2", flag);
      builder.put("t.ae2", flag);
      builder.put("t.vp2", flag);
      builder.put("t.mr2", flag);
      builder.put("t.hl3", flag);
      builder.put("t.vs4", flag);
      builder.put("t.gd5", flag);
      builder.put("t.ui5", flag);
      builder.put("t.zj5", flag);
      builder.put("t.bn5", flag);
      builder.put("t.fx5", flag);
      builder.put("t.wx5", flag);
      builder.put("t.tz5", flag);
      builder.put("t.b06", flag);
      builder.put("t.za6", flag);
      builder.put("t.mb6", flag);
      builder.put("t.xg6", flag);
      builder.put("t.zj6", flag);
      builder.put("t.gl6", flag);
      builder.put("t.bm6", flag);
      builder.put("t.jm6", flag);
      builder.put("t.jn6", flag);
      builder.put("t.gt6", flag);
      builder.put("t.pl7", flag);
      builder.put("t.no7", flag);
      builder.put("t.xq7", flag);
      builder.put("t.ud8", flag);
      builder.put("t.ff8", flag);
      builder.put("t.rx8", flag);
      builder.put("t.by8", flag);
      builder.put("t.a29", flag);
      builder.put("t.eq9", flag);
      builder.put("t.mv9", flag);
      builder.put("t.j1a", flag);
      builder.put("t.yba", flag);
      builder.put("t.hca", flag);
      builder.put("t.i4b", flag);
      builder.put("t.m9b", flag);
      builder.put("t.leb", flag);
      builder.put("t.veb", flag);
      builder.put("t.efb", flag);
      builder.put("t.ifb", flag);
      // The store from build(true) becomes the data of the returned KnownTypes.
      return new KnownTypes(builder.build(true));
   }
}
