/*
 * Draws the category settings for one screen as a composable that takes a composer and an Integer
 * of change flags. It shows five setting items in a fixed sequence: sort by, organize categories,
 * system category order, organize favorites and manage custom categories. Each item's click action
 * is cached in the composer. An action is rebuilt only when its slot reads back as
 * ComposerEmpty.EMPTY or when one of the inputs it captures reports a change. Index 0 builds the
 * catalog variant around a CatalogFilter, and every other index builds the series variant around a
 * SeriesViewModel with parallel action classes.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CategoryOrderContent implements Function2 {
    /**
     * Cast to CatalogFilter when index is 0 and to SeriesViewModel otherwise, so the index and the
     * passed view model must match or invoke throws ClassCastException.
     */
    public final ViewModel content;
    /**
     * Only 0 is treated specially; 1, 2 or any other value takes the series branch.
     */
    public final int index;
    /**
     * Compared before every action except sort by is rebuilt, so a change here forces all four of
     * the other actions to be rebuilt.
     */
    public final ValueSupplier sortOrder;
    /**
     * The coroutine scope handed to the organize, favorites and custom-category actions, and
     * compared through h before those three are rebuilt.
     */
    public final CoroutineScope categories;
    public final Function0 onChange;
    /**
     * Captured only by the custom-categories action and compared only for that item.
     */
    public final ValueSupplier customOrder;
    /**
     * Captured only by the sort action, which is replaced only when its slot reads back empty,
     * since no input of it is compared.
     */
    public final MutableValue sortOption;
    public final MutableValue categoryOrder;
    public final MutableValue categoryVisibility;
    public final MutableValue categoryLock;
    public final MutableValue favoriteOrder;
    public final MutableValue favoriteVisibility;
    public final MutableValue favoriteLock;
    public final MutableValue favoriteCategory;
    public final MutableValue customVisibility;
    public final MutableValue customLock;
    public final MutableValue customName;
    public final MutableValue customCover;
    public final MutableValue customFilter;
    public final MutableValue customSelection;
    public final MutableValue customSync;
    public final MutableValue customCount;
    public final MutableValue customLimit;
    public final MutableValue customTag;
    public final MutableValue customDefault;

    /**
     * Argument order differs from field order: the first MutableValue becomes sortOrder, the
     * coroutine scope comes second, the view model third and the callback fourth. mutableValue2
     * through mutableValue21 then fill customOrder through customDefault in declaration order, and
     * the trailing int becomes index.
     */
    public CategoryOrderContent(MutableValue mutableValue, CoroutineScope coroutineScope2, ViewModel viewModel, Function0 action, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue mutableValue7, MutableValue mutableValue8, MutableValue mutableValue9, MutableValue mutableValue10, MutableValue mutableValue11, MutableValue mutableValue12, MutableValue mutableValue13, MutableValue mutableValue14, MutableValue mutableValue15, MutableValue mutableValue16, MutableValue mutableValue17, MutableValue mutableValue18, MutableValue mutableValue19, MutableValue mutableValue20, MutableValue mutableValue21, int i) {
        this.index = i;
        this.sortOrder = mutableValue;
        this.categories = coroutineScope2;
        this.content = viewModel;
        this.onChange = action;
        this.customOrder = mutableValue2;
        this.sortOption = mutableValue3;
        this.categoryOrder = mutableValue4;
        this.categoryVisibility = mutableValue5;
        this.categoryLock = mutableValue6;
        this.favoriteOrder = mutableValue7;
        this.favoriteVisibility = mutableValue8;
        this.favoriteLock = mutableValue9;
        this.favoriteCategory = mutableValue10;
        this.customVisibility = mutableValue11;
        this.customLock = mutableValue12;
        this.customName = mutableValue13;
        this.customCover = mutableValue14;
        this.customFilter = mutableValue15;
        this.customSelection = mutableValue16;
        this.customSync = mutableValue17;
        this.customCount = mutableValue18;
        this.customLimit = mutableValue19;
        this.customTag = mutableValue20;
        this.customDefault = mutableValue21;
    }

    /**
     * Called with the composer and an Integer of change flags, and returns Unit after either
     * emitting the five items or taking the skip path.
     */
    @Override
    public final Object invoke(Object composer, Object obj2) {
        switch (index) {
            case 0: {
                CatalogFilter catalogFilter = (CatalogFilter) content;
                Composer composer2 = (Composer) composer;
                int flags = (Integer) obj2;
                // When the low two bits equal 2 the pass may be skipped. For example, flags 2 or 6
                // give false, while 0, 1 or 3 give true. This result and bit 0 go to S together,
                // and S's answer picks between drawing the items and the else branch.
                boolean shouldRun = (flags & 3) != 2;
                jh3 composerImpl = jh3.of(composer2);
                if (composerImpl.S(flags & 1, shouldRun)) {
                    ImageVector sortIcon = PlayerUtils5.buildSortIcon();
                    String stringRes = p15.H(composerImpl, R.string.sort_by);
                    Object rememberedValue = composerImpl.P();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        // Tag 16 here and 14 in the series branch are the only difference between
                        // the two sort actions, which both wrap sortOption.
                        rememberedValue = new SortOptionAction(this.sortOption, 16);
                        composerImpl.l0(rememberedValue);
                    }
                    CoroutineLauncher.SettingItem(sortIcon, stringRes, (String) null, 0L, 0L, false, false, (String) null, (Function0) rememberedValue, composerImpl, 100663296, 252);
                    ImageVector createIcon = LayerHost.createIcon();
                    String stringRes2 = p15.H(composerImpl, R.string.organize_categories);
                    String stringRes3 = p15.H(composerImpl, R.string.organize_categories_hint);
                    // Joined with | rather than || so every comparison runs on each pass, even
                    // after an earlier one reports a change. The scope and filter go through h,
                    // while sortOrder and onChange go through f.
                    boolean changed = composerImpl.f(this.sortOrder) | composerImpl.h(this.categories) | composerImpl.h(catalogFilter) | composerImpl.f(this.onChange);
                    Object rememberedValue2 = composerImpl.P();
                    if (changed || rememberedValue2 == ComposerEmpty.EMPTY) {
                        // Tag 0 here and tag 1 for the favorites item go with different holders;
                        // this one captures categoryOrder, categoryVisibility, categoryLock and
                        // favoriteOrder.
                        rememberedValue2 = new CatalogCategoryOrderAction(this.categories, this.onChange, this.sortOrder, catalogFilter, this.categoryOrder, this.categoryVisibility, this.categoryLock, this.favoriteOrder, 0);
                        composerImpl.l0(rememberedValue2);
                    }
                    CoroutineLauncher.SettingItem(createIcon, stringRes2, stringRes3, 0L, 0L, false, false, (String) null, (Function0) rememberedValue2, composerImpl, 0, 248);
                    ImageVector createListIcon = u6c.H();
                    String stringRes4 = p15.H(composerImpl, R.string.setting_system_category_order_title);
                    String stringRes5 = p15.H(composerImpl, R.string.setting_system_category_order_subtitle);
                    boolean changed2 = composerImpl.f(this.sortOrder) | composerImpl.f(this.onChange);
                    Object rememberedValue3 = composerImpl.P();
                    if (changed2 || rememberedValue3 == ComposerEmpty.EMPTY) {
                        // SystemCategoryAction gets tag 1 in the catalog branch and 0 in the
                        // series branch. Its check covers only sortOrder and onChange, because it
                        // captures neither the scope nor the filter.
                        rememberedValue3 = new SystemCategoryAction(this.onChange, this.sortOrder, this.favoriteVisibility, 1);
                        composerImpl.l0(rememberedValue3);
                    }
                    CoroutineLauncher.SettingItem(createListIcon, stringRes4, stringRes5, 0L, 0L, false, false, (String) null, (Function0) rememberedValue3, composerImpl, 0, 248);
                    ImageVector favoritesIcon = AuthError.createFavoritesIcon();
                    String stringRes6 = p15.H(composerImpl, R.string.organize_favorites);
                    boolean changed3 = composerImpl.f(this.sortOrder) | composerImpl.h(this.categories) | composerImpl.h(catalogFilter) | composerImpl.f(this.onChange);
                    Object rememberedValue4 = composerImpl.P();
                    if (changed3 || rememberedValue4 == ComposerEmpty.EMPTY) {
                        // Favorites reuse the organize action class with tag 1 and the
                        // favoriteLock, favoriteCategory, customVisibility and customLock holders.
                        rememberedValue4 = new CatalogCategoryOrderAction(this.categories, this.onChange, this.sortOrder, catalogFilter, this.favoriteLock, this.favoriteCategory, this.customVisibility, this.customLock, 1);
                        composerImpl.l0(rememberedValue4);
                    }
                    CoroutineLauncher.SettingItem(favoritesIcon, stringRes6, (String) null, 0L, 0L, false, false, (String) null, (Function0) rememberedValue4, composerImpl, 0, 252);
                    ImageVector createGridIcon = RangeChecks.createGridIcon();
                    String stringRes7 = p15.H(composerImpl, R.string.manage_custom_categories);
                    // Same four comparisons as the organize item, reordered, with customOrder
                    // added next because only this item captures it.
                    boolean changed4 = composerImpl.f(this.sortOrder) | composerImpl.f(this.onChange) | composerImpl.h(this.categories) | composerImpl.h(catalogFilter);
                    ValueSupplier valueSupplier = this.customOrder;
                    boolean changed5 = changed4 | composerImpl.f(valueSupplier);
                    Object rememberedValue5 = composerImpl.P();
                    if (changed5 || rememberedValue5 == ComposerEmpty.EMPTY) {
                        // The catalog branch passes tag 1 and the series branch tag 0. This is the
                        // only action that takes onChange before the scope, and it captures nine
                        // custom holders besides customOrder.
                        rememberedValue5 = new CustomCategoriesAction(this.onChange, this.categories, this.sortOrder, catalogFilter, this.customName, this.customCover, valueSupplier, this.customFilter, this.customSelection, this.customSync, this.customCount, this.customLimit, this.customTag, this.customDefault, 1);
                        composerImpl.l0(rememberedValue5);
                    }
                    CoroutineLauncher.SettingItem(createGridIcon, stringRes7, (String) null, 0L, 0L, false, false, (String) null, (Function0) rememberedValue5, composerImpl, 0, 252);
                } else {
                    // Skip path: V is called and no items are drawn on this pass.
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors the catalog branch item for item, swapping the filter for a
                // SeriesViewModel and CatalogCategoryOrderAction for SeriesCategoryOrderAction.
                SeriesViewModel seriesViewModel = (SeriesViewModel) content;
                Composer composer3 = (Composer) composer;
                int flags = (Integer) obj2;
                boolean shouldRun = (flags & 3) != 2;
                jh3 composerImpl2 = jh3.of(composer3);
                if (composerImpl2.S(flags & 1, shouldRun)) {
                    ImageVector sortIcon2 = PlayerUtils5.buildSortIcon();
                    String stringRes8 = p15.H(composerImpl2, R.string.sort_by);
                    Object rememberedValue6 = composerImpl2.P();
                    if (rememberedValue6 == ComposerEmpty.EMPTY) {
                        rememberedValue6 = new SortOptionAction(this.sortOption, 14);
                        composerImpl2.l0(rememberedValue6);
                    }
                    CoroutineLauncher.SettingItem(sortIcon2, stringRes8, (String) null, 0L, 0L, false, false, (String) null, (Function0) rememberedValue6, composerImpl2, 100663296, 252);
                    ImageVector createIcon2 = LayerHost.createIcon();
                    String stringRes9 = p15.H(composerImpl2, R.string.organize_categories);
                    String stringRes10 = p15.H(composerImpl2, R.string.organize_categories_hint);
                    boolean changed6 = composerImpl2.f(this.sortOrder) | composerImpl2.h(this.categories) | composerImpl2.h(seriesViewModel);
                    boolean changed7 = changed6 | composerImpl2.f(this.onChange);
                    Object rememberedValue7 = composerImpl2.P();
                    if (changed7 || rememberedValue7 == ComposerEmpty.EMPTY) {
                        rememberedValue7 = new SeriesCategoryOrderAction(this.categories, this.onChange, this.sortOrder, seriesViewModel, this.categoryOrder, this.categoryVisibility, this.categoryLock, this.favoriteOrder, 0);
                        composerImpl2.l0(rememberedValue7);
                    }
                    CoroutineLauncher.SettingItem(createIcon2, stringRes9, stringRes10, 0L, 0L, false, false, (String) null, (Function0) rememberedValue7, composerImpl2, 0, 248);
                    ImageVector createListIcon2 = u6c.H();
                    String stringRes11 = p15.H(composerImpl2, R.string.setting_system_category_order_title);
                    String stringRes12 = p15.H(composerImpl2, R.string.setting_system_category_order_subtitle);
                    boolean changed8 = composerImpl2.f(this.sortOrder) | composerImpl2.f(this.onChange);
                    Object rememberedValue8 = composerImpl2.P();
                    if (changed8 || rememberedValue8 == ComposerEmpty.EMPTY) {
                        rememberedValue8 = new SystemCategoryAction(this.onChange, this.sortOrder, this.favoriteVisibility, 0);
                        composerImpl2.l0(rememberedValue8);
                    }
                    CoroutineLauncher.SettingItem(createListIcon2, stringRes11, stringRes12, 0L, 0L, false, false, (String) null, (Function0) rememberedValue8, composerImpl2, 0, 248);
                    ImageVector favoritesIcon2 = AuthError.createFavoritesIcon();
                    String stringRes13 = p15.H(composerImpl2, R.string.organize_favorites);
                    boolean changed9 = composerImpl2.f(this.sortOrder) | composerImpl2.h(this.categories) | composerImpl2.h(seriesViewModel) | composerImpl2.f(this.onChange);
                    Object rememberedValue9 = composerImpl2.P();
                    if (changed9 || rememberedValue9 == ComposerEmpty.EMPTY) {
                        rememberedValue9 = new SeriesCategoryOrderAction(this.categories, this.onChange, this.sortOrder, seriesViewModel, this.favoriteLock, this.favoriteCategory, this.customVisibility, this.customLock, 1);
                        composerImpl2.l0(rememberedValue9);
                    }
                    CoroutineLauncher.SettingItem(favoritesIcon2, stringRes13, (String) null, 0L, 0L, false, false, (String) null, (Function0) rememberedValue9, composerImpl2, 0, 252);
                    ImageVector createGridIcon2 = RangeChecks.createGridIcon();
                    String stringRes14 = p15.H(composerImpl2, R.string.manage_custom_categories);
                    boolean changed10 = composerImpl2.f(this.sortOrder) | composerImpl2.f(this.onChange) | composerImpl2.h(this.categories) | composerImpl2.h(seriesViewModel);
                    ValueSupplier valueSupplier2 = this.customOrder;
                    boolean changed11 = changed10 | composerImpl2.f(valueSupplier2);
                    Object rememberedValue10 = composerImpl2.P();
                    if (changed11 || rememberedValue10 == ComposerEmpty.EMPTY) {
                        rememberedValue10 = new CustomCategoriesAction(this.onChange, this.categories, this.sortOrder, seriesViewModel, this.customName, this.customCover, valueSupplier2, this.customFilter, this.customSelection, this.customSync, this.customCount, this.customLimit, this.customTag, this.customDefault, 0);
                        composerImpl2.l0(rememberedValue10);
                    }
                    CoroutineLauncher.SettingItem(createGridIcon2, stringRes14, (String) null, 0L, 0L, false, false, (String) null, (Function0) rememberedValue10, composerImpl2, 0, 252);
                } else {
                    composerImpl2.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
