/*
 * Acts as a one-argument function in one of two modes, fixed by the constructor that was used.
 * With caseId 0 it handles a SelectionEvent by looking the item up in lists held in the captured
 * MutableValues. It then starts a single guarded load, calls a UiHelpers selection routine, or
 * falls back to the raw selection callback with -1. With caseId 1 it attaches a
 * SeriesPlayerListener built from every captured value to an ExoPlayer and returns a
 * DisposeAction. The Object fields hold different types in each mode, so invoke casts them back
 * per case.
 */
package app.core;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

public final class PlayerStateUpdater implements Function1 {

   /**
    * 0 selects the catalog selection mode and 1 the player listener mode; only the constructor
    * sets it, and invoke switches on it.
    */
   public final int caseId;
   /**
    * The Object-typed fields hold different types per mode; for example this one is an ExoPlayer
    * in mode 1 but a UiCoroutineScope in mode 0.
    */
   public final Object player;
   public final Object set;
   public final Object map;
   public final ViewModel source;
   public final Object context;
   public final MutableValue inProgress;
   public final MutableValue audioTracks;
   public final MutableValue videoTracks;
   public final MutableValue loading;
   public final ValueSupplier stateSource;
   public final Object listener;
   public final Object tag;
   public final MutableValue trackItems;
   public final MutableValue flagState;
   public final MutableValue textTracks;
   public final MutableValue selectionState;
   public final Object lifecycle;
   public final Object extraState;

   /**
    * Mode 1 constructor: stores every argument unchanged so that invoke can hand them all to
    * SeriesPlayerListener.
    */
   public PlayerStateUpdater(ExoPlayer player, Set set, Map map, SeriesPlayerViewModel source, Function0 context, MutableValue inProgress, MutableValue audioTracks, MutableValue videoTracks, MutableValue loading, Function0 listener, String tag, MutableValue trackItems, MutableValue flagState, MutableValue textTracks, MutableValue stateSource, MutableValue selectionState, IntValueState lifecycle, MutableValue extraState) {
      this.caseId = 1;
      this.player = player;
      this.set = set;
      this.map = map;
      this.source = source;
      this.context = context;
      this.inProgress = inProgress;
      this.audioTracks = audioTracks;
      this.videoTracks = videoTracks;
      this.loading = loading;
      this.listener = listener;
      this.tag = tag;
      this.trackItems = trackItems;
      this.flagState = flagState;
      this.textTracks = textTracks;
      this.stateSource = stateSource;
      this.selectionState = selectionState;
      this.lifecycle = lifecycle;
      this.extraState = extraState;
   }

   /**
    * Mode 0 constructor: the two Function2 callbacks land in the set and map fields, and source
    * must be a MovieListViewModel for the cast in invoke.
    */
   public PlayerStateUpdater(UiCoroutineScope scope, Function2 onMovieSelected, Function2 onSeriesSelected, MutableValue inProgress, MutableValue audioTracks, MutableValue videoTracks, MutableValue loading, MovieListViewModel source, Context context, MutableValue trackItems, ValueSupplier stateSource, ValueSupplier listener, ValueSupplier tag, CatalogFilter lifecycle, MutableValue flagState, MutableValue textTracks, SeriesViewModel extraState, MutableValue selectionState) {
      this.caseId = 0;
      this.player = scope;
      this.set = onMovieSelected;
      this.map = onSeriesSelected;
      this.inProgress = inProgress;
      this.audioTracks = audioTracks;
      this.videoTracks = videoTracks;
      this.loading = loading;
      this.source = source;
      this.context = context;
      this.trackItems = trackItems;
      this.stateSource = stateSource;
      this.listener = listener;
      this.tag = tag;
      this.lifecycle = lifecycle;
      this.flagState = flagState;
      this.textTracks = textTracks;
      this.extraState = extraState;
      this.selectionState = selectionState;
   }

