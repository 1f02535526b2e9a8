/*
 * Draws one row of a category list from its position in categories. If the category id is locked,
 * it draws a card built from itemCache, or from defaults when the cache has no entry. Otherwise it
 * draws a clickable row with an optional selection bar, a localized or raw name, an optional count
 * and, for favorites or continue-watching when not locked, a premium badge. Click callbacks are
 * remembered in the composer and rebuilt only when their inputs change. Every group or node it
 * opens is closed before it returns.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import java.util.List;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Renders one entry of the category list.
 */
public final class CategoryRowContent implements Function4
{
    /**
     * Each entry is an EmitValue: its index is used as the click key, and its value is cast to
     * VodCategory.
     */
    public final List categories;
    /**
     * Keyed by Long category id, with PlaylistSectionInfo values used for locked category cards.
     */
    public final Map itemCache;
    public final Function1 onItemClick;
    /**
     * Compared with each category id to decide the selected styling.
     */
    public final String selectedId;
    public final boolean isVod;
    public final Function1 onCategoryClick;
    /**
     * When true, favorites and continue-watching lose the premium badge and are dimmed to 0.7
     * alpha, like ordinary rows.
     */
    public final boolean isLocked;

    public CategoryRowContent(List categories, Map itemCache, Function1 onItemClick, String selectedId,
                              boolean isVod, Function1 onCategoryClick, boolean isLocked)
    {
        this.categories = categories;
        this.itemCache = itemCache;
        this.onItemClick = onItemClick;
        this.selectedId = selectedId;
        this.isVod = isVod;
        this.onCategoryClick = onCategoryClick;
        this.isLocked = isLocked;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg)
    {
        int index = (Integer) indexArg;
        Composer uiComposer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // If the caller left bits 0x30 unset, the composer is asked whether index changed: it adds
        // 32 if it did and 16 if it did not.
        if ((changed & 0x30) == 0)
        {
            changed |= (UiComposerImpl.of(uiComposer)).changed(index) ? 32 : 16;
        }
        // Skipping is possible only when the masked bits equal 0x90, meaning index is unchanged
        // (0x10), bit 0x80 is set and bit 1 is clear; for example 0x90 can skip, while 0xA0 masks
        // to 0x80 and runs.
        boolean shouldRun = (changed & 0x91) != 144;
        int forceFlag = changed & 1;
        UiComposerImpl composer = UiComposerImpl.of(uiComposer);
        boolean execute = composer.shouldExecute(forceFlag, shouldRun);
        Unit unit = Unit.INSTANCE;
        if (!execute)
        {
            composer.skipToGroupEnd();
            return unit;
        }

        // index must lie within categories, otherwise get throws.
        EmitValue indexed = (EmitValue) this.categories.get(index);
        int catIdx = indexed.index;
        VodCategory cat = (VodCategory) indexed.value;
        boolean isLockedCategory = HomeDeadUi.isLockedCategory(cat.getId());
        Modifier modifierBase = DimensionsKt.INSTANCE;
        Object emptyValue = ComposerEmpty.INSTANCE;
        if (isLockedCategory)
        {
            composer.startReplaceableGroup(-1552336871);
            Long parsedId = HomeDeadUi.parseId(cat.getId());
            // An id that does not parse becomes -1, which is used both as the cache key and as the
            // id on the fallback card.
            long categoryId = parsedId != null ? parsedId.longValue() : -1L;
            Long key = categoryId;
            PlaylistSectionInfo favData = (PlaylistSectionInfo) this.itemCache.get(key);
            if (favData == null)
            {
                // On a cache miss, the card is built from the category name with XTREAM and fixed
                // default arguments.
                favData = new PlaylistSectionInfo(categoryId, cat.getName(), AccountType.XTREAM,
                        false, null, false, 48, null);
            }

            Function1 itemClick = this.onItemClick;
            // The bitwise OR makes sure both changed checks run on every call, so each records its
            // value in the composer.
            boolean invalid = composer.changed(itemClick) | composer.changed(categoryId);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt when the click function or the id changed, or when nothing
            // is remembered yet, which shows up as the ComposerEmpty sentinel.
            if (invalid || callback == emptyValue)
            {
                callback = new OffsetCallback(itemClick, categoryId, 3);
                composer.updateRememberedValue(callback);
            }
            HomeDeadUi.renderCard(favData, (Function0) callback, ModifierKt.padding(modifierBase, 0.0F, 6.0F, 1),
                    null, composer, PlaylistSectionInfo.$stable | 0x180, 24);
            // Closes the locked-branch group before the early return, so the two group calls stay
            // balanced.
            composer.endGroup(false);
            return unit;
        }

        // An empty group gives the unlocked path a different group key from the locked path.
        composer.startReplaceableGroup(-1551080844);
        composer.endGroup(false);
        boolean isSelected = Intrinsics.areEqual(cat.getId(), this.selectedId);
        // Only favorites and continue_watching count as special, and they drive both the dimming
        // and the badge.
        boolean isSpecialCategory = CollectionsKt.listOf(new String[]{"favorites", "continue_watching"}).contains(cat.getId());
        String catId = cat.getId();
        int groupKey;
        int labelRes;
        String displayName;
        // A null id would make this string switch throw. Unknown ids fall back to the category's
        // own name.
        switch (catId)
        {
            case "favorites":
                groupKey = -50012076;
                labelRes = R.string.cat_favorites;
                displayName = UiSupportKt.localizedString(composer, groupKey, labelRes, composer, false);
                break;
            case "continue_watching":
                groupKey = -50008804;
                labelRes = R.string.cat_continue_watching;
                displayName = UiSupportKt.localizedString(composer, groupKey, labelRes, composer, false);
                break;
            case "popular":
                groupKey = -50015022;
                labelRes = R.string.cat_popular;
                displayName = UiSupportKt.localizedString(composer, groupKey, labelRes, composer, false);
                break;
            case "all":
                composer.startReplaceableGroup(-50019266);
                // For "all", isVod true picks cat_all_vod and false picks cat_all_movies.
                displayName = CursorColumns.stringResource(composer, this.isVod ? R.string.cat_all_vod : R.string.cat_all_movies);
                composer.endGroup(false);
                break;
            case "home":
                groupKey = -50022093;
                labelRes = R.string.cat_discover;
                displayName = UiSupportKt.localizedString(composer, groupKey, labelRes, composer, false);
                break;
            case "downloaded":
                groupKey = -50005515;
                labelRes = R.string.cat_downloaded;
                displayName = UiSupportKt.localizedString(composer, groupKey, labelRes, composer, false);
                break;
            default:
                composer.startReplaceableGroup(-50002437);
                composer.endGroup(false);
                displayName = cat.getName();
                break;
        }

        // The chip takes weight 1 in its parent and is clipped to 8dp rounded corners.
        Modifier chipModifier = AppUtils2.withShape(BoxFactory.weight(modifierBase, 1.0F), CornerShapes.of(8.0F));
        Function1 categoryClick = this.onCategoryClick;
        // The click handler is keyed on the EmitValue index rather than the row position, again
        // with a non-short-circuit OR.
        boolean clickInvalid = composer.changed(categoryClick) | composer.changed(catIdx);
        Object clickHandler = composer.rememberedValue();
        if (clickInvalid || clickHandler == emptyValue)
        {
            clickHandler = new CategoryClickHandler(catIdx, 2, categoryClick);
            composer.updateRememberedValue(clickHandler);
        }

        // Clickable is applied before the 4 by 14 padding, so the padded area is part of the click
        // target.
        Modifier paddedModifier = ModifierKt.paddingSymmetric(
                CollectionUtils.clickable(chipModifier, false, null, (Function0) clickHandler, 15), 4.0F, 14.0F);
        RowMeasurePolicy rowPolicy = RowLayout.measure(ComposableLambdas.start,
                ComposeColors.centerAlignment, composer, 48);
        int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
        Modifier rowModifier = ModifierKt.materialize(composer, paddedModifier);
        composer.startReusableNode();
        boolean inserting = composer.inserting;
        NodeFactory nodeFactory = LayoutNodes.nodeFactory;
        // A new layout node is created on first composition; on later passes the existing node is
        // reused.
        if (inserting)
        {
            composer.createNode(nodeFactory);
        } else
        {
            composer.useNode();
        }

        // The measure policy, locals, key hash, init step and modifier are applied to the row node
        // in that order.
        LocalProvider setPolicy = ComposeColors.SetMeasurePolicy;
        MathUtils.set(rowPolicy, composer, setPolicy);
        LocalProvider setLocals = ComposeColors.SetLocalMap;
        MathUtils.set(rowLocals, composer, setLocals);
        Integer rowHash = rowKeyHash;
        LocalProvider setKeyHash = ComposeColors.SetKeyHash;
        MathUtils.set(rowHash, composer, setKeyHash);
        bu0 initNode = ComposeColors.InitNode;
        MathUtils.init(composer, initNode);
        LocalProvider setModifier = ComposeColors.SetModifier;
        MathUtils.set(rowModifier, composer, setModifier);

        // A selected row starts with a 4 by 20 bar in the content color with 2dp corners, then a
        // 12dp gap.
        if (isSelected)
        {
            composer.startReplaceableGroup(431052033);
            Modifier accentModifier = ComposeHelpers.withBackgroundShape(
                    BoxFactory.height(BoxFactory.size(modifierBase, 4.0F), 20.0F), ThemeColors.contentColor(composer),
                    CornerShapes.of(2.0F));
            LayoutPrimitives.box(accentModifier, composer, 0);
            StackBase.VerticalGap(composer, BoxFactory.size(modifierBase, 12.0F));
            composer.endGroup(false);
        } else
        {
            composer.startReplaceableGroup(431558480);
            composer.endGroup(false);
        }

        // A null result means no count text is drawn under the name.
        Integer badgeCount = StreamIdResolver.resolve(StreamType.VOD, cat.getId(), composer);
        MeasurePolicy columnPolicy = ColumnLayout.measure(ComposableLambdas.top, ComposeColors.Start, composer, 0);
        int columnKeyHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
        Modifier columnModifier = ModifierKt.materialize(composer, modifierBase);
        composer.startReusableNode();
        if (composer.inserting)
        {
            composer.createNode(nodeFactory);
        } else
        {
            composer.useNode();
        }

        MathUtils.set(columnPolicy, composer, setPolicy);
        MathUtils.set(columnLocals, composer, setLocals);
        // Unlike the row, the column's key hash is written only when it changed.
        StringBuilderHelper.setIfChanged(columnKeyHash, composer, setKeyHash, composer, initNode);
        MathUtils.set(columnModifier, composer, setModifier);
        hi2 tokenKey;
        TextStyle textStyle;
        // tokenKey is set in both branches because the count text and the badge read Typography
        // through it later.
        if (isSelected)
        {
            composer.startReplaceableGroup(497404051);
            tokenKey = ThemeTokens.tokenKey;
            textStyle = ((Typography) composer.consume(tokenKey)).getBodyMedium();
        } else
        {
            composer.startReplaceableGroup(497405393);
            tokenKey = ThemeTokens.tokenKey;
            textStyle = ((Typography) composer.consume(tokenKey)).getBodySmall();
        }
        composer.endGroup(false);

        boolean locked = this.isLocked;
        long textColor;
        long baseColor;
        // Selected rows use the unspecified color at full strength; unlocked special rows use 0.4
        // alpha; all other rows use 0.7.
        if (isSelected)
        {
            textColor = ColorConstants.Unspecified;
            baseColor = textColor;
        } else if (isSpecialCategory && !locked)
        {
            baseColor = ColorConstants.Unspecified;
            textColor = ColorConstants.withAlpha(0.4F, baseColor);
        } else
        {
            baseColor = ColorConstants.Unspecified;
            textColor = ColorConstants.withAlpha(0.7F, baseColor);
        }

        // The name is drawn at weight 700 when selected and at normal weight otherwise.
        TextRenderer.text(displayName, null, textColor, 0L, null, isSelected ? TextWeight.Weight700 : TextWeight.Normal, 0L,
                null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131002);
        if (badgeCount != null)
        {
            composer.startReplaceableGroup(-1759604685);
            String countText = String.valueOf(badgeCount.intValue());
            TextStyle countStyle = ((Typography) composer.consume(tokenKey)).getLabelSmall();
            // The count is drawn at 0.45 alpha of the row's base color.
            TextRenderer.text(countText, null, ColorConstants.withAlpha(0.45F, baseColor), 0L, null, null,
                    0L, null, 0L, 0, false, 1, 0,
                    null, countStyle, composer, 384, 24576, 114682);
            composer.endGroup(false);
        } else
        {
            composer.startReplaceableGroup(-1759183302);
            composer.endGroup(false);
        }

        // Closes the column node opened for the name and count.
        composer.endGroup(true);
        if (isSpecialCategory && !locked)
        {
            // The badge sits after an 8dp spacer and uses a 0.2 alpha content-color background
            // with 4dp corners, padded 6 by 2.
            UiSupportKt.spacer(8.0F, 433642331, composer, composer, modifierBase);
            String premiumLabel = CursorColumns.stringResource(composer, R.string.premium_badge);
            TextStyle badgeStyle = ((Typography) composer.consume(tokenKey)).getLabelSmall();
            long contentColor = ThemeColors.contentColor(composer);
            FontWeight badgeWeight = TextWeight.Weight700;
            TextRenderer.text(premiumLabel,
                    ModifierKt.paddingSymmetric(ComposeHelpers.withBackgroundShape(modifierBase,
                            ColorConstants.withAlpha(0.2F, ThemeColors.contentColor(composer)), CornerShapes.of(4.0F)), 6.0F, 2.0F),
                    contentColor, 0L, null, badgeWeight, 0L,
                    null, 0L, 0, false, 0, 0, null, badgeStyle, composer,
                    1572864, 0, 131000);
            composer.endGroup(false);
        } else
        {
            composer.startReplaceableGroup(434615824);
            composer.endGroup(false);
        }

        // Closes the row node, which balances the reusable node started for the row.
        composer.endGroup(true);
        return unit;
    }
}
