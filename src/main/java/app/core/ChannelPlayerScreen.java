package app.core;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static UI functions for the channel player screens, plus small typed readers and writers for
 * MutableValue holders. Every render method takes a composer and a changedMask, and registers a
 * restart block that calls it again with the same arguments.
 */
public abstract class ChannelPlayerScreen {

    /**
     * Stores z boxed, so the Boolean readers below can unbox it.
     */
    public static final void setVisible(MutableValue mutableValue, boolean z) {
        mutableValue.setValue(Boolean.valueOf(z));
    }


    /**
     * Shows items in a sheet, and keeps a page-sync job keyed on items. Each argument owns a 3-bit
     * slot in changedMask: 2 means unchanged, 4 means changed. onDismiss is never compared here,
     * so its slot holds only what the caller passed in.
     */
    public static final void renderItemList(List items, TwoArgFunction fetchMoreData, TwoArgFunction onEnter, Action onReload, Action onDismiss, UiComposer composer, int changedMask) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1447320724);
        // Bit flags recording which arguments changed since the last composition.
        int i2 = changedMask | (composerImpl.changed(items) ? 4 : 2) | (composerImpl.changed(fetchMoreData) ? 32 : 16)
                | (composerImpl.changedInstance(onEnter) ? 256 : 128) | (composerImpl.changedInstance(onReload) ? 2048 : 1024);
        // 9363 covers bit 0 and the "unchanged" bit of five slots. The body is skipped only when
        // all five read 2/16/128/1024/8192 and bit 0 is clear, i.e. masked value 9362.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            // rememberedValue hands back slots in call order. Any new remember must keep the same
            // position on every pass, or later reads get the wrong objects.
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (remembered == empty) {
                // Created once and kept across recompositions. Each rebuilt PageSyncJob gets this
                // same list.
                remembered = new ObservableList();
                composerImpl.updateRememberedValue(remembered);
            }
            ObservableList list = (ObservableList) remembered;
            // 1 when the items slot reads 4 or the fetchMoreData slot reads 32, i.e. either one
            // changed.
            int i3 = ((i2 & 14) != 4 ? 0 : 1) | ((i2 & 112) == 32 ? 1 : 0);
            Object remembered2 = composerImpl.rememberedValue();
            if (i3 != 0 || remembered2 == empty) {
                remembered2 = new PageSyncJob(items, list, fetchMoreData, null);
                composerImpl.updateRememberedValue(remembered2);
            }
            // Keyed on items, so the effect restarts when items changes, not when fetchMoreData
            // does.
            Effects.launchedEffect(items, composerImpl, (TwoArgFunction) remembered2);
            ComponentSheet.show(
                    onDismiss,
                    null,
                    ComponentSheet.rememberState(composerImpl, 6, 2),
                    0.0f,
                    false,
                    null,
                    ThemeColors.background(composerImpl),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    ComposableLambdas.composableLambda(1482321014, new ScreenLambda(items, onReload, list, onEnter, 2), composerImpl),
                    composerImpl,
                    6,
                    3072,
                    8122
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Null when nothing can restart this scope. Otherwise the block replays the call with the
        // original changedMask.
        ScopeUpdate u = composerImpl.endRestartGroup();
        if (u != null) {
            u.block = new RenderLambda(items, fetchMoreData, onEnter, onReload, onDismiss, changedMask, 9);
        }
    }


    /**
     * Stores z boxed, for isSelected-style readers.
     */
    public static final void setChecked(MutableValue mutableValue, boolean z) {
        mutableValue.setValue(Boolean.valueOf(z));
    }

    /**
     * Card with a rounded, bordered surface. A slot is compared only when the caller left its bits
     * clear. For example, changedMask & 6 != 0 means options' state is already known.
     */
    public static final void renderCard(Options options, boolean selected, float borderWidth, Action onClick, UiModifier contentModifier, UiModifier modifier, Action firstAction, Action secondAction, Action thirdAction, UiComposer composer, int changedMask) {
        int i2;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(948333913);
        int i3 = changedMask & 6;
        if (i3 == 0) {
            // Bit 8 of the options slot picks identity comparison (changedInstance) over equality
            // (changed).
            if ((changedMask & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= changedMask;
        } else {
            i2 = changedMask;
        }
        if ((changedMask & 48) == 0) {
            i2 |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changedMask & 384) == 0) {
            i2 |= composerImpl.changedFloat(borderWidth) ? 256 : 128;
        }
        if ((changedMask & 3072) == 0) {
            i2 |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changedMask & 24576) == 0) {
            i2 |= composerImpl.changed(contentModifier) ? 16384 : 8192;
        }
        if ((196608 & changedMask) == 0) {
            i2 |= composerImpl.changed(modifier) ? 131072 : 65536;
        }
        if ((1572864 & changedMask) == 0) {
            i2 |= composerImpl.changedInstance(firstAction) ? 1048576 : 524288;
        }
        if ((12582912 & changedMask) == 0) {
            i2 |= composerImpl.changedInstance(secondAction) ? 8388608 : 4194304;
        }
        if ((100663296 & changedMask) == 0) {
            i2 |= composerImpl.changedInstance(thirdAction) ? 67108864 : 33554432;
        }
        // 38347922 is the unchanged bit of all nine slots: 2+16+...+33554432. Any changed bit, or
        // bit 0 set, forces execution.
        if (composerImpl.shouldExecute(i2 & 1, (38347923 & i2) != 38347922)) {
            BaseModifier companion = BaseModifier.INSTANCE;
            // Full width, with borderWidth applied before the caller's modifier. Modifiers added
            // later draw on top of the border.
            UiModifier cardModifier = MediaScreenUtils.applyBorderModifier(SizeModifiers.fillFraction(companion, 1.0f), borderWidth, CornerShapes.rounded(10.0f), 0L, 0L, 28).then(modifier);
            // A selected card gets a slightly stronger fill.
            SurfaceFill fill = FillHelpers.rememberFill(ColorUtils.withAlpha(selected ? 0.3f : 0.2f, ColorUtils.BASE_COLOR), composerImpl, 24576);
            ComposableLambdas.surface(cardModifier, CornerShapes.rounded(10.0f), fill, null,
                    ComposableLambdas.composableLambda(-203536089, new ActionLambda(onClick, firstAction, secondAction, thirdAction, contentModifier, options, 0), composerImpl),
                    composerImpl, 196608, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate u = composerImpl.endRestartGroup();
        if (u != null) {
            u.block = new CardUpdate(options, selected, borderWidth, onClick, contentModifier, modifier, firstAction, secondAction, thirdAction, changedMask);
        }
    }

    /**
     * Main channel screen. Arguments are spread over three change words: changed, changed1 and
     * changed2. onSettingsClick's slot (33554432/67108864) comes only from changedMask, and
     * onReload's and profileKey's slots are preset, so none of these three are compared. Bits
     * 65536 and 131072 of defaultMask mark extraAction and extraCallback as omitted.
     */
    public static final void renderMainScreen(boolean visible, List categories, int position, Map map, Callback onCategorySelect, boolean enabled, boolean expanded, List genres, Action onSettingsClick, Callback onGenreSelect, Action onPageScrolled, Callback onSearchChange, Action onSearchToggle, Action onReload, TwoArgFunction onCategoryAction, TwoArgFunction onMoveCategory, TwoArgFunction extraAction, Callback extraCallback, Action onClose, Callback onItemSelect, String profileKey, long sessionId, Callback onChannelEdit, UiComposer composer, int changedMask, int defaultMask) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1895256725);
        // Bit flags recording which arguments changed since the last composition.
        int changed = changedMask | (composerImpl.changedBoolean(visible) ? 4 : 2) | (composerImpl.changed(categories) ? 32 : 16)
                | (composerImpl.changedInt(position) ? 256 : 128) | (composerImpl.changed(map) ? 2048 : 1024)
                | (composerImpl.changedInstance(onCategorySelect) ? 16384 : 8192) | (composerImpl.changedBoolean(enabled) ? 131072 : 65536);
        changed |= composerImpl.changedBoolean(expanded) ? 1048576 : 524288;
        changed |= composerImpl.changed(genres) ? 8388608 : 4194304;
        changed |= composerImpl.changedInstance(onGenreSelect) ? 536870912 : 268435456;
        int changed1 = 3072 | (composerImpl.changedInstance(onPageScrolled) ? 4 : 2) | (composerImpl.changedInstance(onSearchChange) ? 32 : 16)
                | (composerImpl.changedInstance(onSearchToggle) ? 256 : 128) | (composerImpl.changed(onCategoryAction) ? 16384 : 8192)
                | (composerImpl.changedInstance(onMoveCategory) ? 131072 : 65536);
        int extraActionDefault = defaultMask & 65536;
        TwoArgFunction extraAction2 = extraAction;
        if (extraActionDefault != 0) {
            // An omitted extraAction gets both slot bits, 524288|1048576, instead of a comparison.
            // It is replaced by null below.
            changed1 |= 1572864;
        } else {
            changed1 |= composerImpl.changedInstance(extraAction) ? 1048576 : 524288;
        }
        int extraCallbackDefault = defaultMask & 131072;
        if (extraCallbackDefault != 0) {
            changed1 |= 12582912;
        } else {
            changed1 |= composerImpl.changedInstance(extraCallback) ? 8388608 : 4194304;
        }
        changed1 |= (composerImpl.changedInstance(onClose) ? 67108864 : 33554432) | (composerImpl.changedInstance(onItemSelect) ? 536870912 : 268435456);
        int changed2 = 6 | (composerImpl.changedLong(sessionId) ? 32 : 16) | (composerImpl.changed(onChannelEdit) ? 256 : 128);
        Callback extraCallback2;
        // Executes unless every slot in all three words reports unchanged. The targets are
        // 306783378 for ten slots and 146 for three.
        if (composerImpl.shouldExecute(changed & 1, (changed & 306783379) != 306783378 || (changed1 & 306783379) != 306783378 || (changed2 & 147) != 146)) {
            if (extraActionDefault != 0) {
                extraAction2 = null;
            }
            if (extraCallbackDefault != 0) {
                extraCallback2 = null;
            } else {
                extraCallback2 = extraCallback;
            }
            // 3670016 isolates the expanded slot and 29360128 the genres slot. The repository is
            // rebuilt when either one reads "changed", yet only genres feeds it.
            int genresKeyChanged = ((changed & 3670016) == 1048576 ? 1 : 0) | ((changed & 29360128) != 8388608 ? 0 : 1);
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (genresKeyChanged != 0 || remembered == empty) {
                remembered = ResultMapper.buildRepository(genres);
                composerImpl.updateRememberedValue(remembered);
            }
            Repository genreState = (Repository) remembered;
            SearchRepository viewModel;
            // The two branches use different group keys, so switching profileKey between null and
            // non-null replaces the group instead of reusing its slots.
            if (profileKey != null) {
                composerImpl.startReplaceGroup(-275521318);
                StoreOwner owner = StoreOwners.current(composerImpl);
                // Without an owner the method logs and returns, and nothing below is composed.
                if (owner == null) {
                    Logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelExtras extras = ExtrasHelpers.rememberExtras(StoreOwnerUtils.extrasOf(owner), composerImpl);
                ViewModelFactory factory = StoreOwnerUtils.factoryOf(owner);
                viewModel = (SearchRepository) ViewModels.getViewModel(ClassRefs.of(SearchRepository.class), owner, null, extras, factory, composerImpl);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(48794226);
                composerImpl.endGroup(false);
                viewModel = null;
            }
            // The holders below start as null, "", false or EmptyItems, and keep their identity
            // for the life of this call site. Lambdas remembered once can therefore capture them
            // safely.
            Object remembered2 = composerImpl.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered2);
            }
            MutableValue selectedChannel = (MutableValue) remembered2;
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered3);
            }
            MutableValue channelEdit = (MutableValue) remembered3;
            Object remembered4 = composerImpl.rememberedValue();
            if (remembered4 == empty) {
                remembered4 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered4);
            }
            MutableValue editTitle = (MutableValue) remembered4;
            Object remembered5 = composerImpl.rememberedValue();
            if (remembered5 == empty) {
                remembered5 = ResultMapper.mutableValueOf(null);
                composerImpl.updateRememberedValue(remembered5);
            }
            MutableValue selectedCategory = (MutableValue) remembered5;
            Object remembered6 = composerImpl.rememberedValue();
            if (remembered6 == empty) {
                // Pair of (pending category title, flag). A null first means "use the category's
                // own title".
                remembered6 = ResultMapper.mutableValueOf(new ObjectPair(null, Boolean.FALSE));
                composerImpl.updateRememberedValue(remembered6);
            }
            MutableValue categoryRename = (MutableValue) remembered6;
            LocalHandle localHandle = (LocalHandle) composerImpl.consume(Locals.CURRENT_HANDLE);
            Object remembered7 = composerImpl.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = Effects.rememberScope(composerImpl);
                composerImpl.updateRememberedValue(remembered7);
            }
            UiScope scope = (UiScope) remembered7;
            ChannelListState listState = ListStateHelper.rememberListState(composerImpl);
            ChannelListState secondListState = ListStateHelper.rememberListState(composerImpl);
            Object remembered8 = composerImpl.rememberedValue();
            if (remembered8 == empty) {
                remembered8 = ResultMapper.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered8);
            }
            MutableValue subPanelOpen = (MutableValue) remembered8;
            Object remembered9 = composerImpl.rememberedValue();
            if (remembered9 == empty) {
                remembered9 = ResultMapper.mutableValueOf("");
                composerImpl.updateRememberedValue(remembered9);
            }
            MutableValue inputText = (MutableValue) remembered9;
            Object remembered10 = composerImpl.rememberedValue();
            if (remembered10 == empty) {
                remembered10 = ResultMapper.mutableValueOf("");
                composerImpl.updateRememberedValue(remembered10);
            }
            MutableValue filterText = (MutableValue) remembered10;
            Object remembered11 = composerImpl.rememberedValue();
            if (remembered11 == empty) {
                remembered11 = ResultMapper.mutableValueOf(EmptyItems.INSTANCE);
                composerImpl.updateRememberedValue(remembered11);
            }
            MutableValue subItems = (MutableValue) remembered11;
            Object remembered12 = composerImpl.rememberedValue();
            if (remembered12 == empty) {
                remembered12 = ResultMapper.mutableValueOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered12);
            }
            MutableValue extraOpen = (MutableValue) remembered12;
            Boolean visibleKey = visible;
            int visibleBits = changed & 14;
            Object remembered13 = composerImpl.rememberedValue();
            // visibleBits == 4 means visible changed. The effect is then rebuilt and, being keyed
            // on visible, relaunched.
            if (visibleBits == 4 || remembered13 == empty) {
                remembered13 = new SelectionEffect(visible, subPanelOpen, subItems, inputText, filterText, null);
                composerImpl.updateRememberedValue(remembered13);
            }
            Effects.launchedEffect(visibleKey, composerImpl, (TwoArgFunction) remembered13);
            // Back handling is active only while the screen is visible and the sub-panel flag is
            // true. isPinned throws if that holder ever holds null.
            boolean handleBack = visible && isPinned(subPanelOpen);
            Object remembered14 = composerImpl.rememberedValue();
            if (remembered14 == empty) {
                remembered14 = new StateRead(19, subPanelOpen, subItems);
                composerImpl.updateRememberedValue(remembered14);
            }
            VisibilityKit.conditional(handleBack, (Action) remembered14, composerImpl, 48, 0);
            boolean syncChanged = composerImpl.changed(genreState) | composerImpl.changedInstance(localHandle);
            Object remembered15 = composerImpl.rememberedValue();
            // Rebuilt when the repository or the local handle changes. Otherwise the cursor would
            // keep reading the old ones.
            if (syncChanged || remembered15 == empty) {
                remembered15 = new StateSyncLambda(genreState, localHandle, null, 4);
                composerImpl.updateRememberedValue(remembered15);
            }
            CursorResult cursor = CursorUtil.collectCursor(listState, (ComposableFunction) remembered15, composerImpl);
            // Fades in over 150 ms and out over 100 ms. visibleBits passes visible's change state
            // through to the animation.
            VisibilityKit.animatedVisibility(visible, null,
                    Transitions.enterSpec(AnimationSpecs.tween(150, 0, null, 6), 2),
                    Transitions.exitSpec(AnimationSpecs.tween(100, 0, null, 6), 2),
                    null,
                    ComposableLambdas.composableLambda(2049029011,
                            new ChannelPanelLambda(onSettingsClick, subPanelOpen, subItems, localHandle, viewModel, enabled, scope, sessionId, onReload, expanded,
                                    genreState, listState, cursor, onCategoryAction, onItemSelect, profileKey, filterText, extraOpen, inputText, channelEdit,
                                    editTitle, selectedChannel, extraCallback2, onMoveCategory, extraAction2, onSearchToggle, onPageScrolled, categoryRename,
                                    selectedCategory, onSearchChange, onClose, secondListState, categories, map, onCategorySelect, position, onGenreSelect),
                            composerImpl),
                    composerImpl, visibleBits | 200064, 18);
            Channel value = (Channel) selectedChannel.getValue();
            // The two keys differ by one, so the empty and non-empty branches never share slots.
            if (value == null) {
                composerImpl.startReplaceGroup(92843769);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(92843770);
                ChannelEditEntity value2 = (ChannelEditEntity) channelEdit.getValue();
                String value3 = (String) editTitle.getValue();
                // 896 isolates the onChannelEdit slot and 57344 the onCategoryAction slot. A value
                // of 256 or 16384 means that callback changed, and the save handler is rebuilt.
                boolean editChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(viewModel) | composerImpl.changed(value)
                        | (changed2 & 896) == 256 | (changed1 & 57344) == 16384;
                Object remembered16 = composerImpl.rememberedValue();
                if (editChanged || remembered16 == empty) {
                    remembered16 = new ComponentHelper(scope, viewModel, value, onChannelEdit, onCategoryAction, subPanelOpen, inputText, subItems);
                    composerImpl.updateRememberedValue(remembered16);
                }
                TwoArgFunction onEditSave = (TwoArgFunction) remembered16;
                Object remembered17 = composerImpl.rememberedValue();
                // Remembered once. It captures only the three holders, whose identity never
                // changes.
                if (remembered17 == empty) {
                    remembered17 = new ClickHandler(selectedChannel, channelEdit, editTitle, 3);
                    composerImpl.updateRememberedValue(remembered17);
                }
                Action onEditDismiss = (Action) remembered17;
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object remembered18 = composerImpl.rememberedValue();
                if (viewModelChanged || remembered18 == empty) {
                    remembered18 = new ViewModelTask(viewModel, null, 0);
                    composerImpl.updateRememberedValue(remembered18);
                }
                TwoArgFunction viewModelTask = (TwoArgFunction) remembered18;
                int rowFlags = ChannelEditEntity.$stable << 3 | 24576;
                ChannelRow.show(value, value2, value3, onEditSave, onEditDismiss, viewModelTask, composerImpl, rowFlags);
                composerImpl.endGroup(false);
            }
            Options value4 = (Options) selectedCategory.getValue();
            if (value4 == null) {
                composerImpl.startReplaceGroup(93992598);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(93992599);
                String title = value4.getTitle();
                String categoryTitle = (String) ((ObjectPair) categoryRename.getValue()).first;
                // A pending rename wins over the stored title. Example: first = "News" shows
                // "News" even if getTitle() returns something else.
                if (categoryTitle == null) {
                    categoryTitle = value4.getTitle();
                }
                // Unboxing throws if the pair's second element is ever null. The initial pair uses
                // Boolean.FALSE.
                boolean booleanValue = ((Boolean) ((ObjectPair) categoryRename.getValue()).second).booleanValue();
                // 112 isolates the sessionId slot. 32 means the id changed, so the delete handler
                // is rebuilt with the new id.
                boolean deleteChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(value4)
                        | (changed2 & 112) == 32 | composerImpl.changed(genreState);
                Object remembered19 = composerImpl.rememberedValue();
                if (deleteChanged || remembered19 == empty) {
                    remembered19 = new DeleteCategoryScreenLambda(scope, profileKey, viewModel, value4, sessionId, genreState, categoryRename, 1);
                    composerImpl.updateRememberedValue(remembered19);
                }
                Callback onCategoryConfirm = (Callback) remembered19;
                Object remembered20 = composerImpl.rememberedValue();
                if (remembered20 == empty) {
                    remembered20 = new ValueSetter(selectedCategory, 13);
                    composerImpl.updateRememberedValue(remembered20);
                }
                Panels.ContentPanel(title, categoryTitle, booleanValue, onCategoryConfirm, (Action) remembered20, composerImpl, 24576);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
            // When skipping, defaults are not applied. The restart block gets the raw
            // extraCallback, and the defaultMask it replays reapplies the null.
            extraCallback2 = extraCallback;
        }
        ScopeUpdate u = composerImpl.endRestartGroup();
        if (u != null) {
            u.block = new TextFieldLambda(visible, categories, position, map, onCategorySelect, enabled, expanded, genres, onSettingsClick, onGenreSelect, onPageScrolled, onSearchChange, onSearchToggle, onReload, onCategoryAction, onMoveCategory, extraAction2, extraCallback2, onClose, onItemSelect, profileKey, sessionId, onChannelEdit, changedMask, defaultMask);
        }
    }

    /**
     * Like every Boolean reader below, this casts and unboxes the holder's value. A non-Boolean
     * throws ClassCastException, and null throws NullPointerException.
     */
    public static final boolean isOpen(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }


    public static final boolean isLoading(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isPlaying(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isPinned(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * Unchecked cast. A null value is returned as null, and element types are not checked.
     */
    public static final List getItems(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    public static final List getChannels(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }



    public static final List getGenres(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    public static final boolean isSelected(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final List getHistory(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    public static final List getFavorites(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    /**
     * Accepts any Number. Long or double values are narrowed by intValue, so 3.9 gives 3.
     */
    public static final int getCount(MutableValue mutableValue) {
        return ((Number) mutableValue.getValue()).intValue();
    }

    public static final List getCategories(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    /**
     * Returns null when no channel is set, as the main screen's initial selection is.
     */
    public static final Channel getSelectedItem(MutableValue mutableValue) {
        return (Channel) mutableValue.getValue();
    }

    public static final boolean isFocused(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isRefreshing(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final List getEpisodes(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    public static final PlaybackPosition getDetails(MutableValue mutableValue) {
        return (PlaybackPosition) mutableValue.getValue();
    }

    public static final String getTitle(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }

    public static final boolean isEnabled(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final String getSubtitle(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }


    public static final boolean isExpanded(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isError(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isSubscribed(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isConnected(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final boolean isCompleted(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final String getQuery(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }

    public static final boolean isSearching(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    public static final VideoSource getProgress(MutableValue mutableValue) {
        return (VideoSource) mutableValue.getValue();
    }

    public static final Set getSelectedKeys(MutableValue mutableValue) {
        return (Set) mutableValue.getValue();
    }

    public static final List getSections(MutableValue mutableValue) {
        return (List) mutableValue.getValue();
    }

    /**
     * Reads from a ValueSupplier rather than a MutableValue. It has the same cast-and-unbox rules.
     */
    public static final boolean isReady(ValueSupplier valueSupplier) {
        return ((Boolean) valueSupplier.getValue()).booleanValue();
    }

    public static final boolean isMuted(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * Toolbar sheet for a channel. onTrackClick is the sheet's dismiss action, and its slot
     * (8192/16384) comes only from changedMask. Bit 256 of defaultMask marks optionalAction as
     * omitted.
     */
    public static final void renderToolbar(Channel channel, boolean checked, boolean enabled, boolean active, Action onTrackClick, Action onServerLongClick, Action onFocusChange, Action onClose, Action optionalAction, Action onFirstOption, Action onSecondOption, Action onThirdOption, Action onFourthOption, UiComposer composer, int changedMask, int defaultMask) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-528606897);
        // Bit flags recording which arguments changed since the last composition.
        int changed = changedMask | (composerImpl.changed(channel) ? 4 : 2) | (composerImpl.changedBoolean(checked) ? 32 : 16);
        changed |= (composerImpl.changedBoolean(enabled) ? 256 : 128) | (composerImpl.changedBoolean(active) ? 2048 : 1024)
                | (composerImpl.changedInstance(onServerLongClick) ? 131072 : 65536) | (composerImpl.changedInstance(onFocusChange) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onClose) ? 8388608 : 4194304);
        int optionalDefault = defaultMask & 256;
        Action optionalAction2 = optionalAction;
        if (optionalDefault != 0) {
            // An omitted optionalAction gets both slot bits and is replaced by null before use.
            changed |= 100663296;
        } else {
            changed |= composerImpl.changedInstance(optionalAction) ? 67108864 : 33554432;
        }
        changed |= composerImpl.changedInstance(onFirstOption) ? 536870912 : 268435456;
        int changed1 = (composerImpl.changedInstance(onSecondOption) ? 4 : 2) | (composerImpl.changedInstance(onThirdOption) ? 32 : 16)
                | (composerImpl.changedInstance(onFourthOption) ? 256 : 128);
        // The first word needs all ten slots unchanged (306783378), and the second all three
        // (146).
        if (composerImpl.shouldExecute(changed & 1, (306783379 & changed) != 306783378 || (changed1 & 147) != 146)) {
            if (optionalDefault != 0) {
                optionalAction2 = null;
            }
            ComponentSheet.show(onTrackClick, null, ComponentSheet.rememberState(composerImpl, 0, 3), 0.0f, false, null, ThemeColors.background(composerImpl), ThemeColors.defaultColor, 0L, null, null, null,
                    ComposableLambdas.composableLambda(-941181267, new ToolbarLambda(channel, onServerLongClick, onFocusChange, onClose, optionalAction2, onFirstOption, onSecondOption, onFourthOption, onThirdOption, checked, active, enabled), composerImpl),
                    composerImpl, 6, 3072, 7994);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate u = composerImpl.endRestartGroup();
        // The replay passes optionalAction2. After a skip it still holds the caller's value, and
        // defaultMask restores the null on the next run.
        if (u != null) {
            u.block = new ToolbarUpdate(channel, checked, enabled, active, onTrackClick, onServerLongClick, onFocusChange, onClose, optionalAction2, onFirstOption, onSecondOption, onThirdOption, onFourthOption, changedMask, defaultMask);
        }
    }

}
