/*
 * Draws one account row in Compose: a round gradient avatar holding an icon or the name's first
 * letter, a column with a title row and a subtitle, and a trailing arrow. The lambda captures the
 * flags and the person when it is built and reads them on each invoke; variant picks between a
 * compact and a larger size set. Each branch emits layout nodes by hand. It opens a node, creates
 * or reuses it, then pushes the measure policy, locals, key hash and modifier before the children,
 * and closes nodes in reverse order.
 */
package app.core;

import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import app.core.GradientBrush.Brush;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

/**
 * Implements Function3 so it can be passed as a composable content lambda that takes a scope, the
 * Composer and the changed mask.
 */
public final class PersonTextsComposable implements Function3 {
   /**
    * When true, the title row also gets a spacer and an indicator after the account tag.
    */
   public final boolean $drawInnerShadow;
   /**
    * Takes priority over $hasSecondaryIcon: it selects the primary icon, and the truncated
    * description as subtitle.
    */
   public final boolean $hasPrimaryIcon;
   /**
    * Used only when $hasPrimaryIcon is false; it selects the secondary icon and the detail text.
    */
   public final boolean $hasSecondaryIcon;
   public final AccountEntity $person;
   /**
    * Fixed at construction, so one instance always draws the same size set.
    */
   public final int variant;

   /**
    * Argument order differs from field order: the person comes third and the shadow flag fourth.
    */
   public PersonTextsComposable(boolean hasPrimaryIcon, boolean hasSecondaryIcon, AccountEntity person, boolean drawInnerShadow, int variant) {
      this.variant = variant;
      this.$hasPrimaryIcon = hasPrimaryIcon;
      this.$hasSecondaryIcon = hasSecondaryIcon;
      this.$person = person;
      this.$drawInnerShadow = drawInnerShadow;
   }

