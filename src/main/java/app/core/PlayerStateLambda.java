/*
 * Holds up to six captured values plus a kind code and, on each invoke, runs the branch that kind
 * selects, casting the six slots and the single argument to the types that branch expects.
 * Branches cover placing measured layout children, filling lazy lists with stream rows (grouped
 * under section headers or flat), seeking or jumping to a playback position, attaching a
 * downloaded subtitle file to the running player, switching series episodes, handing playback to
 * another player, building a web view for embedded video, registering a lifecycle observer, and
 * starting a feature check in settings. Callers must pass values in exactly the slot order their
 * branch casts, or invoke throws ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.media3.exoplayer.ExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MediaItem;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.view.MenuHost;
import androidx.compose.foundation.lazy.LazyListScope;

public final class PlayerStateLambda implements Function1 {
   /**
    * Selects the branch in invoke; values 0 to 10 have their own case, and any other value falls
    * through to the settings branch.
    */
   public final int kind;
   /**
    * Slots whose meaning depends on kind; each case casts them back to its own types, so the same
    * slot holds different things from one kind to the next.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;

   public PlayerStateLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
   }

   /**
    * Fixed to kind 1; the arguments are stored out of parameter order (writeCloser in first, items
    * in second), and case 1 reads the slots back in this same mapping.
    */
   public PlayerStateLambda(List items, Function1 contentType, Function1 onTvShowClick, Marker4 onAddToPlaylist, ReorderState onRemoveFromPlaylist, Repository writeCloser) {
      this.kind = 1;
      this.second = items;
      this.first = writeCloser;
      this.third = contentType;
      this.fourth = onRemoveFromPlaylist;
      this.fifth = onAddToPlaylist;
      this.sixth = onTvShowClick;
   }

   @Override
   public final Object invoke(Object var1) {
      switch (this.kind) {
         case 0: {
            // Pairs each placeable with the measurable at the same index, so measurables must be
            // at least as long as placeables.
            Placeable[] placeables = (Placeable[])this.first;
            List measurables = (List)this.second;
            IntrinsicMeasureScope horizontalArrangement = (MeasureScope)this.third;
            Counter verticalArrangement = (Counter)this.fourth;
            Counter constraints = (Counter)this.fifth;
            LayoutConfig actualHorizontalSpacing = (LayoutConfig)this.sixth;
            ValueProvider placementScope = (ValueProvider)var1;

            for(int index = 0; index < placeables.length; ++index) {
               Placeable placeable = placeables[index];
               // The layout direction comes from the measure scope; the two arrangement values and
               // the spacing value are read at placement time, not when this object was built.
               ArrangementKt.placeChild(placementScope, placeable, (Measurable)measurables.get(index), horizontalArrangement.getLayoutDirection(), verticalArrangement.value, constraints.value, actualHorizontalSpacing.value);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            Iterable items = (List)this.second;
            Repository writeCloser = (Repository)this.first;
            Function1 contentType = (Function1)this.third;
            ReorderState onRemoveFromPlaylist = (ReorderState)this.fourth;
            Marker4 onAddToPlaylist = (Marker4)this.fifth;
            Function1 onTvShowClick = (Function1)this.sixth;
            LazyListScope scope = (LazyListScope)var1;
            // A non-null items list selects the sectioned layout; with null items the flat list
            // built from writeCloser is used instead.
            if (items != null) {
               // One header followed by its streams for every section
               for (ObjectPair pair : (Iterable<ObjectPair>)items) {
                  PlaylistSectionInfo section = (PlaylistSectionInfo)pair.first;
                  Repository streams = (Repository)pair.second;
                  // The header key is the section's account id with a fixed prefix, which keeps it
                  // apart from the per-stream keys built by itemKey.
                  String headerKey = MapsKt.withPrefix(section.getAccountId(), "cchdr_");
                  ScreenContentLambda header = new ScreenContentLambda(section, 7);
                  scope.item(headerKey, null, (kotlin.jvm.functions.Function3) new ClientConfig(header, true, -169705390));
                  ComposeLambda3 itemKey = new ComposeLambda3(section, 10);
                  // The item count, key source, type source and row content all read the same
                  // streams object, so the lazy list sees one consistent size per section.
                  int size = streams.size();
                  ItemCallback keys = new ItemCallback(12, itemKey, streams);
                  CancelHandler types = new CancelHandler(streams, 3);
                  SeriesLambda row = new SeriesLambda(streams, streams, section, contentType, 1);
                  ClientConfig content = new ClientConfig(row, true, 2039820996);
                  scope.items(size, keys, types, (kotlin.jvm.functions.Function4) content);
               }
            } else {
               // Flat mode uses writeCloser both as the key and type source and twice inside the
               // row content.
               ActionDispatcher itemKey = new ActionDispatcher(1);
               int size = writeCloser.size();
               ItemCallback keys = new ItemCallback(11, itemKey, writeCloser);
               IndexedCallback types = new IndexedCallback(8, writeCloser);
               StreamListContent row = new StreamListContent(writeCloser, onTvShowClick, contentType, onAddToPlaylist, onRemoveFromPlaylist, writeCloser);
               ClientConfig content = new ClientConfig(row, true, 802480018);
               scope.items(size, keys, types, (kotlin.jvm.functions.Function4) content);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            // Same lazy-list shape as the flat part of case 1, but keys come from the
            // caller-supplied itemKeySource instead of a fixed dispatcher.
            Repository streams = (Repository)this.first;
            Function1 itemKeySource = (Function1)this.second;
            ReorderState metrics = (ReorderState)this.third;
            Marker4 marker = (Marker4)this.fourth;
            Function1 onItemClick = (Function1)this.fifth;
            Function1 onItemAction = (Function1)this.sixth;
            LazyListScope scope = (LazyListScope)var1;
            ItemKeyLambda itemKey = new ItemKeyLambda(0, itemKeySource);
            int size = streams.size();
            ItemCallback keys = new ItemCallback(16, itemKey, streams);
            IndexedCallback types = new IndexedCallback(12, streams);
            StreamListContent row = new StreamListContent(streams, metrics, itemKeySource, marker, onItemClick, onItemAction);
            ClientConfig content = new ClientConfig(row, true, 802480018);
            scope.items(size, keys, types, (kotlin.jvm.functions.Function4) content);
            return Unit.INSTANCE;
         }
         case 3: {
            CoroutineScope scope = (CoroutineScope)this.first;
            MutableValue visible = (MutableValue)this.second;
            ChannelViewModel progressState = (ChannelViewModel)this.third;
            MutableValue config = (MutableValue)this.fourth;
            MutableValue channelId = (MutableValue)this.fifth;
            MutableValue playlistId = (MutableValue)this.sixth;
            // The argument is the chosen position; the dialog flag is cleared first, then a
            // coroutine in the given scope takes the position to the progress state together with
            // the config and ids.
            long position = (Long)var1;
            visible.setValue(false);
            DefaultImpls.launch$default(scope, null, null, new SyncSuspendLambda(position, progressState, config, channelId, playlistId, null, 5), 3);
            return Unit.INSTANCE;
         }
         case 4: {
            ExoPlayer exoPlayer = (ExoPlayer)this.first;
            PlayerViewModel3 viewModel = (PlayerViewModel3)this.second;
            MutableValue isLoading = (MutableValue)this.third;
            MutableValue pendingExternalSubtitle = (MutableValue)this.fourth;
            MutableValue subtitleVersion = (MutableValue)this.fifth;
            MutableValue externalSubtitlePath = (MutableValue)this.sixth;
            File subtitleFile = (File)var1;
            // A missing or zero-length file skips all player work; only the loading flag is
            // cleared.
            if (subtitleFile.exists() && subtitleFile.length() != 0L) {
               ExoPlayer player = exoPlayer;
               MediaItem currentItem = player.getCurrentMediaItem();
               if (currentItem != null) {
                  MediaItem.LocalConfiguration spec = currentItem.localConfiguration;
                  Collection tracks;
                  // Keeps any subtitle configurations already attached to the current item so the
                  // new one is appended, not substituted.
                  if (spec == null || (tracks = spec.subtitleConfigurations) == null) {
                     tracks = EmptyList.INSTANCE;
                  }

                  // The language code is the first "_"-separated part made of two or three letters
                  Iterator parts = StringsKt.split(FilesKt.getNameWithoutExtension(subtitleFile), new String[]{"_"}, false, 0).iterator();
                  String rawCode = null;
                  search:
                  while (parts.hasNext()) {
                     String part = (String)parts.next();
                     int length = part.length();
                     // Only parts of length 2 or 3 are considered; for example "Movie_en_forced"
                     // splits into "Movie", "en", "forced", and the first of these to pass is
                     // "en".
                     if (2 > length || length >= 4) {
                        continue;
                     }

                     for (int i = 0; i < part.length(); ++i) {
                        if (!Character.isLetter(part.charAt(i))) {
                           // A part with any non-letter, such as "x2", is skipped and the search
                           // goes on to the next part.
                           continue search;
                        }
                     }

                     rawCode = part;
                     break;
                  }

                  if (rawCode == null) {
                     // With no matching part the language falls back to the code "und".
                     rawCode = "und";
                  }

                  String displayLanguage;
                  try {
                     // The display name is given in the device's default locale and its first
                     // letter is uppercased, so "en" under an English default gives "English".
                     displayLanguage = new Locale(rawCode).getDisplayLanguage(Locale.getDefault());
                     if (displayLanguage.length() > 0) {
                        String firstLetter = String.valueOf(displayLanguage.charAt(0));
                        displayLanguage = firstLetter.toUpperCase(Locale.ROOT) + displayLanguage.substring(1);
                     }
                  } catch (Exception e) {
                     // If building the display name throws, the raw code in uppercase is used as
                     // the label instead.
                     displayLanguage = rawCode.toUpperCase(Locale.ROOT);
                  }

                  MediaItem.SubtitleConfiguration.Builder subtitle = new MediaItem.SubtitleConfiguration.Builder(Objects.requireNonNull(Uri.fromFile(subtitleFile)));
                  subtitle.setMimeType("application/x-subrip");
                  subtitle.setLanguage(rawCode);
                  // The label is the display language followed by a fixed source suffix in
                  // parentheses, and the id is the absolute file path.
                  subtitle.setLabel(displayLanguage.concat(" (OpenSubtitles)"));
                  subtitle.setId(subtitleFile.getAbsolutePath());
                  ArrayList subtitles = new ArrayList(CollectionsKt.plus(tracks, subtitle.build()));
                  MediaItem.Builder builder = currentItem.buildUpon();
                  builder.setSubtitleConfigurations(subtitles);
                  MediaItem updatedItem = builder.build();
                  ExoPlayer playerImpl = exoPlayer;
                  // Position and play state are read before the media items are replaced, because
                  // setMediaItems and prepare reset playback.
                  long position = playerImpl.getCurrentPosition();
                  boolean playing = player.isPlaying();
                  // The rebuilt item goes in at index 0 starting from the saved position, so
                  // playback resumes where it was with the new subtitle track available.
                  player.setMediaItems(ImmutableList.of(updatedItem), 0, position);
                  playerImpl.prepare();
                  if (playing) {
                     player.setPlayWhenReady(true);
                  }

                  pendingExternalSubtitle.setValue(null);
                  // Bumping the version counter gives observers a new value even when the same
                  // path is attached again.
                  subtitleVersion.setValue(((Number)subtitleVersion.getValue()).intValue() + 1);
                  externalSubtitlePath.setValue(subtitleFile.getAbsolutePath());
                  String absolutePath = subtitleFile.getAbsolutePath();
                  // The reported value is the file path with a "file:" prefix.
                  viewModel.reportProgress("file:".concat(absolutePath));
                  isLoading.setValue(false);
                  return Unit.INSTANCE;
               }
               // With no current media item the subtitle cannot be attached, so only the loading
               // flag is cleared.
               isLoading.setValue(false);
            } else {
               isLoading.setValue(false);
            }

            return Unit.INSTANCE;
         }
         case 5: {
            CoroutineScope scope = (CoroutineScope)this.first;
            MutableValue selectedPosition = (MutableValue)this.second;
            MutableValue visible = (MutableValue)this.third;
            PlayerViewModel6 viewModel = (PlayerViewModel6)this.fourth;
            MutableValue startPosition = (MutableValue)this.fifth;
            MutableValue resumePositionMs = (MutableValue)this.sixth;
            Long position = (Long)var1;
            // The selected position is stored before the dialog is hidden, and the coroutine then
            // applies it through the view model along with the start and resume states.
            long progressState = position;
            selectedPosition.setValue(position);
            visible.setValue(false);
            DefaultImpls.launch$default(scope, null, null, new SuspendTask2(viewModel, progressState, startPosition, resumePositionMs, null, 3), 3);
            return Unit.INSTANCE;
         }
         case 6: {
            ExoPlayer exoPlayer = (ExoPlayer)this.first;
            SeriesPlayerViewModel viewModel = (SeriesPlayerViewModel)this.second;
            MutableValue currentEpisodeIndex = (MutableValue)this.third;
            ValueSupplier uiState = (MutableValue)this.fourth;
            IntValueState episodeListState = (IntValueState)this.fifth;
            MutableValue episodeTitle = (MutableValue)this.sixth;
            Integer requestedIndex = (Integer)var1;
            int index = requestedIndex;
            Integer current = (Integer)currentEpisodeIndex.getValue();
            // The target index is compared with the current index, or with the UI state's start
            // index when none is set yet, and must lie inside the playlist; with a playlist of 5
            // and current 2, requests for 2 or 5 do nothing while 3 goes ahead.
            if (index != (current != null ? current.intValue() : ((SeriesPlayerUiState)uiState.getValue()).startIndex) && index >= 0
                    && index < ((SeriesPlayerUiState)uiState.getValue()).playlist.size()) {
               currentEpisodeIndex.setValue(requestedIndex);
               ((ReadyItem)episodeListState).setIndex(index);
               // getOrNull returns null past the end, so title stays null when the item or its
               // metadata title is absent.
               MediaItem item = (MediaItem)CollectionsKt.getOrNull(((SeriesPlayerUiState)uiState.getValue()).playlist, index);
               String title = null;
               if (item != null) {
                  MediaMetadata metadata = item.mediaMetadata;
                  if (metadata != null) {
                     CharSequence value = metadata.title;
                     if (value != null) {
                        title = value.toString();
                     }
                  }
               }

               episodeTitle.setValue(title);
               // The player is only moved when its timeline already has a window for this index;
               // the view model calls below run either way.
               if (exoPlayer.getCurrentTimeline().getWindowCount() > index) {
                  long startPositionMs = viewModel.getEpisodeDuration(index);
                  ExoPlayer player = exoPlayer;
                  // The player seeks to the value from getEpisodeDuration for that index and is
                  // left paused.
                  player.seekTo(index, startPositionMs);
                  player.setPlayWhenReady(false);
               }

               viewModel.selectEpisode(index);
               viewModel.playEpisode(index, viewModel.getEpisodeDuration(index));
            }

            return Unit.INSTANCE;
         }
         case 7: {
            ExoPlayer exoPlayer = (ExoPlayer)this.first;
            Context context = (Context)this.second;
            SeriesPlayerViewModel viewModel = (SeriesPlayerViewModel)this.third;
            MutableValue menuVisible = (MutableValue)this.fourth;
            ValueSupplier uiState = (MutableValue)this.fifth;
            ValueSupplier episodeTitle = (MutableValue)this.sixth;
            PlayerApp option = (PlayerApp)var1;
            // The menu is closed first; the current item's URI becomes the location passed on, or
            // an empty string when the item, its local configuration or its URI is missing.
            menuVisible.setValue(false);
            ExoPlayer player = exoPlayer;
            MediaItem currentItem = player.getCurrentMediaItem();
            String uri = null;
            if (currentItem != null) {
               MediaItem.LocalConfiguration spec = currentItem.localConfiguration;
               if (spec != null) {
                  Uri itemUri = spec.uri;
                  if (itemUri != null) {
                     uri = itemUri.toString();
                  }
               }
            }

            String pos = uri == null ? "" : uri;
            // Null parts are dropped before joining with " - ": series "Show" with episode "Pilot"
            // gives "Show - Pilot", and a null episode title gives just "Show"; a limit of -1
            // means no truncation.
            String title = CollectionsKt.joinToString(ArraysKt.filterNotNull(new String[]{((SeriesPlayerUiState)uiState.getValue()).seriesTitle, (String)episodeTitle.getValue()}), " - ", "", "", -1, "...", null);
            // Local playback is paused before handing off, and the current position is passed so
            // the other player can start from the same point.
            player.setPlayWhenReady(false);
            PlayerUtils4.openWithPlayerComponent(context, option, pos, title, viewModel.streamConfig.url, exoPlayer.getCurrentPosition());
            return Unit.INSTANCE;
         }
         case 8: {
            CoroutineScope scope = (CoroutineScope)this.first;
            MutableValue selectedPosition = (MutableValue)this.second;
            MutableValue visible = (MutableValue)this.third;
            VlcPlayerViewModel2 viewModel = (VlcPlayerViewModel2)this.fourth;
            MutableValue startPosition = (MutableValue)this.fifth;
            MutableValue resumePositionMs = (MutableValue)this.sixth;
            Long position = (Long)var1;
            long progressState = position;
            // Same flow as case 5, but with the other view model type and task variant 5.
            selectedPosition.setValue(position);
            visible.setValue(false);
            DefaultImpls.launch$default(scope, null, null, new SuspendTask2(viewModel, progressState, startPosition, resumePositionMs, null, 5), 3);
            return Unit.INSTANCE;
         }
         case 9: {
            String html = (String)this.first;
            Activity activity = (Activity)this.second;
            MutableValue fullscreenView = (MutableValue)this.third;
            MutableValue fullscreenCallback = (MutableValue)this.fourth;
            MutableValue isFullscreen = (MutableValue)this.fifth;
            MutableValue webViewState = (MutableValue)this.sixth;
            // The argument is the Context used to create the views; the returned container is the
            // branch's result.
            Context context = (Context)var1;
            // Black full-size container holding the embedded player page
            FrameLayout layout = new FrameLayout(context);
            // Both container and web view use -1 (MATCH_PARENT) so the page fills the available
            // space.
            layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            layout.setBackgroundColor(-16777216);
            WebView view = new WebView(context);
            view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            view.setBackgroundColor(-16777216);
            WebSettings settings = view.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            // Media may start without a user gesture, so the embedded player can autoplay.
            settings.setMediaPlaybackRequiresUserGesture(false);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            view.setWebViewClient(new WebViewClient());
            // The chrome client receives the container, activity and fullscreen states, so
            // fullscreen requests from the page are handled through those states.
            FullscreenChromeClient chromeClient = new FullscreenChromeClient(layout, activity, fullscreenView, fullscreenCallback, isFullscreen);
            ViewGroup group = layout;
            view.setWebChromeClient(chromeClient);
            // The HTML is loaded as data with a fixed https base URL, so relative references and
            // the page origin resolve against that host.
            view.loadDataWithBaseURL("https://www.youtube-nocookie.com", html, "text/html", "UTF-8", null);
            // The web view is published to shared state before it is attached to the container.
            webViewState.setValue(view);
            group.addView(view);
            return group;
         }
         case 10: {
            LifecycleOwner lifecycleOwner = (LifecycleOwner)this.first;
            MenuHost activity = (MenuHost)this.second;
            ExoPlayer exoPlayer = (ExoPlayer)this.third;
            MutableValue observeHideControlsJob = (MutableValue)this.fourth;
            MutableValue topTrayJob = (MutableValue)this.fifth;
            MutableValue controlsVisible = (MutableValue)this.sixth;
            // The observer gets the activity, player, both job holders and the controls flag; it
            // is registered on the owner's lifecycle here.
            PlayerLifecycleObserver observer = new PlayerLifecycleObserver(activity, exoPlayer, observeHideControlsJob, topTrayJob, controlsVisible);
            lifecycleOwner.getLifecycle().addObserver(observer);
            // The returned object is built from the same owner and observer that were just
            // registered.
            return new DisposeAction(23, lifecycleOwner, observer);
         }
         default: {
            SettingsViewModel viewModel = (SettingsViewModel)this.first;
            AccountEntity account = (AccountEntity)this.second;
            Boolean enable = (Boolean)this.third;
            MutableValue isLoading = (MutableValue)this.fourth;
            MutableValue error = (MutableValue)this.fifth;
            Context context = (Context)this.sixth;
            ProfileEntity profile = (ProfileEntity)var1;
            // Loading and error states are both set to null before the check starts, clearing any
            // earlier result.
            isLoading.setValue(null);
            error.setValue(null);
            // The check uses the account and profile ids and the enable flag; its callback gets
            // the context and the same flag.
            viewModel.checkFeature(account.getId(), profile.getId(), enable, new ContextCallback(context, enable, 3));
            return Unit.INSTANCE;
         }
      }
   }
}
