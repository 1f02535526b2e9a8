/*
 * Renders one of three settings screens as a composable lambda that takes a Composer and an
 * Integer of changed flags. Each constructor sets pageIndex and spreads its arguments over the
 * same fourteen Object fields, each in its own slot order. invoke reads pageIndex to pick the
 * matching branch, which casts the fields back in that same order. Page 0 lists four
 * content-organizing setting items, page 1 hands everything to LoginForms.renderStalkerForm, and
 * page 2 lays out parental-control sections whose content depends on the PIN state.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsScreenContent implements Function2 {

    /**
     * Set only by the constructors (1, 0 and 2 in declaration order) and read once per invoke; any
     * value other than 0 or 1 takes the default branch.
     */
    public final int pageIndex;
    /**
     * The slot names carry no meaning, and what each slot holds depends on pageIndex. For example,
     * tertiary holds a LiveChannelViewModel on page 0, a ResultHandler on page 1 and a
     * SettingsViewModel on page 2, so moving an argument in a constructor means changing the
     * matching cast in invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object action;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;

    /**
     * Stores the arguments in declaration order, with onPinSetUp placed in action; the trailing
     * int is never read.
     */
    public SettingsScreenContent(AuthUiState authState, ResultHandler onInfoClick, ResultHandler onProviderSelected,
                                 ResultHandler onConfigureSettings, ResultHandler onSettings,
                                 ResultHandler onSignOut, ResultHandler onDeleteAccount,
                                 ResultHandler onCacheCurrentAccount, ResultHandler onRestoreAccounts,
                                 ResultHandler onCreateAccount1, Function0 onPinSetUp,
                                 Function0 onPinChange, String parentalPinHash, Function0 onParentalControls, int unused) {
        this.pageIndex = 1;
        this.primary = authState;
        this.secondary = onInfoClick;
        this.tertiary = onProviderSelected;
        this.quaternary = onConfigureSettings;
        this.fifth = onSettings;
        this.sixth = onSignOut;
        this.seventh = onDeleteAccount;
        this.eighth = onCacheCurrentAccount;
        this.ninth = onRestoreAccounts;
        this.tenth = onCreateAccount1;
        this.action = onPinSetUp;
        this.eleventh = onPinChange;
        this.twelfth = parentalPinHash;
        this.thirteenth = onParentalControls;
    }

    /**
     * args goes to action, and the remaining arguments fill the other slots in order, matching the
     * casts in the first branch of invoke.
     */
    public SettingsScreenContent(MutableValue preferencesRepository, CoroutineScope scope, LiveChannelViewModel coroutineScope, Function0 args, MutableValue sortDialogState, MutableValue categoryListState,
                                 MutableValue categoryItemsState, MutableValue parentalPinHash, MutableValue logger,
                                 MutableValue navigateToTvActivity, MutableValue uriHandler, MutableValue favProviderAttributes, MutableValue outline1, MutableValue listState) {
        this.pageIndex = 0;
        this.primary = preferencesRepository;
        this.secondary = scope;
        this.tertiary = coroutineScope;
        this.action = args;
        this.quaternary = sortDialogState;
        this.fifth = categoryListState;
        this.sixth = categoryItemsState;
        this.seventh = parentalPinHash;
        this.eighth = logger;
        this.ninth = navigateToTvActivity;
        this.tenth = uriHandler;
        this.eleventh = favProviderAttributes;
        this.twelfth = outline1;
        this.thirteenth = listState;
    }

    /**
     * Assigns out of order: analyticsLogger goes to secondary, pinDialogState to quaternary,
     * content to tertiary, onSignOut to action and navigateBack1 to eleventh. The default branch
     * mirrors this; for example, it reads quaternary as logger.
     */
    public SettingsScreenContent(MutableValue lambda, MutableValue pinDialogState, MutableValue analyticsLogger, MutableValue channelsRoute, MutableValue moviesRoute, MutableValue seriesRoute, MutableValue favoritesRoute, SettingsViewModel content, MutableValue theme, MutableValue onSignOut, MutableValue viewModel, MutableValue contentComp, MutableValue onDeleteAccount, MutableValue navigateBack1) {
        this.pageIndex = 2;
        this.primary = lambda;
        this.quaternary = pinDialogState;
        this.secondary = analyticsLogger;
        this.fifth = channelsRoute;
        this.sixth = moviesRoute;
        this.seventh = seriesRoute;
        this.eighth = favoritesRoute;
        this.tertiary = content;
        this.ninth = theme;
        this.action = onSignOut;
        this.tenth = viewModel;
        this.twelfth = contentComp;
        this.thirteenth = onDeleteAccount;
        this.eleventh = navigateBack1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.pageIndex) {
            case 0: {
                ValueSupplier parentalPinState = (ValueSupplier) this.primary;
                CoroutineScope coroutineScope = (CoroutineScope) this.secondary;
                LiveChannelViewModel playerViewModel5 = (LiveChannelViewModel) this.tertiary;
                Function0 args = (Function0) this.action;
                MutableValue sortDialogState = (MutableValue) this.quaternary;
                MutableValue categoryListState = (MutableValue) this.fifth;
                MutableValue categoryItemsState = (MutableValue) this.sixth;
                MutableValue seventh = (MutableValue) this.seventh;
                MutableValue eighth = (MutableValue) this.eighth;
                MutableValue ninth = (MutableValue) this.ninth;
                MutableValue tenth = (MutableValue) this.tenth;
                MutableValue eleventh = (MutableValue) this.eleventh;
                MutableValue twelfth = (MutableValue) this.twelfth;
                MutableValue thirteenth = (MutableValue) this.thirteenth;
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // the body may be skipped when no argument changed and no forced run is requested
                boolean hasChanges = (intValue & 3) != 2;
                // Example: flags 2 give hasChanges false and changedBit 0, while flags 3 give
                // hasChanges true and changedBit 1.
                int changedBit = intValue & 1;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    ImageVector sortIcon = SortIcon.get();
                    String sortByTitle = UiStrings.stringResource(composerImpl, R.string.sort_by);
                    // Remembered values are read by position in the slot table, so the four items
                    // must keep this order. The sort action captures only sortDialogState and is
                    // built only while the slot still holds RememberDefaults.EMPTY.
                    Object sortOrderAction = composerImpl.rememberedValue();
                    Object empty = RememberDefaults.EMPTY;
                    if (sortOrderAction == empty) {
                        sortOrderAction = new ValueLambda(sortDialogState, 20);
                        composerImpl.updateRememberedValue(sortOrderAction);
                    }
                    CoroutineLauncher.addSettingItem(sortIcon, sortByTitle, null, 0L, 0L, false, false, null, (Function0) sortOrderAction, composerImpl, 100663296, 252);
                    ImageVector categoryIcon = CategoryIcon.get();
                    String categoriesTitle = UiStrings.stringResource(composerImpl, R.string.organize_categories);
                    String categoriesHint = UiStrings.stringResource(composerImpl, R.string.organize_categories_hint);
                    // The non-short-circuit | makes every changed call run, because each call
                    // reads its own slot; with || an early true would skip later reads and
                    // misalign the slots.
                    boolean categoriesChanged = composerImpl.changed(parentalPinState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(playerViewModel5) | composerImpl.changed(args);
                    Object categoryAction = composerImpl.rememberedValue();
                    if (categoriesChanged || categoryAction == empty) {
                        // Categories and favorites share CategoryLambda but pass different state
                        // holders and a trailing 0 or 1; favorites receives tenth to thirteenth
                        // instead of categoryListState to eighth.
                        categoryAction = new CategoryLambda(coroutineScope, args, parentalPinState, playerViewModel5, categoryListState, categoryItemsState, seventh, eighth, 0);
                        composerImpl.updateRememberedValue(categoryAction);
                    }
                    CoroutineLauncher.addSettingItem(categoryIcon, categoriesTitle, categoriesHint, 0L, 0L, false, false, null, (Function0) categoryAction, composerImpl, 0, 248);
                    ImageVector orderIcon = ReorderIcon.get();
                    String orderTitle = UiStrings.stringResource(composerImpl, R.string.setting_system_category_order_title);
                    String orderSubtitle = UiStrings.stringResource(composerImpl, R.string.setting_system_category_order_subtitle);
                    // The order action depends only on the PIN state and args, so changes to the
                    // scope or the view model do not rebuild it.
                    boolean orderChanged = composerImpl.changed(parentalPinState) | composerImpl.changed(args);
                    Object orderAction = composerImpl.rememberedValue();
                    if (orderChanged || orderAction == empty) {
                        orderAction = new OrderLambda(args, parentalPinState, ninth, 3);
                        composerImpl.updateRememberedValue(orderAction);
                    }
                    CoroutineLauncher.addSettingItem(orderIcon, orderTitle, orderSubtitle, 0L, 0L, false, false, null, (Function0) orderAction, composerImpl, 0, 248);
                    ImageVector favoriteIcon = FavoriteIcon.get();
                    String favoritesTitle = UiStrings.stringResource(composerImpl, R.string.organize_favorites);
                    boolean favoritesChanged = composerImpl.changed(parentalPinState) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(playerViewModel5) | composerImpl.changed(args);
                    Object favoritesAction = composerImpl.rememberedValue();
                    if (favoritesChanged || favoritesAction == empty) {
                        favoritesAction = new CategoryLambda(coroutineScope, args, parentalPinState, playerViewModel5, tenth, eleventh, twelfth, thirteenth, 1);
                        composerImpl.updateRememberedValue(favoritesAction);
                    }
                    CoroutineLauncher.addSettingItem(favoriteIcon, favoritesTitle, null, 0L, 0L, false, false, null, (Function0) favoritesAction, composerImpl, 0, 252);
                } else {
                    // When skipping, skipToGroupEnd keeps the previously emitted items in place
                    // instead of re-running the body.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // This branch has no skip check. The form is rendered on every invocation, and the
                // incoming flags are unboxed but unused, while fixed flags from
                // ChangedFlags.update(9) are passed on.
                AuthUiState authState = (AuthUiState)this.primary;
                ResultHandler handler1 = (ResultHandler)this.secondary;
                ResultHandler handler2 = (ResultHandler)this.tertiary;
                ResultHandler handler3 = (ResultHandler)this.quaternary;
                ResultHandler handler4 = (ResultHandler)this.fifth;
                ResultHandler handler5 = (ResultHandler)this.sixth;
                ResultHandler handler6 = (ResultHandler)this.seventh;
                ResultHandler handler7 = (ResultHandler)this.eighth;
                ResultHandler handler8 = (ResultHandler)this.ninth;
                ResultHandler handler9 = (ResultHandler)this.tenth;
                Function0 action = (Function0)this.action;
                Function0 action2 = (Function0)this.eleventh;
                String str = (String)this.twelfth;
                Function0 action3 = (Function0)this.thirteenth;
                Composer composer2 = (Composer)p1;
                Integer num = (Integer)p2;
                num.intValue();
                LoginForms.renderStalkerForm(authState, handler1, handler2, handler3, handler4, handler5, handler6, handler7, handler8, handler9, action, action2, str, action3, composer2, ChangedFlags.update(9));
                return Unit.INSTANCE;
            }
            default: {
                ValueSupplier parentalPinState = (ValueSupplier) this.primary;
                MutableValue logger = (MutableValue) this.quaternary;
                ValueSupplier navController = (ValueSupplier) this.secondary;
                MutableValue isAdultService = (MutableValue) this.fifth;
                MutableValue parentalPinHash = (MutableValue) this.sixth;
                MutableValue uriHandler = (MutableValue) this.seventh;
                MutableValue navigateToService = (MutableValue) this.eighth;
                SettingsViewModel favProviderAttributes = (SettingsViewModel) this.tertiary;
                MutableValue activity = (MutableValue) this.ninth;
                ValueSupplier composeView = (ValueSupplier) this.action;
                MutableValue channelParentalValue = (MutableValue) this.tenth;
                ValueSupplier isChannelParentalEnabled = (ValueSupplier) this.twelfth;
                ValueSupplier isMovieParentalEnabled = (ValueSupplier) this.thirteenth;
                MutableValue movieParentalValue = (MutableValue) this.eleventh;
                Composer composer = (Composer)p1;
                int intValue = (Integer) p2;
                // the body may be skipped when no argument changed and no forced run is requested
                boolean hasChanges = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(changedBit, hasChanges)) {
                    // A false PIN state shows only the PIN section built from logger, the
                    // quaternary slot; the full set of parental sections appears only when it is
                    // true.
                    if (!(Boolean) parentalPinState.getValue()) {
                        // Each branch opens its own group with a distinct key and closes it, so a
                        // change of PIN state replaces the whole branch's content rather than
                        // reusing its slots.
                        composerImpl.startGroup(-72914520);
                        // rememberComposableLambda keys each section's content with its own fixed
                        // number, so a content lambda keeps its identity across recompositions.
                        CoroutineLauncher.addSettingSection(
                                UiStrings.stringResource(composerImpl, R.string.parental_pin_section),
                                ComposableLambdas.rememberComposableLambda(-1579939118,
                                        new DelegatedLambda(logger, 7), composerImpl),
                                composerImpl,
                                48);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startGroup(-72331565);
                        CoroutineLauncher.addSettingSection(
                                UiStrings.stringResource(composerImpl, R.string.parental_pin_section),
                                ComposableLambdas.rememberComposableLambda(-1070167959,
                                        new PinLambdaTwo(isAdultService, parentalPinHash, uriHandler, navigateToService, navController), composerImpl),
                                composerImpl,
                                48);
                        // One modifier from DimensionsKt.INSTANCE is shared by the styled section
                        // titles and the 24-unit spacer.
                        Modifier modifier = DimensionsKt.INSTANCE;
                        CoroutineLauncher.addSettingSection(
                                SettingsText.textWithStyle(24.0F, R.string.settings_parental_control, composerImpl, composerImpl, modifier),
                                ComposableLambdas.rememberComposableLambda(-1817049774,
                                        new PinSettingsLambda(0, parentalPinHash, uriHandler, favProviderAttributes, navController),
                                        composerImpl),
                                composerImpl,
                                48);
                        CoroutineLauncher.addSettingSection(
                                SettingsText.textWithStyle(24.0F, R.string.parental_category_blocking, composerImpl, composerImpl, modifier),
                                ComposableLambdas.rememberComposableLambda(293641585,
                                        new SettingsLambda((Object) navController, (Object) activity, (Object) parentalPinHash, (Object) uriHandler, 20), composerImpl),
                                composerImpl,
                                48);
                        StackBase.spacer(composerImpl, SizeModifiers.withWidth(modifier, 24.0F));
                        // pick the label for the selected age rating
                        int ageRating = ((Number) composeView.getValue()).intValue();
                        int groupKey;
                        int ratingLabel;
                        if (ageRating != 7) {
                            if (ageRating != 13) {
                                if (ageRating != 16) {
                                    if (ageRating != 18) {
                                        groupKey = -694981398;
                                        ratingLabel = R.string.age_rating_all;
                                    } else {
                                        groupKey = -694983415;
                                        ratingLabel = R.string.age_rating_18;
                                    }
                                } else {
                                    groupKey = -694985367;
                                    ratingLabel = R.string.age_rating_16;
                                }
                            } else {
                                groupKey = -694987319;
                                ratingLabel = R.string.age_rating_13;
                            }
                        } else {
                            groupKey = -694989240;
                            ratingLabel = R.string.age_rating_7;
                        }
                        String ratingText = SettingsText.stringRes(composerImpl, groupKey, ratingLabel, composerImpl, false);
                        // ComposeLambdaContent captures the chosen label text together with the
                        // PIN hash, the handlers and isChannelParentalEnabled.
                        CoroutineLauncher.addSettingSection(
                                UiStrings.stringResource(composerImpl, R.string.parental_age_rating),
                                ComposableLambdas.rememberComposableLambda(-1890634352,
                                        new ComposeLambdaContent(ratingText, navController, channelParentalValue, parentalPinHash, uriHandler, composeView, favProviderAttributes, isChannelParentalEnabled, 8), composerImpl),
                                composerImpl,
                                48);
                        // Feature blocking uses isMovieParentalEnabled and movieParentalValue,
                        // taken from the thirteenth and eleventh slots.
                        CoroutineLauncher.addSettingSection(
                                SettingsText.textWithStyle(24.0F, R.string.parental_block_features, composerImpl, composerImpl, modifier),
                                ComposableLambdas.rememberComposableLambda(220057007,
                                        new ParentalFeaturesContent(navController, isMovieParentalEnabled, movieParentalValue, parentalPinHash, uriHandler), composerImpl),
                                composerImpl,
                                48);
                        // This endGroup pairs with the startGroup at the top of the same branch;
                        // returning before it would leave the group open.
                        composerImpl.endGroup(false);
                    }
                } else {
                    // Skipping leaves whichever branch was last emitted in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
