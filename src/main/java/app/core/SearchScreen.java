/*
 * Builds the global search screen with Jetpack Compose, along with the smaller pieces it draws: a
 * top bar with a close button and a query field, a row of filter chips, and a body. The body shows
 * a prompt, a spinner, a no-results message or a scrolling list of result sections. searchContent
 * resolves a GlobalSearchViewModel, reads its state and filters, derives per-category flags from
 * the filters and hasActivePlaylist, and sets up remembered effects keyed on those flags. It picks
 * the body from the query length, the searching and loading flags and a scan of every enabled
 * category, then hands the state, a remembered grouping map and the callbacks to resultsBody. Each
 * restartable method stores a block holding its own arguments so it can be re-run by itself.
 */
package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * Holds only static UI functions. Each drawing method takes a Composer and an int of change flags
 * in which every parameter owns a small group of bits: the lower value marks it unchanged and the
 * higher value marks it changed, as the ternaries below set them.
 */
public abstract class SearchScreen {
	/**
	 * Draws a full-size box, padded by 32, that centres a column with a muted icon above the
	 * message text. searchContent uses it for both the prompt and the no-results state.
	 */
	public static final void showMessage(String message, Composer composer, int changed) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(-397403859);
		// Bit 2 marks the message as unchanged and bit 4 as changed. For example, with changed = 0
		// and the same message as last time, dirty is 2.
		int dirty = changed | (composerImpl.changed(message) ? 4 : 2);
		// The body runs unless bit 0 is clear and the message slot reads exactly 2. So dirty = 2
		// can skip the redraw, while dirty = 4 always redraws the box.
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			Modifier boxModifier = SizeHelper.padding(PaddingHelper.fillMaxSize, 32.0F);
			MeasurePolicy boxPolicy = BoxLayout.boxPolicy(UiDefaults.center, false);
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.currentLocalMap();
			Modifier materialized = SizeHelper.materialize(composerImpl, boxModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.inserting;
			NodeFactory nodeFactory = NodeFactories.layoutNode;
			// On first composition a new layout node is created. On later passes the existing node
			// is reused and only updated by the setters that follow.
			if (inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}

			NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
			MathUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
			NodeSetter setLocalMap = UiDefaults.setLocalMap;
			MathUtils.set(localMap, composerImpl, setLocalMap);
			Integer boxedKeyHash = keyHash;
			NodeSetter setKeyHash = UiDefaults.setKeyHash;
			MathUtils.set(boxedKeyHash, composerImpl, setKeyHash);
			NodeUpdate applyKeyHash = UiDefaults.applyKeyHash;
			MathUtils.update(composerImpl, applyKeyHash);
			NodeSetter setModifier = UiDefaults.setModifier;
			MathUtils.set(materialized, composerImpl, setModifier);
			Horizontal centerHorizontally = UiDefaults.centerHorizontally;
			// The inner column stacks its children from the top and centres each one horizontally.
			MeasurePolicy columnPolicy = Alignment3.columnPolicy(ComposableLambdas.top, centerHorizontally, composerImpl, 48);
			int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap columnLocalMap = composerImpl.currentLocalMap();
			Modifier modifier = ModifierCompanion.INSTANCE;
			Modifier columnMaterialized = SizeHelper.materialize(composerImpl, modifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}

			MathUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
			MathUtils.set(columnLocalMap, composerImpl, setLocalMap);
			NodeKeyHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
			MathUtils.set(columnMaterialized, composerImpl, setModifier);
			ImageVector icon = MapBuilder.defaultIcon();
			long mutedColor = ColorScheme2.mutedTextColor;
			// The icon has no content description and is 40 in size, drawn in the same muted
			// colour later used for the text.
			IconView.icon(icon, null, PaddingHelper.size(modifier, 40.0F), mutedColor, composerImpl, 432, 0);
			LayoutWidgets.spacer(composerImpl, PaddingHelper.height(modifier, 12.0F));
			TextStyle bodyStyle = ((Typography) composerImpl.consume(ThemeTokens.typography)).getBodyMedium();
			// Only the message's own change bits (dirty & 0xe) are forwarded, so the text sees
			// every other argument as a constant.
			TextComposable.text(message, null, mutedColor, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, dirty & 0xe, 0, 130042);
			// The two ends close the column node and then the box node, the reverse of the order
			// in which they were opened.
			composerImpl.end(true);
			composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdater scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The scope gets a callback holding the message and the caller's original flags, so
			// this method can be recomposed alone.
			scope.block = new ScopeCallback(message, changed, 13);
		}

	}

	/**
	 * Top-level search screen. The eight callbacks and hasActivePlaylist are compared for change.
	 * The view model is looked up only when the caller's defaults are not reused, and the result
	 * callbacks are forwarded unchanged to resultsBody.
	 */
	public static final void searchContent(Function0 closeSearch, Function2 onPlayChannel, Function2 onPlayEpisode, Function2 onPlayStartOver, Function2 onPlayCatchUp, Function1 onOpenContentRow, Function1 onOpenSection, boolean hasActivePlaylist, GlobalSearchViewModel viewModel, Composer composer, int changed) {
		NodeSetter setModifier = UiDefaults.setModifier;
		NodeUpdate applyKeyHash = UiDefaults.applyKeyHash;
		NodeSetter setKeyHash = UiDefaults.setKeyHash;
		NodeSetter setLocalMap = UiDefaults.setLocalMap;
		NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(-954877333);
		// Each argument owns three bits starting at bit 1: closeSearch uses 2/4, onPlayChannel
		// 16/32, and so on up to hasActivePlaylist at 4194304/8388608. The final 0x2000000 puts
		// the unchanged value into the view-model slot, so the view model itself is not compared
		// here.
		int dirty = changed | (composerImpl.changedInstance(closeSearch) ? 4 : 2) | (composerImpl.changedInstance(onPlayChannel) ? 32 : 16) | (composerImpl.changedInstance(onPlayEpisode) ? 256 : 128)
				| (composerImpl.changedInstance(onPlayStartOver) ? 2048 : 1024) | (composerImpl.changedInstance(onPlayCatchUp) ? 16384 : 8192) | (composerImpl.changedInstance(onOpenContentRow) ? 131072 : 65536)
				| (composerImpl.changedInstance(onOpenSection) ? 1048576 : 524288) | (composerImpl.changed(hasActivePlaylist) ? 8388608 : 4194304) | 0x2000000;
		// The mask selects bit 0 plus the unchanged bit of all nine slots. 38347922 is the sum of
		// those unchanged bits (2 + 16 + 128 + ... + 33554432), so the body is skipped only when
		// every argument reads as unchanged.
		boolean shouldRun = (dirty & 0x2492493) != 38347922;
		GlobalSearchViewModel resolvedViewModel;
		if (composerImpl.shouldExecute(dirty & 1, shouldRun)) {
			composerImpl.startDefaults();
			int dirtyAfterDefaults;
			GlobalSearchViewModel model;
			// When bit 0 of the caller's flags is set and the defaults are still valid, the view
			// model passed in is kept. Otherwise a view model is fetched from the current
			// ViewModelStoreOwner.
			if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
				composerImpl.skipToGroupEnd();
				// Masking with 0xf1ffffff clears bits 25 to 27, the view-model slot. That leaves
				// only the real arguments' flags for later tests such as closeDirty and
				// chipsChanged.
				dirtyAfterDefaults = dirty & 0xf1ffffff;
				model = viewModel;
			} else {
				ViewModelStoreOwner owner = CompositionLocalsHelper.currentOwner(composerImpl);
				// Without an owner there is nothing to obtain the view model from, so an error is
				// logged and the method returns before drawing anything.
				if (owner == null) {
					Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}

				Factory params = StringBuilder2.rememberParams(Converters.storeKey(owner), composerImpl);
				CreationExtras extras = Converters.extras(owner);
				// The view model is requested by its Kotlin class from the owner. The request uses
				// a factory remembered under the owner's store key, plus the owner's creation
				// extras.
				model = (GlobalSearchViewModel) PlayerAppHelpers.resolveViewModel(Reflection.getOrCreateKotlinClass(GlobalSearchViewModel.class), owner, null, params, extras, composerImpl);
				dirtyAfterDefaults = dirty & 0xf1ffffff;
			}

			composerImpl.endDefaults();
			// Everything below reads the current state and filters through these two holders. As a
			// result, each flag is recomputed from the latest filters on every pass.
			ValueSupplier searchState = MediaScreenUtils.collectState(model.state, composerImpl);
			MutableValue filters = MediaScreenUtils.collectState(model.filters, composerImpl);
			boolean activeFilters = ((GlobalSearchFilters) filters.getValue()).active();
			boolean hasEpisodes;
			// Episodes, series, collections and movies count only when their filter is on and
			// hasActivePlaylist is false. Programs and the playlist filter ignore
			// hasActivePlaylist. For example, movies() true with hasActivePlaylist true gives
			// hasMovies false.
			if (((GlobalSearchFilters) filters.getValue()).episodes() && !hasActivePlaylist) {
				hasEpisodes = true;
			} else {
				hasEpisodes = false;
			}

			boolean hasPrograms = ((GlobalSearchFilters) filters.getValue()).programs();
			boolean hasSeries = ((GlobalSearchFilters) filters.getValue()).series() && !hasActivePlaylist;
			boolean hasCollections = ((GlobalSearchFilters) filters.getValue()).collections() && !hasActivePlaylist;
			boolean hasMovies;
			if (((GlobalSearchFilters) filters.getValue()).movies() && !hasActivePlaylist) {
				hasMovies = true;
			} else {
				hasMovies = false;
			}

			boolean hasPlaylistFilter = ((GlobalSearchFilters) filters.getValue()).playlist();
			Boolean playlistKey = hasPlaylistFilter;
			// The effect object is rebuilt only when the model instance or the playlist flag
			// changes. The same flag is also passed as its key.
			boolean playlistChanged = composerImpl.changedInstance(model) | composerImpl.changed(hasPlaylistFilter);
			Object playlistEffect = composerImpl.rememberedValue();
			Object empty = ComposerEmpty.EMPTY;
			if (playlistChanged || playlistEffect == empty) {
				playlistEffect = new SearchScreenEffect(model, hasPlaylistFilter, null);
				composerImpl.updateRememberedValue(playlistEffect);
			}

			CollectionUtils.launchedEffect(playlistKey, composerImpl, (Function2) playlistEffect);
			Boolean episodesKey = hasEpisodes;
			Boolean moviesKey = hasMovies;
			// Same pattern as the playlist effect, but both the episodes flag and the movies flag
			// key it. A change to either one, or a new model, builds a fresh effect.
			boolean filterChanged = composerImpl.changedInstance(model) | composerImpl.changed(hasEpisodes) | composerImpl.changed(hasMovies);
			Object filterEffect = composerImpl.rememberedValue();
			if (filterChanged || filterEffect == empty) {
				filterEffect = new SearchScreenEffect2(model, hasEpisodes, hasMovies, null);
				composerImpl.updateRememberedValue(filterEffect);
			}

			CollectionUtils.launchedEffect2(episodesKey, moviesKey, (Function2) filterEffect, composerImpl);
			Object groupedValue = composerImpl.rememberedValue();
			// The grouping map starts empty and is remembered once for as long as this screen
			// stays composed. SearchScreenEffect3 receives the holder, and resultsBody later reads
			// its value.
			if (groupedValue == empty) {
				groupedValue = Mapper.mutableState(MapsKt.emptyMap());
				composerImpl.updateRememberedValue(groupedValue);
			}

			ValueSupplier groupedResults = (MutableValue) groupedValue;
			List activeItems = ((GlobalSearchState) searchState.getValue()).activeItems;
			List activeGroups = ((GlobalSearchState) searchState.getValue()).activeGroups;
			// The grouping effect is rebuilt when the state holder or the model changes. It is
			// keyed on the active items and active groups, so a new list in either one is passed
			// on to it.
			boolean groupingChanged = composerImpl.changed(searchState) | composerImpl.changedInstance(model);
			Object groupingEffect = composerImpl.rememberedValue();
			if (groupingChanged || groupingEffect == empty) {
				groupingEffect = new SearchScreenEffect3(12, searchState, model, groupedResults, null);
				composerImpl.updateRememberedValue(groupingEffect);
			}

			CollectionUtils.launchedEffect2(activeItems, activeGroups, (Function2) groupingEffect, composerImpl);
			SoftwareKeyboardController overlayHost = composerImpl.consume(ComposerLocal.overlayHost);
			Object focusValue = composerImpl.rememberedValue();
			if (focusValue == empty) {
				// A single FocusRequester survives recompositions. The same instance goes to the
				// overlay effect and to the query field's modifier, which ties them together.
				focusValue = new FocusRequester();
				composerImpl.updateRememberedValue(focusValue);
			}

			FocusRequester focusState = (FocusRequester) focusValue;
			boolean overlayChanged = composerImpl.changed(searchState) | composerImpl.changed(overlayHost);
			Object overlayEffect = composerImpl.rememberedValue();
			if (overlayChanged || overlayEffect == empty) {
				overlayEffect = new SearchScreenEffect4(4, overlayHost, searchState, focusState, null);
				composerImpl.updateRememberedValue(overlayEffect);
			}

			Function2 overlayBlock = (Function2) overlayEffect;
			// Unlike the other effects here, this one is keyed on the constant Unit rather than on
			// a filter flag or a list.
			CollectionUtils.launchedEffect(Unit.INSTANCE, composerImpl, overlayBlock);
			boolean hostChanged = composerImpl.changed(overlayHost);
			int closeDirty = dirtyAfterDefaults & 0xe;
			// closeDirty == 4 means the caller marked closeSearch as changed. Since == binds
			// tighter than |, this reads as hostChanged or (closeDirty == 4).
			boolean backChanged = hostChanged | closeDirty == 4;
			Object backAction = composerImpl.rememberedValue();
			if (backChanged || backAction == empty) {
				// The back handler and the close button use the same action class with the same
				// keyboard controller and closeSearch. They differ only in the last argument: 0
				// here, 1 for the button.
				backAction = new SearchScreenAction(overlayHost, closeSearch, 0);
				composerImpl.updateRememberedValue(backAction);
			}

			ScreenParts.backHandler(false, (Function0) backAction, composerImpl, 0, 1);
			// The whole screen is a full-size column with the theme background, wrapped in two
			// inset modifiers.
			Modifier screenModifier = CollectionUtils.outerInsets(CollectionUtils.innerInsets(WidgetHelper.background(PaddingHelper.fillMaxSize, ColorScheme2.background(composerImpl), Programme.rectangle)));
			MeasurePolicy columnPolicy = Alignment3.columnPolicy(ComposableLambdas.top, UiDefaults.start, composerImpl, 0);
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.currentLocalMap();
			Modifier materialized = SizeHelper.materialize(composerImpl, screenModifier);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.inserting;
			NodeFactory nodeFactory = NodeFactories.layoutNode;
			if (inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}

			MathUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
			MathUtils.set(localMap, composerImpl, setLocalMap);
			NodeKeyHelper.setCompositeKeyHash(keyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
			MathUtils.set(materialized, composerImpl, setModifier);
			// Top bar row: full width with vertically centred children. The close button comes
			// first and the weighted query field takes the remaining width.
			Modifier rowModifier = SizeHelper.paddingEdges(PaddingHelper.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 4.0F, 4.0F, 12.0F, 0.0F, 8);
			Vertical centerVertically = UiDefaults.centerVertically;
			MeasurePolicy rowPolicy = RowLayout.rowPolicy(ComposableLambdas.start, centerVertically, composerImpl, 48);
			int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap rowLocalMap = composerImpl.currentLocalMap();
			Modifier rowMaterialized = SizeHelper.materialize(composerImpl, rowModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}

			MathUtils.set(rowPolicy, composerImpl, setMeasurePolicy);
			MathUtils.set(rowLocalMap, composerImpl, setLocalMap);
			NodeKeyHelper.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
			MathUtils.set(rowMaterialized, composerImpl, setModifier);
			boolean closeChanged = composerImpl.changed(overlayHost) | closeDirty == 4;
			Object closeAction = composerImpl.rememberedValue();
			if (closeChanged || closeAction == empty) {
				closeAction = new SearchScreenAction(overlayHost, closeSearch, 1);
				composerImpl.updateRememberedValue(closeAction);
			}

			WidgetHelper.iconButton((Function0) closeAction, null, false, null, null, ScreenParts.backIcon, composerImpl, 1572864, 62);
			String query = ((GlobalSearchState) searchState.getValue()).query;
			// A weight of 1 with fill lets the field take all the width left after the close
			// button. The remembered FocusRequester is attached here.
			Modifier fieldModifier = FocusHelper.focusRequester(new LayoutWeightElement(1.0F, true), focusState);
			long textColor = ColorScheme2.textColor;
			long accent = ColorScheme2.accent(composerImpl);
			// The unfocused border is white at 25% alpha. Both focused colour slots use the theme
			// accent.
			long unfocusedBorder = ColorConstants.withAlpha(0.25F, ColorConstants.white);
			TextFieldColorSet fieldColors = TextFieldStyles.colors(textColor, textColor, 0L, 0L, ColorScheme2.accent(composerImpl), accent, unfocusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, composerImpl, 2147477244);
			// The query callback depends only on the model. It is rebuilt only when the model
			// instance changes, so every keystroke reaches the view model currently in use.
			boolean queryChanged = composerImpl.changedInstance(model);
			Object onQueryChange = composerImpl.rememberedValue();
			if (queryChanged || onQueryChange == empty) {
				onQueryChange = new SearchScreenEffect5(model, 23);
				composerImpl.updateRememberedValue(onQueryChange);
			}

			// The text field gets the current query, the remembered callback and a composable
			// lambda built from the model and the state holder.
			Converters.textField(query, (Function1) onQueryChange, fieldModifier, false, null, null, ScreenParts.searchPlaceholder, ScreenParts.searchIcon,
					ComposableLambdas.composableLambda(-289033924, new SearchScreenLambda(5, model, searchState), composerImpl), null, false, null, null, null, true, 0, 0,
					null, fieldColors, composerImpl, 918552576, 12582912, 4062328);
			composerImpl.end(true);
			// Filter chips sit in a horizontal lazy row with 16 horizontal and 8 vertical padding,
			// and 8 between chips.
			Insets chipPadding = new Insets(16.0F, 8.0F, 16.0F, 8.0F);
			HorizontalOrVertical chipSpacing = new SpacedArrangement(8.0F, true, new ShapeConfig());
			// (dirtyAfterDefaults & 0x1c00000) == 8388608 tests whether the hasActivePlaylist slot
			// holds its changed value. A change there, in the filters, or in any derived flag
			// rebuilds the chip content.
			boolean chipsChanged = (dirtyAfterDefaults & 0x1c00000) == 8388608 | (composerImpl.changed(activeFilters) | composerImpl.changedInstance(model) | composerImpl.changed(filters)) | composerImpl.changed(hasEpisodes) | composerImpl.changed(hasPrograms) | composerImpl.changed(hasSeries)
					| composerImpl.changed(hasCollections) | composerImpl.changed(hasMovies) | composerImpl.changed(hasPlaylistFilter);
			Object chips = composerImpl.rememberedValue();
			if (chipsChanged || chips == empty) {
				chips = new SearchScreenEffect6(hasActivePlaylist, activeFilters, model, filters, hasEpisodes, hasPrograms, hasSeries, hasCollections, hasMovies, hasPlaylistFilter);
				composerImpl.updateRememberedValue(chips);
			}

			// Stored so the restart block at the end re-runs with the model resolved here instead
			// of the caller's argument.
			resolvedViewModel = model;
			ColorMath.lazyRow(null, null, chipPadding, chipSpacing, null, null, false, null, (Function1) chips, composerImpl, 24960, 491);
			// Queries shorter than two characters never count as having results. For example, "a"
			// shows the prompt, while "ab" goes through the checks below.
			boolean queryTooShort = ((GlobalSearchState) searchState.getValue()).query.length() < 2;
			// An enabled category counts when it has direct matches or any non-empty group.
			boolean hasResults;
			// The labelled block stops at the first enabled category that has results, checking
			// programs, series, active filters, episodes, collections and movies in that order.
			// Each group is an ObjectPair whose second member is the collection tested for
			// emptiness.
			resultCheck: {
				if (!queryTooShort) {
					if (hasPrograms) {
						if (!((GlobalSearchState) searchState.getValue()).programItems.isEmpty()) {
							hasResults = true;
							break resultCheck;
						}

						List groups = ((GlobalSearchState) searchState.getValue()).programGroups;
						for (Object group : groups) {
							if (!((Collection) ((ObjectPair) group).second).isEmpty()) {
								hasResults = true;
								break resultCheck;
							}
						}
					}

					if (hasSeries) {
						if (!((GlobalSearchState) searchState.getValue()).seriesItems.isEmpty()) {
							hasResults = true;
							break resultCheck;
						}

						List groups = ((GlobalSearchState) searchState.getValue()).seriesGroups;
						for (Object group : groups) {
							if (!((Collection) ((ObjectPair) group).second).isEmpty()) {
								hasResults = true;
								break resultCheck;
							}
						}
					}

					if (activeFilters) {
						if (!((GlobalSearchState) searchState.getValue()).activeItems.isEmpty()) {
							hasResults = true;
							break resultCheck;
						}

						List groups = ((GlobalSearchState) searchState.getValue()).activeGroups;
						for (Object group : groups) {
							if (!((Collection) ((ObjectPair) group).second).isEmpty()) {
								hasResults = true;
								break resultCheck;
							}
						}
					}

					if (hasEpisodes) {
						if (!((GlobalSearchState) searchState.getValue()).episodeItems.isEmpty()) {
							hasResults = true;
							break resultCheck;
						}

						List groups = ((GlobalSearchState) searchState.getValue()).episodeGroups;
						for (Object group : groups) {
							if (!((Collection) ((ObjectPair) group).second).isEmpty()) {
								hasResults = true;
								break resultCheck;
							}
						}
					}

					if (hasCollections) {
						if (!((GlobalSearchState) searchState.getValue()).collectionItems.isEmpty()) {
							hasResults = true;
							break resultCheck;
						}

						List groups = ((GlobalSearchState) searchState.getValue()).collectionGroups;
						for (Object group : groups) {
							if (!((Collection) ((ObjectPair) group).second).isEmpty()) {
								hasResults = true;
								break resultCheck;
							}
						}
					}

					if (hasMovies) {
						if (!((GlobalSearchState) searchState.getValue()).movieItems.isEmpty()) {
							hasResults = true;
							break resultCheck;
						}

						List groups = ((GlobalSearchState) searchState.getValue()).movieGroups;
						for (Object group : groups) {
							if (!((Collection) ((ObjectPair) group).second).isEmpty()) {
								hasResults = true;
								break resultCheck;
							}
						}
					}

					// Final fallback: playlist results count when the playlist filter is on and
					// there are playlist items or playlistMatched is set. Any actor match counts
					// whatever the filters are, so with every category off, one actor still gives
					// true.
					hasResults = hasPlaylistFilter && (!((GlobalSearchState) searchState.getValue()).playlistItems.isEmpty() || ((GlobalSearchState) searchState.getValue()).playlistMatched) || !((GlobalSearchState) searchState.getValue()).actors.isEmpty();
				} else {
					hasResults = false;
				}
			}

			if (queryTooShort) {
				composerImpl.startReplaceGroup(-135032100);
				showMessage(WarningsLocal.string(composerImpl, R.string.global_search_prompt), composerImpl, 0);
				composerImpl.end(false);
			} else if (!((GlobalSearchState) searchState.getValue()).searching && !((GlobalSearchState) searchState.getValue()).loading || hasResults) {
				if (!hasResults) {
					composerImpl.startReplaceGroup(-135021390);
					showMessage(WarningsLocal.string(composerImpl, R.string.no_results), composerImpl, 0);
					composerImpl.end(false);
				} else {
					composerImpl.startReplaceGroup(-135018423);
					GlobalSearchState state = (GlobalSearchState) searchState.getValue();
					Map grouped = (Map) groupedResults.getValue();
					boolean resultsHostChanged = composerImpl.changed(overlayHost);
					Object closeResults = composerImpl.rememberedValue();
					// The close action handed to the results list depends only on the keyboard
					// controller and is rebuilt when that controller changes.
					if (resultsHostChanged || closeResults == empty) {
						closeResults = new CacheDirFactory(overlayHost, 7);
						composerImpl.updateRememberedValue(closeResults);
					}

					// Shifting left by 24 moves onPlayChannel's bits 4 to 6 into bits 28 to 30,
					// its slot in resultsBody. Shifting right by 6 moves onPlayEpisode through
					// onOpenSection from bits 7 to 21 into bits 1 to 15 of the second word, and
					// 0xfffe drops bit 0. Every other slot stays zero, so resultsBody compares
					// those arguments itself.
					resultsBody(state, grouped, activeFilters, hasEpisodes, hasPrograms, hasSeries, hasCollections, hasMovies, hasPlaylistFilter, onPlayChannel, onPlayEpisode, onPlayStartOver, onPlayCatchUp, onOpenContentRow, onOpenSection, (Function0) closeResults, composerImpl,
							dirtyAfterDefaults << 24 & 0x70000000, dirtyAfterDefaults >> 6 & 0xfffe);
					composerImpl.end(false);
				}
			} else {
				// Reached while searching or loading with nothing to show yet: a full-size box
				// centres an accent-coloured circular progress indicator.
				composerImpl.startReplaceGroup(-135027729);
				Modifier fill = PaddingHelper.fillMaxSize;
				MeasurePolicy boxPolicy = BoxLayout.boxPolicy(UiDefaults.center, false);
				int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
				CompositionLocalMap boxLocalMap = composerImpl.currentLocalMap();
				Modifier boxMaterialized = SizeHelper.materialize(composerImpl, fill);
				composerImpl.startReusableNode();
				if (composerImpl.inserting) {
					composerImpl.createNode(nodeFactory);
				} else {
					composerImpl.useNode();
				}

				MathUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
				MathUtils.set(boxLocalMap, composerImpl, setLocalMap);
				NodeKeyHelper.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
				MathUtils.set(boxMaterialized, composerImpl, setModifier);
				ProgressIndicator.circular(null, ColorScheme2.accent(composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
				composerImpl.end(true);
				composerImpl.end(false);
			}

			// Closes the outer screen column, which was opened before the top bar.
			composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
			// When the body is skipped, the caller's view model is what the restart block keeps.
			resolvedViewModel = viewModel;
		}

		ScopeUpdater scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The restart block captures every argument and the original flags. Recomposing alone
			// therefore repeats the same view-model decision at the top of this method.
			scope.block = new SearchScreenEffect7(closeSearch, onPlayChannel, onPlayEpisode, onPlayStartOver, onPlayCatchUp, onOpenContentRow, onOpenSection, hasActivePlaylist, resolvedViewModel, changed);
		}

	}

	/**
	 * Draws one programme search result as a clickable card 148 wide: a poster box, then a title,
	 * then a line with the start time and channel name. The time format comes from the EPG
	 * configuration local.
	 */
	public static final void resultItem(EpgProgramSearchResult result, Function1 onClick, Composer composer, int changed) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(505424129);
		int dirty = changed | (composerImpl.changed(result) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);
		// 0x13 selects bit 0 and the unchanged bits of both slots. Since 18 = 2 + 16, the card is
		// skipped only when result and onClick both read as unchanged.
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			IntervalConfig timeFormat = composerImpl.consume(EpgConfigKt.LocalEpgConfig);
			Modifier modifier = ModifierCompanion.INSTANCE;
			Modifier cardWidth = PaddingHelper.width(modifier, 148.0F);
			// The result slot equal to 4 or the onClick slot equal to 32 means that argument
			// changed. Either one rebuilds the click action, which captures both.
			int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
			Object clickAction = composerImpl.rememberedValue();
			if (clickChanged != 0 || clickAction == ComposerEmpty.EMPTY) {
				clickAction = new SearchScreenAction2(24, onClick, result);
				composerImpl.updateRememberedValue(clickAction);
			}

			Modifier clickableCard = AccountTask.clickable(cardWidth, false, null, (Function0) clickAction, 15);
			MeasurePolicy columnPolicy = Alignment3.columnPolicy(ComposableLambdas.top, UiDefaults.start, composerImpl, 0);
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.currentLocalMap();
			Modifier materialized = SizeHelper.materialize(composerImpl, clickableCard);
			composerImpl.startReusableNode();
			boolean inserting = composerImpl.inserting;
			NodeFactory nodeFactory = NodeFactories.layoutNode;
			if (inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}

			NodeSetter setMeasurePolicy = UiDefaults.setMeasurePolicy;
			MathUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
			NodeSetter setLocalMap = UiDefaults.setLocalMap;
			MathUtils.set(localMap, composerImpl, setLocalMap);
			Integer boxedKeyHash = keyHash;
			NodeSetter setKeyHash = UiDefaults.setKeyHash;
			MathUtils.set(boxedKeyHash, composerImpl, setKeyHash);
			NodeUpdate applyKeyHash = UiDefaults.applyKeyHash;
			MathUtils.update(composerImpl, applyKeyHash);
			NodeSetter setModifier = UiDefaults.setModifier;
			MathUtils.set(materialized, composerImpl, setModifier);
			// The poster area fills the card width at a width-to-height ratio of 1.7777778, which
			// is 16:9, so 148 wide gives about 83 tall. It is clipped to corners of 8 and filled
			// with white at 6% alpha.
			Modifier posterModifier = WidgetHelper.background(ClipHelper.clip(CollectionUtils.aspectRatio(PaddingHelper.fillMaxWidth(modifier, 1.0F), 1.7777778F, false), RoundedShapes.rounded(8.0F)), ColorConstants.withAlpha(0.06F, ColorConstants.white), Programme.rectangle);
			MeasurePolicy boxPolicy = BoxLayout.boxPolicy(UiDefaults.center, false);
			int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap boxLocalMap = composerImpl.currentLocalMap();
			Modifier boxMaterialized = SizeHelper.materialize(composerImpl, posterModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(nodeFactory);
			} else {
				composerImpl.useNode();
			}

			MathUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
			MathUtils.set(boxLocalMap, composerImpl, setLocalMap);
			NodeKeyHelper.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
			MathUtils.set(boxMaterialized, composerImpl, setModifier);
			String poster = result.posterUrl();
			// A null or blank URL shows the fallback icon instead of an image. The image takes 70%
			// of the box width at the same ratio and uses the channel name as its description.
			if (poster != null && !StringsKt.isBlank(poster)) {
				composerImpl.startReplaceGroup(-1110881497);
				LayoutWidgets.image(result.posterUrl(), result.channelName(), CollectionUtils.aspectRatio(PaddingHelper.fillMaxWidth(modifier, 0.7F), 1.7777778F, false), null, composerImpl, 384, 2040);
				composerImpl.end(false);
			} else {
				composerImpl.startReplaceGroup(-1110607085);
				ImageVector icon = MapBuilder.defaultIcon();
				long mutedColor = ColorScheme2.mutedTextColor;
				IconView.icon(icon, null, PaddingHelper.size(modifier, 24.0F), mutedColor, composerImpl, 432, 0);
				composerImpl.end(false);
			}

			composerImpl.end(true);
			String title = result.title();
			hi2 typography = ThemeTokens.typography;
			TextStyle titleStyle = ((Typography) composerImpl.consume(typography)).getTitleMedium();
			long titleColor = ColorScheme2.textColor;
			FontWeights weight = FontWeights.semiBold;
			long fontSize = UnitHelper.sp(16);
			// The title is semibold at 16 sp on top of the titleMedium style, with 6 of top
			// padding to separate it from the poster.
			TextComposable.text(title, SizeHelper.paddingEdges(modifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), titleColor, 0L, null, weight, 0L, null, fontSize, 2, false, 2, 2, null, titleStyle,
					composerImpl, 1572912, 221616, 75704);
			long startTime = result.startTime();
			int style = timeFormat.timeOffsetMinutes;
			boolean amPm = timeFormat.use12Hour;
			// The start time is formatted with the configured minute offset and 12-hour setting,
			// then joined to the channel name with a middle dot.
			String subtitle = TextJoin.join(EpgEvent.EpgTime.formatTime(style, startTime, amPm), " \u00b7 ", result.channelName());
			TextStyle captionStyle = ((Typography) composerImpl.consume(typography)).getBodySmall();
			TextComposable.text(subtitle, null, ColorScheme2.mutedTextColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, captionStyle, composerImpl, 0, 24960, 110586);
			composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdater scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The restart lambda keeps the result, the click callback and the caller's flags.
			scope.block = new SearchScreenLambda(changed, result, onClick, 4);
		}

	}

	/**
	 * Draws a titled horizontal row of result cards, or nothing at all when the list is empty.
	 */
	public static final void resultSection(String title, List cards, Function1 onClick, Composer composer, int changed) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(1318447803);
		int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(cards) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
		ScopeUpdater scope;
		SearchScreenLambda2 restart;
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			// An empty list returns before any node is emitted, so no header appears. This path
			// closes the restart group and sets its restart block itself before returning.
			if (cards.isEmpty()) {
				scope = composerImpl.endRestartGroup();
				if (scope != null) {
					restart = new SearchScreenLambda2(title, cards, onClick, changed, 1);
					scope.block = restart;
					return;
				}
				return;
			}

			Modifier sectionModifier = SizeHelper.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 0.0F, 0.0F, 13);
			MeasurePolicy columnPolicy = Alignment3.columnPolicy(ComposableLambdas.top, UiDefaults.start, composerImpl, 0);
			int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
			CompositionLocalMap localMap = composerImpl.currentLocalMap();
			Modifier materialized = SizeHelper.materialize(composerImpl, sectionModifier);
			composerImpl.startReusableNode();
			if (composerImpl.inserting) {
				composerImpl.createNode(NodeFactories.layoutNode);
			} else {
				composerImpl.useNode();
			}

			MathUtils.set(columnPolicy, composerImpl, UiDefaults.setMeasurePolicy);
			MathUtils.set(localMap, composerImpl, UiDefaults.setLocalMap);
			MathUtils.set(keyHash, composerImpl, UiDefaults.setKeyHash);
			MathUtils.update(composerImpl, UiDefaults.applyKeyHash);
			MathUtils.set(materialized, composerImpl, UiDefaults.setModifier);
			// Only the title's change bits (dirty & 0xe) are forwarded to the header.
			SectionTitle.header(null, title, composerImpl, dirty & 0xe | 0x30);
			PaddingValues rowPadding = SizeHelper.paddingValues(16.0F, 0.0F, 2);
			HorizontalOrVertical rowSpacing = new SpacedArrangement(10.0F, true, new ShapeConfig());
			// The cards slot reading 32 or the onClick slot reading 256 means that argument
			// changed. Either one rebuilds the row's item content.
			int itemsChanged = ((dirty & 0x70) != 32 ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
			Object items = composerImpl.rememberedValue();
			if (itemsChanged != 0 || items == ComposerEmpty.EMPTY) {
				items = new ListActionLambda(cards, onClick, 1);
				composerImpl.updateRememberedValue(items);
			}

			// Cards are spaced 10 apart in a lazy row whose padding is built from 16 and 0.
			ColorMath.lazyRow(null, null, rowPadding, rowSpacing, null, null, false, null, (Function1) items, composerImpl, 24960, 491);
			composerImpl.end(true);
		} else {
			composerImpl.skipToGroupEnd();
		}

		scope = composerImpl.endRestartGroup();
		if (scope == null) {
			return;
		}
		// The normal exit uses the same restart lambda class as the empty path, differing only in
		// the last argument.
		restart = new SearchScreenLambda2(title, cards, onClick, changed, 2);
		scope.block = restart;
	}

	/**
	 * Lays out all result sections in a full-size lazy column. The flags arrive in two words:
	 * changed covers state through onPlayChannel, and changed1 covers onPlayEpisode through
	 * closeSearch.
	 */
	public static final void resultsBody(GlobalSearchState state, Map grouped, boolean activeFilters, boolean hasEpisodes, boolean hasPrograms, boolean hasSeries, boolean hasCollections, boolean hasMovies, boolean hasActivePlaylist, Function2 onPlayChannel, Function2 onPlayEpisode, Function2 onPlayStartOver, Function2 onPlayCatchUp, Function1 onOpenContentRow, Function1 onOpenSection, Function0 closeSearch, Composer composer, int changed, int changed1) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(779078541);
		int dirty0;
		// A slot the caller already filled is taken as given, and only an empty slot is compared
		// here. For state, bit 8 chooses an identity comparison instead of equality, as bit 0x40
		// does for grouped below.
		if ((changed & 6) == 0) {
			dirty0 = (((changed & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | changed;
		} else {
			dirty0 = changed;
		}

		if ((changed & 0x30) == 0) {
			dirty0 |= ((changed & 0x40) == 0 ? composerImpl.changed(grouped) : composerImpl.changedInstance(grouped)) ? 32 : 16;
		}

		if ((changed & 0x180) == 0) {
			dirty0 |= composerImpl.changed(activeFilters) ? 256 : 128;
		}

		if ((changed & 0xc00) == 0) {
			dirty0 |= composerImpl.changed(hasEpisodes) ? 2048 : 1024;
		}

		if ((changed & 0x6000) == 0) {
			dirty0 |= composerImpl.changed(hasPrograms) ? 16384 : 8192;
		}

		if ((changed & 0x30000) == 0) {
			dirty0 |= composerImpl.changed(hasSeries) ? 131072 : 65536;
		}

		if ((changed & 0x180000) == 0) {
			dirty0 |= composerImpl.changed(hasCollections) ? 1048576 : 524288;
		}

		if ((changed & 0xc00000) == 0) {
			dirty0 |= composerImpl.changed(hasMovies) ? 8388608 : 4194304;
		}

		if ((changed & 0x6000000) == 0) {
			dirty0 |= composerImpl.changed(hasActivePlaylist) ? 67108864 : 33554432;
		}

		if ((changed & 0x30000000) == 0) {
			dirty0 |= composerImpl.changedInstance(onPlayChannel) ? 536870912 : 268435456;
		}

		int dirty1;
		if ((changed1 & 6) == 0) {
			dirty1 = changed1 | (composerImpl.changedInstance(onPlayEpisode) ? 4 : 2);
		} else {
			dirty1 = changed1;
		}

		if ((changed1 & 0x30) == 0) {
			dirty1 |= composerImpl.changedInstance(onPlayStartOver) ? 32 : 16;
		}

		if ((changed1 & 0x180) == 0) {
			dirty1 |= composerImpl.changedInstance(onPlayCatchUp) ? 256 : 128;
		}

		if ((changed1 & 0xc00) == 0) {
			dirty1 |= composerImpl.changedInstance(onOpenContentRow) ? 2048 : 1024;
		}

		if ((changed1 & 0x6000) == 0) {
			dirty1 |= composerImpl.changedInstance(onOpenSection) ? 16384 : 8192;
		}

		// closeSearch occupies bits 16 to 18 of the second word. searchContent leaves those bits
		// zero, so for that caller closeSearch is always compared here.
		int dirty1Final = (changed1 & 0x30000) == 0 ? dirty1 | (composerImpl.changedInstance(closeSearch) ? 131072 : 65536) : dirty1;
		// The body is skipped only when both words read unchanged in every slot. 306783378 and
		// 74898 are the sums of the unchanged bits picked out by the two masks.
		if (composerImpl.shouldExecute(dirty0 & 1, (dirty0 & 0x12492493) != 306783378 || (0x12493 & dirty1Final) != 74898)) {
			LazyListState listState = LazyListStates.remember(composerImpl);
			// Whether the list is scrolling becomes the effect's key, so a switch between
			// scrolling and idle gives the effect a new key.
			Boolean scrolling = listState.isScrollInProgress();
			// The effect is rebuilt when the list state changes or when the closeSearch slot reads
			// 131072, its changed value.
			boolean scrollChanged = composerImpl.changed(listState) | (dirty1Final & 0x70000) == 131072;
			Object scrollEffect = composerImpl.rememberedValue();
			Object empty = ComposerEmpty.EMPTY;
			if (scrollChanged || scrollEffect == empty) {
				scrollEffect = new TaskSuspendLambda(9, listState, closeSearch, null);
				composerImpl.updateRememberedValue(scrollEffect);
			}

			CollectionUtils.launchedEffect(scrolling, composerImpl, (Function2) scrollEffect);
			Modifier fill = PaddingHelper.fillMaxSize;
			PaddingValues listPadding = SizeHelper.paddingValuesEdges(0.0F, 0.0F, 24.0F, 7);
			// A change in any argument the list content uses rebuilds it. Each term tests one slot
			// for its changed value, and state and grouped also count when their identity flag is
			// set and the instance differs. closeSearch is not among them, because only the scroll
			// effect uses it.
			int contentChanged = ((dirty0 & 0xe000000) == 67108864 ? 1 : 0) | (((dirty0 & 0x380) == 256 ? 1 : 0)
					| ((dirty0 & 0xe) != 4 && ((dirty0 & 8) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1)
					| ((dirty0 & 0x70) != 32 && ((dirty0 & 0x40) == 0 || !composerImpl.changedInstance(grouped)) ? 0 : 1) | ((dirty1Final & 0x70) == 32 ? 1 : 0)
					| ((dirty0 & 0x1c00) == 2048 ? 1 : 0) | ((dirty0 & 0xe000) == 16384 ? 1 : 0)
					| ((0x70000000 & dirty0) == 536870912 ? 1 : 0) | ((dirty0 & 0x70000) == 131072 ? 1 : 0)
					| ((dirty1Final & 0xe) == 4 ? 1 : 0) | ((0x380000 & dirty0) == 1048576 ? 1 : 0) | ((dirty1Final & 0x380) == 256 ? 1 : 0)
					| ((0x1c00000 & dirty0) == 8388608 ? 1 : 0) | ((dirty1Final & 0x1c00) == 2048 ? 1 : 0))
					| ((dirty1Final & 0xe000) != 16384 ? 0 : 1);
			Object content = composerImpl.rememberedValue();
			if (contentChanged != 0 || content == empty) {
				SearchScreenEffect8 body = new SearchScreenEffect8(activeFilters, state, hasEpisodes, hasPrograms, hasSeries, hasCollections, hasMovies, hasActivePlaylist, grouped, onPlayStartOver, onPlayChannel, onPlayEpisode, onPlayCatchUp, onOpenContentRow, onOpenSection);
				composerImpl.updateRememberedValue(body);
				content = body;
			}

			// The list uses the remembered listState, so the same scroll position also drives the
			// scroll effect above.
			ColorMath.lazyColumn(fill, listState, listPadding, null, null, null, false, null, (Function1) content, composerImpl, 390, 504);
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdater scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The restart block keeps both flag words as received, so a lone recomposition
			// compares slots exactly as the first call did.
			scope.block = new SearchScreenEffect9(state, grouped, activeFilters, hasEpisodes, hasPrograms, hasSeries, hasCollections, hasMovies, hasActivePlaylist, onPlayChannel, onPlayEpisode, onPlayStartOver, onPlayCatchUp, onOpenContentRow, onOpenSection, closeSearch, changed, changed1);
		}

	}

	/**
	 * Passes the title, a middle-dot separator and the playlist's name to TextJoin.joinWith. The
	 * playlist must be non-null, since name() is called on it.
	 */
	public static final String titleWithSubtitle(String title, PlaylistSectionInfo playlist) {
		return TextJoin.joinWith(title, " \u00b7 ", playlist.name());
	}

	/**
	 * Draws a toggle button whose label shows the title, whose checked state follows expanded and
	 * whose change goes to onToggle.
	 */
	public static final void sectionHeader(String title, boolean expanded, Function0 onToggle, Composer composer, int changed) {
		ComposerImpl composerImpl = ComposerImpl.of(composer);
		composerImpl.startRestartGroup(-1136439592);
		int dirty = changed | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(expanded) ? 32 : 16) | (composerImpl.changedInstance(onToggle) ? 256 : 128);
		if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			Function4 label = ComposableLambdas.composableLambda(1178971525, new ScopeCallback(title, 12), composerImpl);
			long mutedColor = ColorScheme2.mutedTextColor;
			long textColor = ColorScheme2.textColor;
			// The muted text colour, the accent at 30% alpha and the main text colour make up the
			// toggle's colour set.
			ToggleColors colors = ImageDefaults.toggleColors(mutedColor, ColorConstants.withAlpha(0.3F, ColorScheme2.accent(composerImpl)), textColor, 0L, composerImpl, 3453);
			// Shifting right by 3 moves expanded's flags from bits 4 to 6 down to 1 to 3, and
			// onToggle's from bits 7 to 9 down to 4 to 6. That matches their slots as the first
			// two arguments of toggle.
			int shifted = dirty >> 3;
			ButtonGroup.toggle(expanded, onToggle, label, null, false, null, null, colors, null, null, composerImpl, shifted & 0x70 | (shifted & 0xe | 0x180), 3832);
		} else {
			composerImpl.skipToGroupEnd();
		}

		ScopeUpdater scope = composerImpl.endRestartGroup();
		if (scope != null) {
			// The restart lambda holds the title, expanded, onToggle and the caller's flags.
			scope.block = new SearchScreenLambda4(title, expanded, onToggle, changed, 1);
		}

	}

	/**
	 * Copies a ReplayChannel's id, title, image URL, category, URL and subtitle into a VideoRow,
	 * and passes null or 0 for every other field.
	 */
	public static final VideoRow toCardModel(ReplayChannel channel) {
		return new VideoRow(channel.id(), channel.title(), channel.imageUrl(), channel.category(), null, channel.url(), null, null, null, channel.subtitle(), null, null, null, null,
				null, 0L, 64976, null);
	}
}
