/*
 * Composable body with two unrelated jobs, chosen by variant. Variant 0 renders seven settings
 * rows; each has an icon, a localized title, a value label built from state and a remembered click
 * action. Variant 1 reads channel, list, program and focus state and passes it, with remembered
 * callbacks, to ChannelSwitcherDialog. Both constructors store their arguments in the same fields
 * under settings names, so in variant 1 most fields hold channel-dialog state. Each branch calls
 * skipToGroupEnd when shouldExecute declines, and both depend on remembered slots being read in
 * the same order on every composition.
 */
package app.core;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.compose.ui.graphics.vector.ImageVector;

// variant 0 draws the EPG settings rows, variant 1 the channel switcher dialog
public final class EpgSettingsContent implements Function2 {
    /**
     * 0 for the settings rows and 1 for the channel dialog, fixed by whichever constructor ran.
     */
    public final int variant;
    public final ViewModel viewModel;
    /**
     * In variant 0 this holds a nullable String hint; in variant 1 it holds the focused-time
     * MutableValue.
     */
    public final Object sourceHint;
    public final ValueSupplier updating;
    /**
     * In variant 0 this is the Function0 run by the manage-sources row; in variant 1 it is the
     * selection-state MutableValue.
     */
    public final Object manageSources;
    public final ValueSupplier use12Hour;
    public final ValueSupplier updateFrequency;
    public final MutableValue frequencyDialog;
    public final ValueSupplier pastDays;
    public final MutableValue pastDaysDialog;
    public final MutableValue updateRequest;
    public final ValueSupplier timeOffset;
    public final MutableValue offsetDialog;