   @Override
   public final Object invoke(Object value) {
      final int caseId = this.caseId;
      Object extraState = this.extraState;
      Object lifecycle = this.lifecycle;
      Object tag = this.tag;
      Object listener = this.listener;
      Object context = this.context;
      ViewModel source = this.source;
      Object map = this.map;
      Object set = this.set;
      Object player = this.player;
      switch (caseId) {
         case 0: {
            UiCoroutineScope scope = (UiCoroutineScope) player;
            Function2 onMovieSelected = (Function2) set;
            Function2 onSeriesSelected = (Function2) map;
            MovieListViewModel viewModel = (MovieListViewModel) source;
            Context appContext = (Context) context;
            ValueSupplier listenerValue = (ValueSupplier) listener;
            ValueSupplier tagValue = (ValueSupplier) tag;
            CatalogFilter filter = (CatalogFilter) lifecycle;
            SeriesViewModel seriesViewModel = (SeriesViewModel) extraState;
            final SelectionEvent request = (SelectionEvent) value;
            // Passed as the second argument to the raw selection callbacks when no item matches;
            // for example, itemId 42 with no match calls onMovieSelected(42, -1).
            Long noId = -1L;
            request.getClass();
            final int itemId = request.itemId;
            boolean inProgressValue = (Boolean) this.inProgress.getValue();
            final boolean isMovie = request.isMovie;
            Series series = null;
            // When inProgress is true, lookup uses CuratedItem lists matched by sourceTmdbId,
            // audioTracks for movies and videoTracks for series; otherwise it uses trackItems or
            // textTracks matched by stream or series ID.
            if (inProgressValue) {
               Iterator iterator = (isMovie ? (List) this.audioTracks.getValue() : (List) this.videoTracks.getValue()).iterator();
               Object found;
               Integer sourceTmdbId;
               // Linear scan for the first match; an item whose sourceTmdbId is null never
               // matches, and an exhausted iterator leaves found as null.
               do {
                  if (!iterator.hasNext()) {
                     found = null;
                     break;
                  }
                  found = iterator.next();
                  sourceTmdbId = ((CuratedItem) found).sourceTmdbId;
               } while (sourceTmdbId == null || sourceTmdbId.intValue() != itemId);
               CuratedItem item = (CuratedItem) found;
               // A curated lookup with no match does nothing, without any fallback callback.
               if (item != null) {
                  MutableValue loading = this.loading;
                  // only one load is started at a time
                  if (!(Boolean) loading.getValue()) {
                     // loading is set before the launch, so an event arriving while the coroutine
                     // runs sees true and is dropped; the same MutableValue is handed to
                     // SuspendTask3.
                     loading.setValue(Boolean.TRUE);
                     CoroutineLauncher.launch(scope, null, null, new SuspendTask3(request, viewModel, item, onMovieSelected, onSeriesSelected, appContext, loading, null), 3);
                  }
               }
            } else {
               ValueSupplier stateSource = this.stateSource;
               if (isMovie) {
                  Iterator iterator = ((List) this.trackItems.getValue()).iterator();
                  Object found;
                  // Compares each EpisodeItem's movie stream ID with itemId; when several items
                  // share an ID, the first in list order wins.
                  do {
                     if (!iterator.hasNext()) {
                        found = null;
                        break;
                     }
                     found = iterator.next();
                  } while (((EpisodeItem) found).movie.getStreamId() != itemId);
                  EpisodeItem episode = (EpisodeItem) found;
                  Movie movie = episode != null ? episode.movie : null;
                  if (movie != null) {
                     // A found movie goes through UiHelpers.selectMovie with the shared state
                     // values; the raw callback is used only when nothing matches.
                     UiHelpers.selectMovie(onMovieSelected, scope, stateSource, listenerValue, tagValue, filter, this.flagState, movie, true, false);
                  } else {
                     onMovieSelected.invoke(itemId, noId);
                  }
               } else {
                  Iterator iterator = ((List) this.textTracks.getValue()).iterator();
                  Object found;
                  // Same scan as in the movie branch, keyed on the series ID of each SeriesEntry.
                  do {
                     if (!iterator.hasNext()) {
                        found = null;
                        break;
                     }
                     found = iterator.next();
                  } while (((SeriesEntry) found).series.getSeriesId() != itemId);
                  SeriesEntry entry = (SeriesEntry) found;
                  if (entry != null) {
                     series = entry.series;
                  }

                  if (series != null) {
                     UiHelpers.selectSeries(onSeriesSelected, scope, stateSource, listenerValue, tagValue, seriesViewModel, this.selectionState, series, true, false);
                  } else {
                     onSeriesSelected.invoke(itemId, noId);
                  }
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            // Mode 1: the argument is only null-checked, and the listener is built entirely from
            // captured fields.
            ExoPlayer exoPlayer = (ExoPlayer) player;
            PlayerArgs it = (PlayerArgs) value;
            it.getClass();
            SeriesPlayerListener playbackListener = new SeriesPlayerListener(exoPlayer, (Set) set, (Map) map, (SeriesPlayerViewModel) source, (Function0) context, this.inProgress, this.audioTracks, this.videoTracks, this.loading, (Function0) listener, (String) tag, this.trackItems, this.flagState, this.textTracks, this.stateSource, this.selectionState, (IntValueState) lifecycle, (MutableValue) extraState);
            ((ExoPlayerCore) exoPlayer).listenerSet.add(playbackListener);
            // The returned DisposeAction is built with both the player and the listener just
            // added.
            return new DisposeAction(16, exoPlayer, playbackListener);
         }
      }
   }
}
