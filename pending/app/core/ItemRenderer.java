/*
 * Composable body of a poster card in a Box, for a MovieItem or a SeriesItem. Both branches run
 * the same steps. They draw a 2:3 poster, a rating badge at the top start, and a favorite toggle
 * at the top end that runs onClick. For partial progress they add a percentage label and a thin
 * bar along the bottom. compact enlarges the badge and toggle, and highlighted goes to the toggle
 * icon. Each optional part opens a replace group with its own fixed key even when it draws
 * nothing, which keeps the group structure stable as inputs change.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class ItemRenderer implements Function3 {
   // 0 renders a movie poster card, any other value a series poster card
   public final int variant;
   /**
    * Cast to MovieItem when variant is 0 and to SeriesItem otherwise. A mismatched type throws
    * ClassCastException during composition.
    */
   public final Object item;
   /**
    * Click action of the favorite toggle surface; the poster itself gets no click handler here.
    */
   public final Function0 onClick;
   /**
    * true picks 34 and 2.5 for the rating badge and 38 for the toggle; false picks 28, 2.0 and 32.
    */
   public final boolean compact;
   /**
    * Read as a fraction. The overlay shows only for values strictly between 0.05 and 0.95, and
    * null shows nothing.
    */
   public final Float progress;
   /**
    * Only the exact string "percentage" adds the text label. Any other value, null included, keeps
    * just the bar.
    */
   public final String progressType;
   /**
    * Forwarded to the toggle's icon content only.
    */
   public final boolean highlighted;

   public ItemRenderer(Object item, Function0 onClick, boolean compact, Float progress, String progressType, boolean highlighted, int variant) {
      this.variant = variant;
      this.item = item;
      this.onClick = onClick;
      this.compact = compact;
      this.progress = progress;
      this.progressType = progressType;
      this.highlighted = highlighted;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
      NodeFactory nodeFactory = LayoutNodeFactories.CONSTRUCTOR;
      Modifier modifier = EmptyModifier.INSTANCE;
      boolean highlighted = this.highlighted;
      String progressType = this.progressType;
      Float progress = this.progress;
      boolean compact = this.compact;
      Object item = this.item;
      switch (variant) {
         case 0: {
            MovieItem movie = (MovieItem)item;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // Only when (changed & 0x11) equals 16 may the body skip, since that pattern marks
            // unchanged inputs with no forced run. shouldExecute also weighs the force bit changed
            // & 1.
            boolean shouldRender = (changed & 0x11) != 16;
            ComposerEngine engine = (ComposerEngine)composer;
            if (engine.shouldExecute(changed & 1, shouldRender)) {
               Alignment topStart = LayoutConstants.TOP_START;
               MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(topStart, false);
               // The compound key hash of this position reaches the node through SET_KEY_HASH and
               // APPLY_KEY_HASH below.
               int keyHash = Long.hashCode(engine.compoundKeyHash);
               CompositionLocalMap localMap = engine.currentLocalMap();
               Modifier materialized = ModifierKt.materialize(engine, modifier);
               // Opens the card's box node, which is created while inserting and reused otherwise.
               // It then receives measure policy, locals, key hash and modifier in that order. The
               // matching endGroup(true) at the end of this branch closes it, so every draw call
               // in between lands inside the box.
               engine.startReusableNode();
               if (engine.inserting) {
                  engine.createNode(nodeFactory);
               } else {
                  engine.useNode();
               }

               NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
               NodeUpdater.set(measurePolicy, engine, setMeasurePolicy);
               NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
               NodeUpdater.set(localMap, engine, setLocalMap);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
               NodeUpdater.set(keyHashValue, engine, setKeyHash);
               Function2 applyKeyHash = LayoutConstants.APPLY_KEY_HASH;
               NodeUpdater.apply(engine, applyKeyHash);
               NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
               NodeUpdater.set(materialized, engine, setModifier);
               String posterUrl = movie.getPosterUrl();
               String title = movie.getTitle();
               // Full width with aspect ratio 0.6666667 (width over height) makes the poster 1.5
               // times as tall as it is wide; e.g. a 120-wide card gets a 180-tall poster.
               Modifier posterModifier = ComposeUtils.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.6666667F, false);
               ContentScale crop = ScaleModes.CROP;
               PosterImages.render(posterUrl, title, posterModifier, MoviePosterSlots.LOADING, MoviePosterSlots.ERROR, crop, engine, 1597824);
               // The rating arrives as text. A null or unparsable string gives no rating; e.g.
               // "7.4" becomes 7.4 while "N/A" gives null.
               String ratingText = movie.getRating();
               Number rating;
               if (ratingText != null) {
                  rating = StringsKt.toFloatOrNull(ratingText);
               } else {
                  rating = null;
               }

               if (rating == null) {
                  // Distinct keys for the absent and present cases let the composer swap one shape
                  // for the other when a rating appears or disappears.
                  engine.startReplaceGroup(1348171580);
                  engine.endGroup(false);
               } else {
                  engine.startReplaceGroup(1348171581);
                  float ratingValue = rating.floatValue();
                  boolean showRating;
                  // The show-ratings setting is read only for positive ratings. A value of 0 or
                  // less hides the badge without consulting it, so 0.0 stays hidden even with the
                  // setting on.
                  if (ratingValue > 0.0F) {
                     engine.startReplaceGroup(1746186274);
                     showRating = (Boolean)engine.consume(DisplaySettings.LOCAL_SHOW_RATINGS);
                     engine.endGroup(false);
                  } else {
                     engine.startReplaceGroup(-1702799117);
                     engine.endGroup(false);
                     showRating = false;
                  }

                  if (showRating) {
                     engine.startReplaceGroup(-1702774901);
                     // The badge gets its own nested box at the top start with padding 6, built
                     // with the same node steps as the card box.
                     Modifier badgeModifier = ModifierKt.padding(boxScope.align(modifier, topStart), 6.0F);
                     MeasurePolicy badgePolicy = BoxLayouts.measurePolicy(topStart, false);
                     int badgeKeyHash = Long.hashCode(engine.compoundKeyHash);
                     CompositionLocalMap badgeLocalMap = engine.currentLocalMap();
                     Modifier badgeMaterialized = ModifierKt.materialize(engine, badgeModifier);
                     engine.startReusableNode();
                     if (engine.inserting) {
                        engine.createNode(nodeFactory);
                     } else {
                        engine.useNode();
                     }

                     NodeUpdater.set(badgePolicy, engine, setMeasurePolicy);
                     NodeUpdater.set(badgeLocalMap, engine, setLocalMap);
                     // Writes the badge key hash and applies it in one helper call, where the card
                     // box used two separate calls.
                     StringBuilderUtils.applyKeyHash(badgeKeyHash, engine, setKeyHash, engine, applyKeyHash);
                     NodeUpdater.set(badgeMaterialized, engine, setModifier);
                     RatingBadge.render(ratingValue, null, compact ? 34.0F : 28.0F, compact ? 2.5F : 2.0F, 0, engine, 0, 18);
                     // endGroup(true) closes the badge node, and the following endGroup(false)
                     // closes the showRating group.
                     engine.endGroup(true);
                     engine.endGroup(false);
                  } else {
                     engine.startReplaceGroup(-1702255961);
                     engine.endGroup(false);
                  }

                  // Closes the group opened for a present rating.
                  engine.endGroup(false);
               }

               // The toggle needs the show-favorites setting on and a category id other than
               // "__stalker_trending__". Items in that category never get a toggle, while a null
               // category id still passes.
               if ((Boolean)engine.consume(DisplaySettings.LOCAL_SHOW_FAVORITES) && !Intrinsics.areEqual(movie.getCategoryId(), "__stalker_trending__")) {
                  engine.startReplaceGroup(-787760183);
                  Modifier favoriteModifier = SizeModifiers.size(boxScope.align(modifier, LayoutConstants.TOP_END), compact ? 38.0F : 32.0F);
                  // The icon lambda is remembered under a key that differs from the one in the
                  // series branch.
                  ComposableLambda favoriteIcon = ComposableLambdas.remember(-1151564771, new ToggleIconContent(3, compact, highlighted), engine);
                  ComposeHelpers.renderSurfaceBox(this.onClick, favoriteModifier, false, null, null, favoriteIcon, engine, 1572864, 60);
                  engine.endGroup(false);
               } else {
                  engine.startReplaceGroup(1350196222);
                  engine.endGroup(false);
               }

               // Both bounds are exclusive: 0.5 shows the overlay, while 0.05, 0.95 and 0.97 do
               // not. A null progress short-circuits before unboxing.
               if (progress != null && progress > 0.05F && progress < 0.95F) {
                  // Opens the progress group; the label and the bar both sit inside it.
                  engine.startReplaceGroup(1350628672);
                  if (Intrinsics.areEqual(progressType, "percentage")) {
                     engine.startReplaceGroup(1350746875);
                     // The cast truncates, so progress 0.456 gives "45%", not "46%".
                     String percentText = ComposeStrings.concat((int)(progress * 100.0F), "%");
                     TextStyle textStyle = ((Typography)engine.consume(TypeScales.LOCAL)).getLabelSmall();
                     long textColor = ColorValue.WHITE;
                     FontWeight weight = TextWeight.SEMI_BOLD;
                     // A white semi-bold small label at the bottom end, on a 65% black background
                     // with rounded corners of 4.
                     Texts.text(percentText,
                           ModifierKt.paddingSymmetric(ComposeHelpers.withBackgroundShape(ModifierKt.paddingDefault(boxScope.align(modifier, LayoutConstants.BOTTOM_END), 0.0F, 0.0F, 4.0F, 6.0F, 3),
                           ColorValue.withAlpha(0.65F, ColorValue.BLACK), CornerShapes.rounded(4.0F)), 5.0F, 1.0F), textColor, 0L, null, weight, 0L, null, 0L,
                           0, false, 0, 0, null, textStyle, engine, 1573248, 0, 131000);
                     engine.endGroup(false);
                  } else {
                     engine.startReplaceGroup(1351386622);
                     engine.endGroup(false);
                  }

                  // The progress supplier is rebuilt only when progress differs from the last
                  // composition or nothing is stored yet. Otherwise the remembered one is reused
                  // and handed to the bar.
                  boolean progressChanged = engine.changed(progress);
                  Object progressLambda = engine.rememberedValue();
                  // EmptyMarker.EMPTY marks a slot with no stored value yet, as on first
                  // composition.
                  if (progressChanged || progressLambda == EmptyMarker.EMPTY) {
                     progressLambda = new ProgressSupplier(progress, 0);
                     engine.updateRememberedValue(progressLambda);
                  }

                  // The bar is full width and 3 high at the bottom center, drawn in the theme's
                  // primary color with 50% black as its second color.
                  ProgressBars.linear((Function0)progressLambda, boxScope.align(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 3.0F), LayoutConstants.BOTTOM_CENTER), ThemeColors.primary(engine), ColorValue.withAlpha(0.5F, ColorValue.BLACK), 0,
                        0.0F, null, engine, 3072);
                  engine.endGroup(false);
               } else {
                  engine.startReplaceGroup(1351826078);
                  engine.endGroup(false);
               }

               // Closes the card's box node.
               engine.endGroup(true);
            } else {
               // Skipping leaves the previously composed card in place.
               engine.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
         // Same steps and numbers as case 0, but for a SeriesItem, with its own poster placeholder
         // slots, group keys, and toggle and supplier arguments. A layout change made in one
         // branch is not picked up by the other.
         default: {
            SeriesItem series = (SeriesItem)item;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRender = (changed & 0x11) != 16;
            int forced = changed & 1;
            ComposerEngine engine = (ComposerEngine)composer;
            if (engine.shouldExecute(forced, shouldRender)) {
               Alignment topStart = LayoutConstants.TOP_START;
               MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(topStart, false);
               int keyHash = Long.hashCode(engine.compoundKeyHash);
               CompositionLocalMap localMap = engine.currentLocalMap();
               Modifier materialized = ModifierKt.materialize(engine, modifier);
               engine.startReusableNode();
               if (engine.inserting) {
                  engine.createNode(nodeFactory);
               } else {
                  engine.useNode();
               }

               NodeSetter setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
               NodeUpdater.set(measurePolicy, engine, setMeasurePolicy);
               NodeSetter setLocalMap = LayoutConstants.SET_LOCAL_MAP;
               NodeUpdater.set(localMap, engine, setLocalMap);
               Integer keyHashValue = keyHash;
               NodeSetter setKeyHash = LayoutConstants.SET_KEY_HASH;
               NodeUpdater.set(keyHashValue, engine, setKeyHash);
               Function2 applyKeyHash = LayoutConstants.APPLY_KEY_HASH;
               NodeUpdater.apply(engine, applyKeyHash);
               NodeSetter setModifier = LayoutConstants.SET_MODIFIER;
               NodeUpdater.set(materialized, engine, setModifier);
               String posterUrl = series.getPosterUrl();
               String title = series.getTitle();
               Modifier posterModifier = ComposeUtils.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.6666667F, false);
               ContentScale crop = ScaleModes.CROP;
               PosterImages.render(posterUrl, title, posterModifier, SeriesPosterSlots.LOADING, SeriesPosterSlots.ERROR, crop, engine, 1597824);
               String ratingText = series.getRating();
               Number rating;
               if (ratingText != null) {
                  rating = StringsKt.toFloatOrNull(ratingText);
               } else {
                  rating = null;
               }

               // Same absent-versus-present rating groups as the movie branch, under series keys.
               if (rating == null) {
                  engine.startReplaceGroup(1580859923);
                  engine.endGroup(false);
               } else {
                  engine.startReplaceGroup(1580859924);
                  float ratingValue = rating.floatValue();
                  boolean showRating;
                  if (ratingValue > 0.0F) {
                     engine.startReplaceGroup(1988681629);
                     showRating = (Boolean)engine.consume(DisplaySettings.LOCAL_SHOW_RATINGS);
                     engine.endGroup(false);
                  } else {
                     engine.startReplaceGroup(1519589592);
                     engine.endGroup(false);
                     showRating = false;
                  }

                  if (showRating) {
                     engine.startReplaceGroup(1519613808);
                     Modifier badgeModifier = ModifierKt.padding(boxScope.align(modifier, topStart), 6.0F);
                     MeasurePolicy badgePolicy = BoxLayouts.measurePolicy(topStart, false);
                     int badgeKeyHash = Long.hashCode(engine.compoundKeyHash);
                     CompositionLocalMap badgeLocalMap = engine.currentLocalMap();
                     Modifier badgeMaterialized = ModifierKt.materialize(engine, badgeModifier);
                     engine.startReusableNode();
                     if (engine.inserting) {
                        engine.createNode(nodeFactory);
                     } else {
                        engine.useNode();
                     }

                     NodeUpdater.set(badgePolicy, engine, setMeasurePolicy);
                     NodeUpdater.set(badgeLocalMap, engine, setLocalMap);
                     StringBuilderUtils.applyKeyHash(badgeKeyHash, engine, setKeyHash, engine, applyKeyHash);
                     NodeUpdater.set(badgeMaterialized, engine, setModifier);
                     RatingBadge.render(ratingValue, null, compact ? 34.0F : 28.0F, compact ? 2.5F : 2.0F, 0, engine, 0, 18);
                     engine.endGroup(true);
                     engine.endGroup(false);
                  } else {
                     engine.startReplaceGroup(1520132748);
                     engine.endGroup(false);
                  }

                  engine.endGroup(false);
               }

               // The same show-favorites check and trending-category exclusion as the movie
               // branch.
               if ((Boolean)engine.consume(DisplaySettings.LOCAL_SHOW_FAVORITES) && !Intrinsics.areEqual(series.getCategoryId(), "__stalker_trending__")) {
                  engine.startReplaceGroup(743764658);
                  Modifier favoriteModifier = SizeModifiers.size(boxScope.align(modifier, LayoutConstants.TOP_END), compact ? 38.0F : 32.0F);
                  ComposableLambda favoriteIcon = ComposableLambdas.remember(-34370924, new ToggleIconContent(8, compact, highlighted), engine);
                  ComposeHelpers.renderSurfaceBox(this.onClick, favoriteModifier, false, null, null, favoriteIcon, engine, 1572864, 60);
                  engine.endGroup(false);
               } else {
                  engine.startReplaceGroup(1582826037);
                  engine.endGroup(false);
               }

               // Same exclusive 0.05 to 0.95 window and percentage label as the movie branch.
               if (progress != null && progress > 0.05F && progress < 0.95F) {
                  engine.startReplaceGroup(1583120599);
                  if (Intrinsics.areEqual(progressType, "percentage")) {
                     engine.startReplaceGroup(1583238802);
                     String percentText = ComposeStrings.concat((int)(progress * 100.0F), "%");
                     TextStyle textStyle = ((Typography)engine.consume(TypeScales.LOCAL)).getLabelSmall();
                     long textColor = ColorValue.WHITE;
                     FontWeight weight = TextWeight.SEMI_BOLD;
                     Texts.text(percentText,
                           ModifierKt.paddingSymmetric(ComposeHelpers.withBackgroundShape(ModifierKt.paddingDefault(boxScope.align(modifier, LayoutConstants.BOTTOM_END), 0.0F, 0.0F, 4.0F, 6.0F, 3),
                           ColorValue.withAlpha(0.65F, ColorValue.BLACK), CornerShapes.rounded(4.0F)), 5.0F, 1.0F), textColor, 0L, null, weight, 0L, null, 0L,
                           0, false, 0, 0, null, textStyle, engine, 1573248, 0, 131000);
                     engine.endGroup(false);
                  } else {
                     engine.startReplaceGroup(1583878549);
                     engine.endGroup(false);
                  }

                  // The supplier is rebuilt only on a progress change or on first composition.
                  boolean progressChanged = engine.changed(progress);
                  Object progressLambda = engine.rememberedValue();
                  if (progressChanged || progressLambda == EmptyMarker.EMPTY) {
                     progressLambda = new ProgressSupplier(progress, 1);
                     engine.updateRememberedValue(progressLambda);
                  }

                  ProgressBars.linear((Function0)progressLambda, boxScope.align(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), 3.0F), LayoutConstants.BOTTOM_CENTER), ThemeColors.primary(engine), ColorValue.withAlpha(0.5F, ColorValue.BLACK), 0,
                        0.0F, null, engine, 3072);
                  engine.endGroup(false);
               } else {
                  engine.startReplaceGroup(1584318005);
                  engine.endGroup(false);
               }

               // Closes the series card's box node.
               engine.endGroup(true);
            } else {
               engine.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
