/*
 * No-argument callback whose invoke() body is picked by variant. The seven shared slots (primary,
 * secondary, tertiary, quaternary and three MutableValue states) hold different objects per
 * variant. Each constructor fixes the variant to 0, 3, 4 or a caller-supplied ordinal and fills
 * the slots in its own order. invoke() must therefore cast each slot back to the type the matching
 * constructor stored. Variant 0 reports two URL values, variants 1, 2 and default select a channel
 * or raise a flag, 3 runs a callback or a ProfileSwitchAction, and 4 hands the current media to an
 * external player.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.common.MediaItem;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModel;

public final class PlaybackCallback implements Function0 {
   // Selects which callback body invoke() runs
   public final int variant;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final MutableValue firstState;
   public final MutableValue secondState;
   public final MutableValue thirdState;
   public final Object quaternary;

   /**
    * Kind 16: PlaybackSettings.SettingsSheet's track-dialog selection callback over the player. SettingsSheet is
    * called only by its own restart block (SettingsSheetRestart), which nothing builds: a dead kind whose body is in
    * no file, so it refuses to be built.
    */
   public PlaybackCallback(androidx.media3.common.Player player, int kind) {
      throw new UnsupportedOperationException("PlaybackCallback kind " + kind + " (the settings sheet's track dialog) has no body in this build");
   }

   /**
    * Variant 4 puts context, player and view model into primary, secondary and tertiary, and
    * showPicker into quaternary.
    */
   public PlaybackCallback(Context context, ExoPlayer player, SeriesPlayerViewModel viewModel, MutableValue uiState, MutableValue titleState, MutableValue playerApps, MutableValue showPicker) {
      this.variant = 4;
      this.primary = context;
      this.secondary = player;
      this.tertiary = viewModel;
      this.firstState = uiState;
      this.secondState = titleState;
      this.thirdState = playerApps;
      this.quaternary = showPicker;
   }

   /**
    * Variant 0 fills the slots out of parameter order: the String reqUpdater goes to primary,
    * selectedUrlState to secondary, result to tertiary and changeCommandId to quaternary.
    */
   public PlaybackCallback(String reqUpdater, Function2 result, Function0 changeCommandId, MutableValue httpUrlInput, String selectedUrlState, MutableValue deviceType, MutableValue networkUrlState) {
      this.variant = 0;
      this.primary = reqUpdater;
      this.tertiary = result;
      this.quaternary = changeCommandId;
      this.firstState = httpUrlInput;
      this.secondary = selectedUrlState;
      this.secondState = deviceType;
      this.thirdState = networkUrlState;
   }

   /**
    * The ordinal becomes the variant. invoke() handles 1 and 2 by name and sends any other value
    * to default, which casts primary to VlcPlayerViewModel2. The ordinal must match the view model
    * type passed in, and 0, 3 or 4 would run another variant's body.
    */
   public PlaybackCallback(ViewModel context, Channel2 categories, MutableValue recorderManager, MutableValue selectedCategoryState, MutableValue onSearchToggle, MutableValue searchQuery, MutableValue recordingState, int ordinal) {
      this.variant = ordinal;
      this.primary = context;
      this.secondary = categories;
      this.firstState = recorderManager;
      this.secondState = selectedCategoryState;
      this.thirdState = onSearchToggle;
      this.tertiary = searchQuery;
      this.quaternary = recordingState;
   }

   /**
    * Variant 3 puts the profile into primary, the Function0 into quaternary, and the two suppliers
    * into secondary and tertiary.
    */
   public PlaybackCallback(ProfileEntity selectedType, Function0 selectedProfileState, ValueSupplier applySearchDebounced, ValueSupplier onLoginSuccess, MutableValue isLoading, MutableValue loginError, MutableValue onDismiss) {
      this.variant = 3;
      this.primary = selectedType;
      this.quaternary = selectedProfileState;
      this.secondary = applySearchDebounced;
      this.tertiary = onLoginSuccess;
      this.firstState = isLoading;
      this.secondState = loginError;
      this.thirdState = onDismiss;
   }

   @Override
   public final Object invoke() {
      switch (this.variant) {
         case 0: {
            String result = (String)this.primary;
            Function2 callback = (Function2)this.tertiary;
            Function0 onDone = (Function0)this.quaternary;
            ValueSupplier httpUrlValue = this.firstState;
            String selectedUrl = (String)this.secondary;
            ValueSupplier sourceTypeValue = this.secondState;
            ValueSupplier networkUrlValue = this.thirdState;
            String trimmedHttp = StringsKt.trim((String)httpUrlValue.getValue()).toString();
            String httpUrl;
            if (trimmedHttp.length() > 0 && !trimmedHttp.equals(selectedUrl != null ? selectedUrl : "")) {
               httpUrl = trimmedHttp;
            } else {
               httpUrl = null;
            }

            String selectedUrlResult;
            switch (((LogoSourceType)sourceTypeValue.getValue()).ordinal()) {
               case 0:
                  selectedUrlResult = null;
                  break;
               case 1:
                  selectedUrlResult = result;
                  break;
               case 2:
                  String trimmedNetwork = StringsKt.trim((String)networkUrlValue.getValue()).toString();
                  if (trimmedNetwork.length() > 0 && StringsKt.startsWith(trimmedNetwork, "http", true)) {
                     selectedUrlResult = trimmedNetwork;
                  } else {
                     selectedUrlResult = null;
                  }
                  break;
               default:
                  ExceptionUtil.unreachable();
                  return null;
            }

            // Both values reach the callback before onDone runs.
            callback.invoke(httpUrl, selectedUrlResult);
            onDone.invoke();
            return Unit.INSTANCE;
         }
         case 1: {
            LiveChannelViewModel context = (LiveChannelViewModel)this.primary;
            Channel2 value = (Channel2)this.secondary;
            ValueSupplier isPinnedState = this.firstState;
            MutableValue channelState = this.secondState;
            MutableValue profileState = this.thirdState;
            MutableValue onEdit = (MutableValue)this.tertiary;
            MutableValue onDelete = (MutableValue)this.quaternary;
            // When the first state is true, the channel's account is selected through the view
            // model, the channel is stored and two states are cleared. Otherwise only the last
            // state is set to true.
            if ((Boolean)isPinnedState.getValue()) {
               ChannelUtil.select(value.getAccountId(), context.channelSelection, null);
               channelState.setValue(value);
               profileState.setValue(Boolean.FALSE);
               onEdit.setValue(null);
            } else {
               onDelete.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            PlayerViewModel6 context = (PlayerViewModel6)this.primary;
            Channel2 value = (Channel2)this.secondary;
            ValueSupplier isPinnedState = this.firstState;
            MutableValue channelState = this.secondState;
            MutableValue profileState = this.thirdState;
            MutableValue onEdit = (MutableValue)this.tertiary;
            MutableValue onDelete = (MutableValue)this.quaternary;
            if ((Boolean)isPinnedState.getValue()) {
               ChannelUtil.select(value.getAccountId(), context.channelSelection, null);
               channelState.setValue(value);
               profileState.setValue(Boolean.FALSE);
               onEdit.setValue(null);
            } else {
               onDelete.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            ProfileEntity context = (ProfileEntity)this.primary;
            Function0 categories = (Function0)this.quaternary;
            ValueSupplier preferredLanguageState = (ValueSupplier)this.secondary;
            ValueSupplier searchQuery = (ValueSupplier)this.tertiary;
            MutableValue isSearchActiveState = this.firstState;
            MutableValue filteredCategories = this.secondState;
            MutableValue selectedCategoryTitle = this.thirdState;
            // If the profile's id equals the long held by the secondary supplier, the quaternary
            // Function0 runs directly.
            if (context.getId() == ((Number)preferredLanguageState.getValue()).longValue()) {
               categories.invoke();
            } else {
               boolean recorderId = (Boolean)searchQuery.getValue();
               ProfileSwitchAction selectedCategory = new ProfileSwitchAction(context, isSearchActiveState, 1);
               // When the tertiary flag is true, the action is stored in the second state and the
               // third state is set true instead of running it. Otherwise it runs at once.
               if (recorderId) {
                  filteredCategories.setValue(selectedCategory);
                  selectedCategoryTitle.setValue(Boolean.TRUE);
               } else {
                  selectedCategory.invoke();
               }
            }

            return Unit.INSTANCE;
         }
         case 4: {
            Context context = (Context)this.primary;
            ExoPlayer player = (ExoPlayer)this.secondary;
            SeriesPlayerViewModel viewModel = (SeriesPlayerViewModel)this.tertiary;
            ValueSupplier uiState = this.firstState;
            ValueSupplier titleState = this.secondState;
            MutableValue playerApps = this.thirdState;
            MutableValue showPicker = (MutableValue)this.quaternary;
            List apps = PlayerUtils4.findExternalPlayers(context);
            MediaItem mediaEntry = player.getCurrentMediaItem();
            // mediaUrl stays "" unless the current item, its local configuration and its URI are
            // all present.
            String mediaUrl = "";
            if (mediaEntry != null) {
               MediaItem.LocalConfiguration trackSpec = mediaEntry.localConfiguration;
               if (trackSpec != null) {
                  Uri uri = trackSpec.uri;
                  if (uri != null) {
                     mediaUrl = uri.toString();
                  }
               }
            }

            // Null parts are dropped before joining. For example, "Show" and "S1E2" give "Show -
            // S1E2", and a null series title gives just "S1E2".
            String title = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{((SeriesPlayerUiState)uiState.getValue()).seriesTitle, (String)titleState.getValue()}), " - ", "", "", -1, "...", null);
            // With no external player found, the media opens directly at the current playback
            // position. Otherwise the app list is stored and the picker state is set to true.
            if (apps.isEmpty()) {
               PlayerUtils4.openWithExternalPlayer(context, mediaUrl, title, viewModel.streamConfig.playbackOptions, ((ExoPlayer)player).getCurrentPosition());
            } else {
               playerApps.setValue(apps);
               showPicker.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
         default: {
            // This branch matches variants 1 and 2 except that primary is a VlcPlayerViewModel2.
            VlcPlayerViewModel2 context = (VlcPlayerViewModel2)this.primary;
            Channel2 value = (Channel2)this.secondary;
            ValueSupplier isPinnedState = this.firstState;
            MutableValue channelState = this.secondState;
            MutableValue profileState = this.thirdState;
            MutableValue onEdit = (MutableValue)this.tertiary;
            MutableValue onDelete = (MutableValue)this.quaternary;
            if ((Boolean)isPinnedState.getValue()) {
               ChannelUtil.select(value.getAccountId(), context.channelSelection, null);
               channelState.setValue(value);
               profileState.setValue(Boolean.FALSE);
               onEdit.setValue(null);
            } else {
               onDelete.setValue(Boolean.TRUE);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