    /**
     * Channel-dialog constructor. Its arguments land in fields named for settings: channelLists in
     * updating, showDialog in frequencyDialog, channels in use12Hour, selectedIndex in
     * updateFrequency, channelMap in pastDaysDialog, currentChannel in updateRequest, focusedIndex
     * in offsetDialog, focusedTime in sourceHint, programs in pastDays, pendingSelection in
     * timeOffset and selectionState in manageSources. The default branch of invoke reads the
     * fields under this same mapping, so the two must change together.
     */
    public EpgSettingsContent(LiveChannelViewModel playerViewModel, MutableValue channelLists, MutableValue showDialog, MutableValue channels, MutableValue selectedIndex, MutableValue channelMap, MutableValue currentChannel, MutableValue focusedIndex, MutableValue focusedTime, MutableValue programs, MutableValue pendingSelection, MutableValue selectionState) {
        this.variant = 1;
        this.viewModel = playerViewModel;
        this.updating = channelLists;
        this.frequencyDialog = showDialog;
        this.use12Hour = channels;
        this.updateFrequency = selectedIndex;
        this.pastDaysDialog = channelMap;
        this.updateRequest = currentChannel;
        this.offsetDialog = focusedIndex;
        this.sourceHint = focusedTime;
        this.pastDays = programs;
        this.timeOffset = pendingSelection;
        this.manageSources = selectionState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this sentinel for a slot that holds nothing yet. Each click
        // action is built and stored only when this sentinel is seen, or when a checked dependency
        // has changed.
        Object empty = ComposerConstants.EMPTY;
        switch (variant) {
            case 0:
                {
                    SettingsViewModel2 settingsViewModel = (SettingsViewModel2) this.viewModel;
                    String hint = (String) this.sourceHint;
                    Function0 onManageSources = (Function0) this.manageSources;
                    Composer composerBase = (Composer) composerObject;
                    int changed = (Integer) changedFlags;
                    // shouldCompose is false only when the low two bits of changed equal 2. For
                    // example, changed = 2 gives shouldCompose false and forceFlag 0, while
                    // changed = 3 gives true and 1.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composer = UiComposerImpl.of(composerBase);
                    if (composer.shouldExecute(forceFlag, shouldCompose)) {
                        ImageVector statusIcon = StatusIcons.statusIcon();
                        String statusTitle = CursorUtil.stringResource(composer, R.string.tv_guide_status);
                        Object[] lastUpdateArgs = new Object[1];
                        lastUpdateArgs[0] = TimeFormatter.formatTimestamp(((Number) settingsViewModel.lastUpdateTime.getValue()).longValue(), composer);
                        String lastUpdateText = CursorUtil.formatStringResource(R.string.last_update, lastUpdateArgs, composer);
                        // Remembered slots are positional: each rememberedValue call reads the
                        // next stored slot. Adding, removing or reordering any remember step below
                        // shifts which stored action each later row receives.
                        Object statusClick = composer.rememberedValue();
                        if (statusClick == empty) {
                            statusClick = new SimpleAction(0);
                            composer.updateRememberedValue(statusClick);
                        }
                        SettingsRows.settingsItem(statusIcon, statusTitle, lastUpdateText, 0L, 0L, false, false, null, (Function0) statusClick, composer, 100859904, 216);
                        ImageVector frequencyIcon = ScheduleIcons.scheduleIcon();
                        String frequencyTitle = CursorUtil.stringResource(composer, R.string.epg_update_frequency);
                        long frequencyHours = ((Number) this.updateFrequency.getValue()).longValue();
                        int frequencyKey;
                        int frequencyRes;
                        String frequencyLabel;
                        // The frequency in hours picks the label. 0 gives the manual-only text, 24
                        // gives the recommended text, and any other value, such as 6, gives the
                        // every-x-hours format with 6 as its argument after an int cast.
                        if (frequencyHours == 0L) {
                            frequencyKey = 504510317;
                            frequencyRes = R.string.never_manual_only;
                            frequencyLabel = StringBuilders.stringRes(composer, frequencyKey, frequencyRes, composer, false);
                        } else if (frequencyHours != 24L) {
                            composer.startGroup(504514360);
                            frequencyLabel = CursorUtil.formatStringResource(R.string.every_x_hours, new Object[]{(int) frequencyHours}, composer);
                            composer.endGroup(false);
                        } else {
                            frequencyKey = 504512182;
                            frequencyRes = R.string.every_24_hours_recommended;
                            frequencyLabel = StringBuilders.stringRes(composer, frequencyKey, frequencyRes, composer, false);
                        }
                        Object frequencyClick = composer.rememberedValue();
                        if (frequencyClick == empty) {
                            // Built once for this slot with no dependency check, so it keeps the
                            // first frequencyDialog it saw.
                            frequencyClick = new StateAction(this.frequencyDialog, 17);
                            composer.updateRememberedValue(frequencyClick);
                        }
                        SettingsRows.settingsItem(frequencyIcon, frequencyTitle, frequencyLabel, 0L, 0L, false, false, null, (Function0) frequencyClick, composer, 100663296, 248);
                        ImageVector historyIcon = SettingsRows.historyIcon();
                        String historyTitle = CursorUtil.stringResource(composer, R.string.epg_past_history);
                        int pastDaysValue = ((Number) this.pastDays.getValue()).intValue();
                        int historyKey;
                        int historyRes;
                        // 0 maps to the none label, 1 to the one-day label, and every other value,
                        // negatives included, to the two-day label.
                        if (pastDaysValue != 0) {
                            if (pastDaysValue != 1) {
                                historyKey = -1693945705;
                                historyRes = R.string.epg_past_two_days;
                            } else {
                                historyKey = -1693947946;
                                historyRes = R.string.epg_past_one_day;
                            }
                        } else {
                            historyKey = -1693949997;
                            historyRes = R.string.epg_past_none;
                        }
                        String historyLabel = StringBuilders.stringRes(composer, historyKey, historyRes, composer, false);
                        Object historyClick = composer.rememberedValue();
                        if (historyClick == empty) {
                            historyClick = new StateAction(this.pastDaysDialog, 18);
                            composer.updateRememberedValue(historyClick);
                        }
                        SettingsRows.settingsItem(historyIcon, historyTitle, historyLabel, 0L, 0L, false, false, null, (Function0) historyClick, composer, 100663296, 248);
                        ValueSupplier updatingState = this.updating;
                        ImageVector updateIcon;
                        // While updating, the sync icon is shown. Otherwise the Filled.Update
                        // vector is built on first use, stored in CachedIcons.update and reused in
                        // later compositions.
                        if ((Boolean) updatingState.getValue()) {
                            updateIcon = SyncIcons.syncIcon();
                        } else {
                            updateIcon = CachedIcons.update;
                            if (updateIcon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Update", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int fillType = VectorDefaults.defaultFillType;
                                SolidBrush brush = new SolidBrush(ColorConstants.DEFAULT_FILL);
                                VectorPathBuilder path = new VectorPathBuilder();
                                path.moveTo(21.0F, 10.12F);
                                path.horizontalLineToRelative(-6.78F);
                                path.lineToRelative(2.74F, -2.82F);
                                path.curveToRelative(-2.73F, -2.7F, -7.15F, -2.8F, -9.88F, -0.1F);
                                path.curveToRelative(-2.73F, 2.71F, -2.73F, 7.08F, 0.0F, 9.79F);
                                path.reflectiveCurveToRelative(7.15F, 2.71F, 9.88F, 0.0F);
                                path.curveTo(18.32F, 15.65F, 19.0F, 14.08F, 19.0F, 12.1F);
                                path.horizontalLineToRelative(2.0F);
                                path.curveToRelative(0.0F, 1.98F, -0.88F, 4.55F, -2.64F, 6.29F);
                                path.curveToRelative(-3.51F, 3.48F, -9.21F, 3.48F, -12.72F, 0.0F);
                                path.curveToRelative(-3.5F, -3.47F, -3.53F, -9.11F, -0.02F, -12.58F);
                                path.reflectiveCurveToRelative(9.14F, -3.47F, 12.65F, 0.0F);
                                path.lineTo(21.0F, 3.0F);
                                path.verticalLineTo(10.12F);
                                path.close();
                                path.moveTo(12.5F, 8.0F);
                                path.verticalLineToRelative(4.25F);
                                path.lineToRelative(3.5F, 2.08F);
                                path.lineToRelative(-0.72F, 1.21F);
                                path.lineTo(11.0F, 13.0F);
                                path.verticalLineTo(8.0F);
                                path.horizontalLineTo(12.5F);
                                path.close();
                                ImageVectorBuilder.addPathDefault(builder, path.nodes, 0, brush, 2);
                                updateIcon = CachedIcons.update = builder.build();
                            }
                        }
                        int updateKey;
                        int updateRes;
                        if ((Boolean) updatingState.getValue()) {
                            updateKey = -1693936142;
                            updateRes = R.string.epg_updating;
                        } else {
                            updateKey = -1693934252;
                            updateRes = R.string.epg_update_now;
                        }
                        String updateLabel = StringBuilders.stringRes(composer, updateKey, updateRes, composer, false);
                        // A null hint falls back to the download-hint string. The empty group in
                        // the other branch means a group is started at this point either way.
                        if (hint == null) {
                            hint = StringBuilders.stringRes(composer, -1693931401, R.string.epg_download_hint, composer, false);
                        } else {
                            composer.startGroup(-1693932052);
                            composer.endGroup(false);
                        }
                        // The update row is disabled and marked with the BUSY accent while
                        // updatingState is true.
                        boolean updateEnabled = !(Boolean) updatingState.getValue();
                        ItemAccent updateAccent = ((Boolean) updatingState.getValue()).booleanValue() ? ItemAccents.BUSY : null;
                        // This click action is rebuilt whenever updatingState changes, unlike the
                        // once-only actions of the status, frequency, history and offset rows.
                        boolean updatingChanged = composer.changed(updatingState);
                        Object updateClick = composer.rememberedValue();
                        if (updatingChanged || updateClick == empty) {
                            updateClick = new StateCallbackAction(updatingState, this.updateRequest, 3);
                            composer.updateRememberedValue(updateClick);
                        }
                        SettingsRows.settingsItem(updateIcon, updateLabel, hint, 0L, 0L, updateEnabled, false, updateAccent, (Function0) updateClick, composer, 0, 88);
                        SettingsRows.settingsItem(SourceIcons.sourcesIcon(), CursorUtil.stringResource(composer, R.string.epg_manage_sources),
                                CursorUtil.stringResource(composer, R.string.epg_manage_sources_subtitle), 0L, 0L, false, false, null, onManageSources, composer, 0,
                                248);
                        ImageVector formatIcon = ScheduleIcons.scheduleIcon();
                        String formatTitle = CursorUtil.stringResource(composer, R.string.epg_time_format);
                        // These labels are fixed English text, not string resources.
                        String formatLabel = ((Boolean) this.use12Hour.getValue()).booleanValue() ? "12h (AM/PM)" : "24h";
                        // Uses | rather than || so both changed checks always run and each records
                        // its current value. The action is rebuilt if either the view model
                        // instance or use12Hour has changed.
                        boolean formatChanged = composer.changedInstance(settingsViewModel) | composer.changed(this.use12Hour);
                        Object formatClick = composer.rememberedValue();
                        if (formatChanged || formatClick == empty) {
                            formatClick = new ViewModelStateAction(settingsViewModel, this.use12Hour, 0);
                            composer.updateRememberedValue(formatClick);
                        }
                        SettingsRows.settingsItem(formatIcon, formatTitle, formatLabel, 0L, 0L, false, false, null, (Function0) formatClick, composer, 0, 248);
                        ImageVector offsetIcon = OffsetIcons.offsetIcon();
                        String offsetTitle = CursorUtil.stringResource(composer, R.string.epg_time_offset);
                        String offsetLabel;
                        if (((Number) this.timeOffset.getValue()).intValue() == 0) {
                            offsetLabel = StringBuilders.stringRes(composer, -1693885257, R.string.epg_no_offset, composer, false);
                        } else {
                            composer.startGroup(-970759618);
                            composer.endGroup(false);
                            String sign;
                            if (((Number) this.timeOffset.getValue()).intValue() > 0) {
                                sign = "+";
                            } else {
                                sign = "";
                            }
                            // The offset is in minutes, and Java division truncates toward zero.
                            // So 90 gives +1h30; -90 gives -1h30 (hours -1, minutes abs(-30) =
                            // 30); and -30 gives -0h30 through the sign fix below. For 120 there
                            // are no minutes, so 2, the sign + and the suffix h go to surroundInt.
                            int offsetHours = ((Number) this.timeOffset.getValue()).intValue() / 60;
                            int offsetMinutes = Math.abs(((Number) this.timeOffset.getValue()).intValue() % 60);
                            if (offsetMinutes == 0) {
                                offsetLabel = StringBuilders.surroundInt(offsetHours, sign, "h");
                            } else {
                                // Pads the minutes to two digits, so 5 becomes 05 and an offset of
                                // 65 reads +1h05.
                                String minutesText = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(offsetMinutes)}, 1));
                                // integer division drops the minus sign of offsets under one hour
                                if (offsetHours == 0 && ((Number) this.timeOffset.getValue()).intValue() < 0) {
                                    sign = "-";
                                }
                                offsetLabel = new StringBuilder(sign).append(offsetHours).append("h").append(minutesText).toString();
                            }
                        }
                        Object offsetClick = composer.rememberedValue();
                        if (offsetClick == empty) {
                            offsetClick = new StateAction(this.offsetDialog, 19);
                            composer.updateRememberedValue(offsetClick);
                        }
                        SettingsRows.settingsItem(offsetIcon, offsetTitle, offsetLabel, 0L, 0L, false, false, null, (Function0) offsetClick, composer, 100663296, 248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Channel-dialog branch. The casts below restore the real types of fields that
                    // the first constructor filled with dialog state.
                    LiveChannelViewModel playerViewModel = (LiveChannelViewModel) this.viewModel;
                    ValueSupplier focusedTime = (MutableValue) this.sourceHint;
                    ValueSupplier programs = (MutableValue) this.pastDays;
                    MutableValue pendingSelection = (MutableValue) this.timeOffset;
                    MutableValue selectionState = (MutableValue) this.manageSources;
                    Composer composerBase = (Composer) composerObject;
                    int changed = (Integer) changedFlags;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl composer = UiComposerImpl.of(composerBase);
                    if (composer.shouldExecute(forceFlag, shouldCompose)) {
                        MutableValue showDialog = this.frequencyDialog;
                        boolean visible = (Boolean) showDialog.getValue();
                        List channels = (List) this.use12Hour.getValue();
                        int selectedIndex = ((Number) this.updateFrequency.getValue()).intValue();
                        ValueSupplier channelLists = this.updating;
                        List lists = (List) channelLists.getValue();
                        Map channelMap = (Map) this.pastDaysDialog.getValue();
                        Channel2 currentChannel = (Channel2) this.updateRequest.getValue();
                        // streamId and accountId are null when there is no current channel;
                        // updateRequest is read once for each of them.
                        Integer streamId = currentChannel != null ? Integer.valueOf(currentChannel.getStreamId()) : null;
                        Channel2 currentChannelAgain = (Channel2) this.updateRequest.getValue();
                        Long accountId = currentChannelAgain != null ? Long.valueOf(currentChannelAgain.getAccountId()) : null;
                        Integer focusedIndex = (Integer) this.offsetDialog.getValue();
                        Long focusedTimeValue = (Long) focusedTime.getValue();
                        Map programMap = (Map) programs.getValue();
                        // Each view-model callback is rebuilt whenever the playerViewModel
                        // instance changes. The three differ only in the int passed to
                        // PlayerViewModelCallback.
                        boolean selectChanged = composer.changedInstance(playerViewModel);
                        Object selectCallback = composer.rememberedValue();
                        if (selectChanged || selectCallback == empty) {
                            selectCallback = new PlayerViewModelCallback(playerViewModel, 5);
                            composer.updateRememberedValue(selectCallback);
                        }
                        Function1 onSelect = (Function1) selectCallback;
                        boolean groupChanged = composer.changedInstance(playerViewModel);
                        Object groupCallback = composer.rememberedValue();
                        if (groupChanged || groupCallback == empty) {
                            groupCallback = new PlayerViewModelCallback(playerViewModel, 6);
                            composer.updateRememberedValue(groupCallback);
                        }
                        Function1 onGroup = (Function1) groupCallback;
                        Object dismissCallback = composer.rememberedValue();
                        if (dismissCallback == empty) {
                            // The dismiss action captures only showDialog and is built once for
                            // this slot.
                            dismissCallback = new MutableValueCallback(showDialog, 16);
                            composer.updateRememberedValue(dismissCallback);
                        }
                        Function0 onDismiss = (Function0) dismissCallback;
                        boolean favoriteChanged = composer.changedInstance(playerViewModel);
                        Object favoriteCallback = composer.rememberedValue();
                        if (favoriteChanged || favoriteCallback == empty) {
                            favoriteCallback = new PlayerViewModelCallback(playerViewModel, 7);
                            composer.updateRememberedValue(favoriteCallback);
                        }
                        Function1 onFavorite = (Function1) favoriteCallback;
                        // Rebuilt when channelLists or the view model changes. It also captures
                        // pendingSelection, showDialog and selectionState, but a change to one of
                        // those references alone does not rebuild it.
                        boolean listChanged = composer.changed(channelLists) | composer.changedInstance(playerViewModel);
                        Object listCallback = composer.rememberedValue();
                        if (listChanged || listCallback == empty) {
                            listCallback = new ChannelListCallback(playerViewModel, channelLists, pendingSelection, showDialog, selectionState, 5);
                            composer.updateRememberedValue(listCallback);
                        }
                        AppUtilsKt.ChannelSwitcherDialog(visible, channels, selectedIndex, onSelect, lists, channelMap, streamId, accountId, onGroup, onDismiss, programMap, onFavorite,
                                (Function1) listCallback, focusedIndex, focusedTimeValue, composer, 805306368);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Settings-rows constructor, in which each field holds what its name says.
     */
    public EpgSettingsContent(SettingsViewModel2 settingsViewModel, String hint, ValueSupplier updating, Function0 onManageSources, ValueSupplier use12Hour, ValueSupplier updateFrequency, MutableValue frequencyDialog, ValueSupplier pastDays, MutableValue pastDaysDialog, MutableValue updateRequest, ValueSupplier timeOffset, MutableValue offsetDialog) {
        this.variant = 0;
        this.viewModel = settingsViewModel;
        this.sourceHint = hint;
        this.updating = updating;
        this.manageSources = onManageSources;
        this.use12Hour = use12Hour;
        this.updateFrequency = updateFrequency;
        this.frequencyDialog = frequencyDialog;
        this.pastDays = pastDays;
        this.pastDaysDialog = pastDaysDialog;
        this.updateRequest = updateRequest;
        this.timeOffset = timeOffset;
        this.offsetDialog = offsetDialog;
    }
}