   /**
    * Copies the captured fields into locals once so both branches read the same values; the
    * Composer and changed mask arrive boxed as Object and are unboxed in each branch.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int variant = this.variant;
      // Factory passed to createNode whenever a node is being inserted rather than reused.
      NodeFactory nodeFactory = ComposeDestinations.layoutNodeFactory;
      // Base Modifier that every size, width and padding chain below is built on.
      Modifier modifier = DimensionsKt.INSTANCE;
      boolean drawInnerShadow = this.$drawInnerShadow;
      AccountEntity person = this.$person;
      boolean hasSecondaryIcon = this.$hasSecondaryIcon;
      boolean hasPrimaryIcon = this.$hasPrimaryIcon;
      // variant 0 draws the compact row, any other value the larger one
      switch (variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // shouldRun is false only when changed & 17 equals 16: a mask of 16 or 48 gives false,
            // and 17 gives true. shouldExecute also gets the lowest bit and decides whether to
            // draw or skip.
            boolean shouldRun = (changed & 17) != 16;
            ComposerImpl slots = ComposerImpl.of(composer);
            if (slots.shouldExecute(changed & 1, shouldRun)) {
               // Full-width row padded by 12, compared with 14 in the larger variant.
               Modifier rowModifier = ModifierKt.padding(BoxFactory.fillMaxWidth(modifier, 1.0F), 12.0F);
               Vertical centerVertically = ComposeColors.centerVertically;
               RowArrangement start = ComposableLambdas.start;
               MeasurePolicy rowPolicy = RowLayout.rowPolicy(start, centerVertically, slots, 48);
               // Captures the compound key hash and current locals for this position; the setters
               // below store them on the node.
               int keyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap locals = slots.currentLocals();
               Modifier materialized = ModifierKt.materialize(slots, rowModifier);
               // Opens the outer row, which the last end(true), after the trailing arrow, closes.
               slots.startNode();
               // On first composition the node is created from nodeFactory; on recomposition the
               // existing node at this position is reused and the setters only update its
               // properties.
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               // The setters push measure policy, locals, key hash and modifier onto the node; the
               // same setter objects are reused for the avatar, column and title row nodes.
               NodeSetter setMeasurePolicy = ComposeColors.setMeasurePolicy;
               MathUtils.set(rowPolicy, slots, setMeasurePolicy);
               NodeSetter setLocalMap = ComposeColors.setLocalMap;
               MathUtils.set(locals, slots, setLocalMap);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = ComposeColors.setKeyHash;
               MathUtils.set(boxedKeyHash, slots, setKeyHash);
               Function2 applyKeyHash = ComposeColors.applyKeyHash;
               MathUtils.applyHash(slots, applyKeyHash);
               NodeSetter setModifier = ComposeColors.setModifier;
               MathUtils.set(materialized, slots, setModifier);
               // Avatar is a 32-unit circle given a gradient brush built from accent and
               // accentVariant.
               Modifier avatarModifier = AppUtils2.withShape(BoxFactory.size(modifier, 32.0F), RoundShapes.circle);
               BrushFactory brushFactory = Brush.Companion;
               ColorConstants[] colors = new ColorConstants[2];
               long accent = Colors.accent;
               colors[0] = new ColorConstants(accent);
               // accentVariant takes the composer, unlike accent, so it depends on composition
               // state.
               long accentVariant = Colors.accentVariant(slots);
               colors[1] = new ColorConstants(accentVariant);
               Modifier avatarBackground = ComposeHelpers.withDefaultGradientBorder(avatarModifier, BrushFactory.gradient(brushFactory, CollectionsKt.listOf(colors), 0L, 14), null, 6);
               MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.center, false);
               int avatarKeyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap avatarLocals = slots.currentLocals();
               Modifier avatarMaterialized = ModifierKt.materialize(slots, avatarBackground);
               slots.startNode();
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               MathUtils.set(boxPolicy, slots, setMeasurePolicy);
               MathUtils.set(avatarLocals, slots, setLocalMap);
               // Receives both key-hash setters that the outer row applies with separate set and
               // applyHash calls.
               StringBuilderUtils.setCompositeKeyHash(avatarKeyHash, slots, setKeyHash, slots, applyKeyHash);
               MathUtils.set(avatarMaterialized, slots, setModifier);
               // Icon priority is the primary icon first, then the secondary icon, otherwise the
               // first letter of the name. Each branch uses its own replace-group key, so
               // switching between them replaces the group's content instead of reusing it.
               if (hasPrimaryIcon) {
                  slots.startReplaceGroup(1877846497);
                  ImageVector icon = CursorUtil.primaryIcon();
                  long tint = ColorConstants.contentColor;
                  IconKt.Icon(icon, null, BoxFactory.size(modifier, 18.0F), tint, slots, 3504, 0);
                  slots.end(false);
               } else if (hasSecondaryIcon) {
                  slots.startReplaceGroup(1878160837);
                  ImageVector icon = ComposeHelpers2.secondaryIcon();
                  long tint = ColorConstants.contentColor;
                  IconKt.Icon(icon, null, BoxFactory.size(modifier, 18.0F), tint, slots, 3504, 0);
                  slots.end(false);
               } else {
                  slots.startReplaceGroup(1878458778);
                  String name = person.getName();
                  // Falls back when the name is empty, keeps one character and uppercases with
                  // Locale.ROOT so the letter does not depend on device locale. For example, name
                  // "alpha" gives "A", and an empty name with fallback "beta" gives "B". If both
                  // are empty, the avatar text is empty.
                  String initial = StringsKt.take(name.length() == 0 ? person.getFallbackName() : name, 1).toUpperCase(Locale.ROOT);
                  // Typography is read from the composition through the theme local; the compact
                  // avatar uses labelSmall.
                  TextStyle initialStyle = ((Typography)slots.consume(ThemeTokens.localTokens)).getLabelSmall();
                  FontWeight bold = Weight.bold;
                  TextKt.Text(initial, null, ColorConstants.contentColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null, initialStyle, slots, 1573248, 0, 131002);
                  slots.end(false);
               }

               MapsKt.endWithSpacer(slots, true, modifier, 12.0F, slots);
               if (!(1.0F > 0.0)) {
                  Errors.fail("invalid weight; must be greater than zero");
               }

               // Weight 1 with fill true makes the text column take the width left after the
               // avatar and the trailing arrow; values above Float.MAX_VALUE are clamped.
               WeightElement weight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               // The column stacks the title row above the subtitle, aligned to the start.
               MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(ComposableLambdas.top, ComposeColors.start, slots, 0);
               int columnKeyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap columnLocals = slots.currentLocals();
               Modifier columnMaterialized = ModifierKt.materialize(slots, weight);
               slots.startNode();
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               MathUtils.set(columnPolicy, slots, setMeasurePolicy);
               MathUtils.set(columnLocals, slots, setLocalMap);
               StringBuilderUtils.setCompositeKeyHash(columnKeyHash, slots, setKeyHash, slots, applyKeyHash);
               MathUtils.set(columnMaterialized, slots, setModifier);
               MeasurePolicy titleRowPolicy = RowLayout.rowPolicy(start, centerVertically, slots, 48);
               int titleRowKeyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap titleRowLocals = slots.currentLocals();
               // The title row uses only the base modifier, with no padding or size of its own.
               Modifier titleRowMaterialized = ModifierKt.materialize(slots, modifier);
               slots.startNode();
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               MathUtils.set(titleRowPolicy, slots, setMeasurePolicy);
               MathUtils.set(titleRowLocals, slots, setLocalMap);
               StringBuilderUtils.setCompositeKeyHash(titleRowKeyHash, slots, setKeyHash, slots, applyKeyHash);
               MathUtils.set(titleRowMaterialized, slots, setModifier);
               String displayName = person.getName();
               // The title uses the same empty-name fallback as the avatar letter, but keeps the
               // full string.
               String title = displayName.length() == 0 ? person.getFallbackName() : displayName;
               hi2 localTokens = ThemeTokens.localTokens;
               TextStyle titleStyle = ((Typography)slots.consume(localTokens)).getBodyMedium();
               FontWeight semiBold = Weight.semiBold;
               long primaryText = Colors.primaryText;
               if (!(1.0F > 0.0)) {
                  Errors.fail("invalid weight; must be greater than zero");
               }

               // With fill false the title may be narrower than its share. The spacer, tag and
               // optional indicator after it are unweighted, so the row measures them first and
               // the title gets what is left.
               TextKt.Text(title, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), primaryText, 0L, null, semiBold, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, slots, 1572864, 24960, 110520);
               // The account tag follows the title after a 6-unit spacer, 8 in the larger variant.
               StackBase.Spacer(slots, BoxFactory.width(modifier, 6.0F));
               ComposableLambdas.accountTag(person, null, slots, AccountEntity.$stable);
               // Both cases open a replace group with distinct keys, so toggling the flag swaps
               // the indicator in or out. The false case opens an empty group, and in the true
               // case the group key goes to spacerGroup.
               if (drawInnerShadow) {
                  MapsKt.spacerGroup(4.0F, 1723450840, slots, slots, modifier);
                  ModifierKt.indicator(slots, 0);
                  slots.end(false);
               } else {
                  slots.startReplaceGroup(1723570965);
                  slots.end(false);
               }

               // Closes the title row node; the next end(true) closes the column after the
               // subtitle, and the last one closes the outer row.
               slots.end(true);
               String subtitle;
               // The subtitle follows the same flag priority as the icon.
               if (hasPrimaryIcon) {
                  String description = person.getDescription();
                  if (description != null) {
                     // Keeps the first 35 characters and appends "..." only when the description
                     // is longer. For example, 50 characters become 35 plus "...", while exactly
                     // 35 stay as they are. A null description gives an empty subtitle.
                     String shortened = StringsKt.take(description, 35);
                     String fullDescription = person.getDescription();
                     subtitle = shortened.concat((fullDescription != null ? fullDescription.length() : 0) > 35 ? "..." : "");
                  } else {
                     subtitle = "";
                  }
               } else if (!hasSecondaryIcon) {
                  // With neither flag set, the entity's own subtitle is shown as returned.
                  subtitle = person.getSubtitle();
               } else {
                  // Detail text, replaced by an empty string when it is null.
                  subtitle = person.getDetail();
                  if (subtitle == null) {
                     subtitle = "";
                  }
               }

               TextStyle captionStyle = ((Typography)slots.consume(localTokens)).getBodySmall();
               long secondaryText = Colors.secondaryText;
               // Caption in the secondary color at an explicit 11 sp over bodySmall; the larger
               // variant keeps the style's size.
               TextKt.Text(subtitle, null, secondaryText, AppUtils3.sp(11), null, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle, slots, 24576, 24960, 110570);
               slots.end(true);
               // Trailing arrow, 16 units, tinted the same secondary color as the subtitle and
               // drawn outside the weighted column.
               IconKt.Icon(TrailingIcons.arrow(), null, BoxFactory.size(modifier, 16.0F), secondaryText, slots, 432, 0);
               slots.end(true);
            } else {
               // Skipping leaves the previously emitted nodes in place; nothing is re-read from
               // the captured person.
               slots.skipToGroupEnd();
            }

            // Composable content lambdas return Unit in both branches.
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            boolean shouldRun = (changed & 17) != 16;
            int firstBit = changed & 1;
            ComposerImpl slots = ComposerImpl.of(composer);
            if (slots.shouldExecute(firstBit, shouldRun)) {
               // Larger size set: padding 14, avatar 44, avatar icons 24, spacers 14 and 8,
               // indicator spacer 6, description limit 40, arrow 18. Otherwise the layout mirrors
               // the compact branch.
               Modifier rowModifier = ModifierKt.padding(BoxFactory.fillMaxWidth(modifier, 1.0F), 14.0F);
               Vertical centerVertically = ComposeColors.centerVertically;
               RowArrangement start = ComposableLambdas.start;
               MeasurePolicy rowPolicy = RowLayout.rowPolicy(start, centerVertically, slots, 48);
               int keyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap locals = slots.currentLocals();
               Modifier materialized = ModifierKt.materialize(slots, rowModifier);
               slots.startNode();
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               NodeSetter setMeasurePolicy = ComposeColors.setMeasurePolicy;
               MathUtils.set(rowPolicy, slots, setMeasurePolicy);
               NodeSetter setLocalMap = ComposeColors.setLocalMap;
               MathUtils.set(locals, slots, setLocalMap);
               Integer boxedKeyHash = keyHash;
               NodeSetter setKeyHash = ComposeColors.setKeyHash;
               MathUtils.set(boxedKeyHash, slots, setKeyHash);
               Function2 applyKeyHash = ComposeColors.applyKeyHash;
               MathUtils.applyHash(slots, applyKeyHash);
               NodeSetter setModifier = ComposeColors.setModifier;
               MathUtils.set(materialized, slots, setModifier);
               // 44-unit circle with the same two-color gradient.
               Modifier avatarModifier = AppUtils2.withShape(BoxFactory.size(modifier, 44.0F), RoundShapes.circle);
               BrushFactory brushFactory = Brush.Companion;
               ColorConstants[] colors = new ColorConstants[2];
               long accent = Colors.accent;
               colors[0] = new ColorConstants(accent);
               long accentVariant = Colors.accentVariant(slots);
               colors[1] = new ColorConstants(accentVariant);
               Modifier avatarBackground = ComposeHelpers.withDefaultGradientBorder(avatarModifier, BrushFactory.gradient(brushFactory, CollectionsKt.listOf(colors), 0L, 14), null, 6);
               MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.center, false);
               int avatarKeyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap avatarLocals = slots.currentLocals();
               Modifier avatarMaterialized = ModifierKt.materialize(slots, avatarBackground);
               slots.startNode();
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               MathUtils.set(boxPolicy, slots, setMeasurePolicy);
               MathUtils.set(avatarLocals, slots, setLocalMap);
               StringBuilderUtils.setCompositeKeyHash(avatarKeyHash, slots, setKeyHash, slots, applyKeyHash);
               MathUtils.set(avatarMaterialized, slots, setModifier);
               if (hasPrimaryIcon) {
                  slots.startReplaceGroup(633169241);
                  ImageVector icon = CursorUtil.primaryIcon();
                  long tint = ColorConstants.contentColor;
                  IconKt.Icon(icon, null, BoxFactory.size(modifier, 24.0F), tint, slots, 3504, 0);
                  slots.end(false);
               } else if (hasSecondaryIcon) {
                  slots.startReplaceGroup(633483581);
                  ImageVector icon = ComposeHelpers2.secondaryIcon();
                  long tint = ColorConstants.contentColor;
                  IconKt.Icon(icon, null, BoxFactory.size(modifier, 24.0F), tint, slots, 3504, 0);
                  slots.end(false);
               } else {
                  slots.startReplaceGroup(633781491);
                  String name = person.getName();
                  String initial = StringsKt.take(name.length() == 0 ? person.getFallbackName() : name, 1).toUpperCase(Locale.ROOT);
                  // The initial uses titleMedium here instead of labelSmall.
                  TextStyle initialStyle = ((Typography)slots.consume(ThemeTokens.localTokens)).getTitleMedium();
                  FontWeight bold = Weight.bold;
                  TextKt.Text(initial, null, ColorConstants.contentColor, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, null, initialStyle, slots, 1573248, 0, 131002);
                  slots.end(false);
               }

               MapsKt.endWithSpacer(slots, true, modifier, 14.0F, slots);
               if (!(1.0F > 0.0)) {
                  Errors.fail("invalid weight; must be greater than zero");
               }

               WeightElement weight = new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
               MeasurePolicy columnPolicy = ColumnLayout.columnPolicy(ComposableLambdas.top, ComposeColors.start, slots, 0);
               int columnKeyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap columnLocals = slots.currentLocals();
               Modifier columnMaterialized = ModifierKt.materialize(slots, weight);
               slots.startNode();
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               MathUtils.set(columnPolicy, slots, setMeasurePolicy);
               MathUtils.set(columnLocals, slots, setLocalMap);
               StringBuilderUtils.setCompositeKeyHash(columnKeyHash, slots, setKeyHash, slots, applyKeyHash);
               MathUtils.set(columnMaterialized, slots, setModifier);
               MeasurePolicy titleRowPolicy = RowLayout.rowPolicy(start, centerVertically, slots, 48);
               int titleRowKeyHash = Long.hashCode(slots.compoundKeyHash);
               CompositionLocalMap titleRowLocals = slots.currentLocals();
               Modifier titleRowMaterialized = ModifierKt.materialize(slots, modifier);
               slots.startNode();
               if (slots.inserting) {
                  slots.createNode(nodeFactory);
               } else {
                  slots.useNode();
               }

               MathUtils.set(titleRowPolicy, slots, setMeasurePolicy);
               MathUtils.set(titleRowLocals, slots, setLocalMap);
               StringBuilderUtils.setCompositeKeyHash(titleRowKeyHash, slots, setKeyHash, slots, applyKeyHash);
               MathUtils.set(titleRowMaterialized, slots, setModifier);
               String displayName = person.getName();
               String title = displayName.length() == 0 ? person.getFallbackName() : displayName;
               hi2 localTokens = ThemeTokens.localTokens;
               // The title also uses titleMedium rather than bodyMedium.
               TextStyle titleStyle = ((Typography)slots.consume(localTokens)).getTitleMedium();
               FontWeight semiBold = Weight.semiBold;
               long primaryText = Colors.primaryText;
               if (!(1.0F > 0.0)) {
                  Errors.fail("invalid weight; must be greater than zero");
               }

               TextKt.Text(title, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), primaryText, 0L, null, semiBold, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, slots, 1572864, 24960, 110520);
               StackBase.Spacer(slots, BoxFactory.width(modifier, 8.0F));
               ComposableLambdas.accountTag(person, null, slots, AccountEntity.$stable);
               // Same indicator toggle as the compact branch, with a 6-unit spacer and its own
               // group keys.
               if (drawInnerShadow) {
                  MapsKt.spacerGroup(6.0F, 511963944, slots, slots, modifier);
                  ModifierKt.indicator(slots, 0);
                  slots.end(false);
               } else {
                  slots.startReplaceGroup(512084069);
                  slots.end(false);
               }

               slots.end(true);
               String subtitle;
               if (hasPrimaryIcon) {
                  String description = person.getDescription();
                  if (description != null) {
                     // Same truncation rule with a 40-character limit: a 41-character description
                     // shows 40 characters plus "...".
                     String shortened = StringsKt.take(description, 40);
                     String fullDescription = person.getDescription();
                     subtitle = shortened.concat((fullDescription != null ? fullDescription.length() : 0) > 40 ? "..." : "");
                  } else {
                     subtitle = "";
                  }
               } else if (!hasSecondaryIcon) {
                  subtitle = person.getSubtitle();
               } else {
                  subtitle = person.getDetail();
                  if (subtitle == null) {
                     subtitle = "";
                  }
               }

               TextStyle captionStyle = ((Typography)slots.consume(localTokens)).getBodySmall();
               long secondaryText = Colors.secondaryText;
               // No explicit font size here, so the caption takes bodySmall's size, unlike the 11
               // sp compact caption.
               TextKt.Text(subtitle, null, secondaryText, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle, slots, 0, 24960, 110586);
               slots.end(true);
               // The arrow grows to 18 units here.
               IconKt.Icon(TrailingIcons.arrow(), null, BoxFactory.size(modifier, 18.0F), secondaryText, slots, 432, 0);
               slots.end(true);
            } else {
               slots.skipToGroupEnd();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
