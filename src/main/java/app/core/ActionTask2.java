/*
 * One Function0 type backs many Compose callbacks: each constructor captures three objects and an
 * index, and invoke casts those objects to the types its case expects and runs one action. The
 * actions update MutableState values, select channel or series categories, open a URL, launch
 * coroutines in a view model's scope, rebuild a graphics layer's outline, or merge paged lists.
 * Most cases return Unit, case 21 returns Boolean.TRUE and case 23 returns a gb1. Each object must
 * sit in the slot its case reads, because the casts fail on a mismatch.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.videolan.libvlc.MediaPlayer;

import androidx.compose.ui.geometry.Rect;
import kotlin.jvm.internal.Ref;
import app.core.ct4;
import app.core.e64;
import app.core.eh3;
import app.core.ex9;
import kotlin.jvm.functions.Function0;
import app.core.fi8;
import app.core.fw6;
import app.core.g57;
import app.core.gb1;
import app.core.hb1;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.Unit;
import app.core.m86;
import kotlinx.coroutines.CoroutineScope;
import app.core.pza;
import androidx.compose.ui.unit.IntRect;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.r9c;
import app.core.rz1;
import app.core.si;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.ui.graphics.Outline;
import app.core.wab;
import app.core.xr9;
import androidx.compose.material3.SheetValue;
import app.core.ys0;
import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Field roles differ per case, so first, second and third carry no fixed meaning beyond the cast
 * in the matching switch branch.
 */
public final class ActionTask2 implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActionTask2(Object first, Object second, Object third, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The first MutableState goes into third and the second into second, the order that cases
     * which clear third and then read second depend on.
     */
    public ActionTask2(ContentRequest contentRequest, MutableState mutableState, MutableState mutableState2, int index) {
        this.index = index;
        this.first = contentRequest;
        this.third = mutableState;
        this.second = mutableState2;
    }

    /**
     * Always selects case 10: contentState supplies the id to load, mediaDetailState owns the
     * launch, and resultState is cleared afterwards.
     */
    public ActionTask2(MutableState contentState, MediaDetailState mediaDetailState, MutableState resultState) {
        this.index = 10;
        this.third = contentState;
        this.first = mediaDetailState;
        this.second = resultState;
    }

    @Override
    public final Object invoke() {
        // found stays -1 unless the name search in case 11 or 12 matches; counter is that search's
        // running index and, in case 22, is set to 1 when h0 and K differ.
        int found = -1;
        int counter = 0;
        // Used in case 22 as the value compared with g0 when no outline exists.
        Rect noBounds = null;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.index) {
            // Stores a new MediaSnapshot built from the item's cleaned name and the captured list
            // into the third state.
            case 0:
                MediaItem mediaItem = (MediaItem) first;
                List items = (List) second;
                MutableState snapshotState = (MutableState) third;
                String title = TitleComparator.cleanTitle(mediaItem.getName());
                snapshotState.setValue(new MediaSnapshot(0, title, items, false));
                return unit;
            // Cases 1, 2 and 4 run the same steps: a channel with no category id skips selection,
            // but the callback runs either way.
            case 1:
                Channel2 channelRow = (Channel2) first;
                ChannelCallback channelCallback = (ChannelCallback) second;
                ChannelViewModel channelViewModel = (ChannelViewModel) third;
                String categoryId = channelRow.getCategoryId();
                if (categoryId != null) {
                    channelViewModel.selectCategoryById(categoryId);
                }
                channelCallback.invoke();
                return unit;
            case 2:
                Channel2 channelRow2 = (Channel2) first;
                ChannelCallback channelCallback2 = (ChannelCallback) second;
                ChannelViewModel channelViewModel2 = (ChannelViewModel) third;
                String categoryId2 = channelRow2.getCategoryId();
                if (categoryId2 != null) {
                    channelViewModel2.selectCategoryById(categoryId2);
                }
                channelCallback2.invoke();
                return unit;
            // The pending state is cleared before the id is read, so it ends up null even when a
            // null id skips navigation.
            case 3:
                VodNavigator channelViewModel3 = (VodNavigator) first;
                MutableState pendingState = (MutableState) third;
                State vodIdState = (MutableState) second;
                pendingState.setValue(null);
                String str = (String) vodIdState.getValue();
                if (str != null) {
                    channelViewModel3.navigateToVod(str);
                }
                return unit;
            case 4:
                Channel2 channelRow3 = (Channel2) first;
                ChannelCallback channelCallback3 = (ChannelCallback) second;
                ChannelViewModel channelViewModel4 = (ChannelViewModel) third;
                String categoryId3 = channelRow3.getCategoryId();
                if (categoryId3 != null) {
                    channelViewModel4.selectCategoryById(categoryId3);
                }
                channelCallback3.invoke();
                return unit;
            // Same clear-then-read order as case 3; only a non-null value launches the load, on
            // the IO dispatcher in the view model's scope.
            case 5:
                PlayerViewModel playerViewModel = (PlayerViewModel) first;
                MutableState mutableState = (MutableState) third;
                State mutableState2 = (MutableState) second;
                mutableState.setValue(null);
                String str2 = (String) mutableState2.getValue();
                if (str2 != null) {
                    CoroutineScope playerScope = pza.z(playerViewModel);
                    CoroutineDispatcher dispatchers = Dispatchers.getDefault();
                    CoroutineLauncher.launch(playerScope, Dispatchers.getIO(), null, new ValueLaunchBlock(playerViewModel, str2, null, 20), 2);
                }
                return unit;
            // Mirrors case 5 for a StreamTask, using launch block variant 21 instead of 20.
            case 6:
                StreamTask streamTask = (StreamTask) first;
                MutableState mutableState3 = (MutableState) third;
                State mutableState4 = (MutableState) second;
                mutableState3.setValue(null);
                String str3 = (String) mutableState4.getValue();
                if (str3 != null) {
                    CoroutineScope streamScope = pza.z(streamTask);
                    CoroutineDispatcher dispatchers2 = Dispatchers.getDefault();
                    CoroutineLauncher.launch(streamScope, Dispatchers.getIO(), null, new ValueLaunchBlock(streamTask, str3, null, 21), 2);
                }
                return unit;
            // The third state is set to false first; onFinished runs only when playNextEpisode
            // returns false.
            case 7:
                SeasonRepository seasonRepository = (SeasonRepository) first;
                Function0 onFinished = (Function0) second;
                ((MutableState) third).setValue(Boolean.FALSE);
                if (!seasonRepository.playNextEpisode()) {
                    onFinished.invoke();
                }
                return unit;
            // A true confirmed state launches the view model job and leaves the third state alone;
            // a false one only sets that state to true.
            case 8:
                ContentViewModel contentViewModel = (ContentViewModel) first;
                State confirmedState = (State) second;
                MutableState mutableState5 = (MutableState) third;
                if (((Boolean) confirmedState.getValue()).booleanValue()) {
                    CoroutineLauncher.launch(pza.z(contentViewModel), null, null, new ViewModelLaunchBlock(contentViewModel, null, 29), 3);
                } else {
                    mutableState5.setValue(Boolean.TRUE);
                }
                return unit;
            // launch returns without waiting, so the callback runs while the keyed job may still
            // be in progress.
            case 9:
                ContentViewModel contentViewModel2 = (ContentViewModel) first;
                String str4 = (String) second;
                Function0 function04 = (Function0) third;
                CoroutineLauncher.launch(pza.z(contentViewModel2), null, null, new KeyLaunchBlock(5, contentViewModel2, str4, null), 3);
                function04.invoke();
                return unit;
            // A null content ref skips the launch, but the result state is cleared on both paths.
            case 10:
                State contentState = (MutableState) third;
                MediaDetailState mediaDetailState = (MediaDetailState) first;
                MutableState mutableState6 = (MutableState) second;
                ContentRef contentRef = (ContentRef) contentState.getValue();
                if (contentRef != null) {
                    long contentId = contentRef.getId();
                    CoroutineLauncher.launch(pza.z(mediaDetailState), null, null, new IdLaunchBlock(mediaDetailState, contentId, null, 1), 3);
                }
                mutableState6.setValue(null);
                return unit;
            // POPULAR maps to "popular" and every other order to "all"; that string becomes the
            // category, then its index in the category list is selected.
            case 11:
                SortOrder sortChoice = (SortOrder) first;
                SeriesRepository seriesRepository = (SeriesRepository) second;
                State categoriesState = (MutableState) third;
                String str5 = sortChoice == SortOrder.POPULAR ? "popular" : "all";
                seriesRepository.setCategory(str5);
                // The first name match wins; for example, categories [all, popular] with POPULAR
                // give found 1, and with no match found stays -1 and nothing is selected.
                for (SeriesCategory category : (List<SeriesCategory>) categoriesState.getValue()) {
                    if (Intrinsics.areEqual(category.getName(), str5)) {
                        found = counter;
                        break;
                    }
                    counter++;
                }
                if (found >= 0) {
                    seriesRepository.onCategorySelected(found);
                }
                return unit;
            // Same search as case 11, but the name comes from categorySelection.value rather than
            // a sort order.
            case 12:
                SeriesRepository seriesRepository2 = (SeriesRepository) first;
                CategorySelection categorySelection = (CategorySelection) second;
                State categoriesState2 = (MutableState) third;
                seriesRepository2.setCategory(categorySelection.value);
                for (SeriesCategory category2 : (List<SeriesCategory>) categoriesState2.getValue()) {
                    if (Intrinsics.areEqual(category2.getName(), categorySelection.value)) {
                        found = counter;
                        break;
                    }
                    counter++;
                }
                if (found >= 0) {
                    seriesRepository2.onCategorySelected(found);
                }
                return unit;
            // Series counterpart of case 0, storing an ItemSnapshot with the cleaned series name.
            case 13:
                NamedSeriesItem seriesItem = (NamedSeriesItem) first;
                List seriesItems = (List) second;
                MutableState mutableState7 = (MutableState) third;
                String seriesTitle = TitleComparator.cleanTitle(seriesItem.getName());
                mutableState7.setValue(new ItemSnapshot(0, seriesTitle, seriesItems, false));
                return unit;
            // Any throwable from parsing or starting the view intent, such as no activity to
            // handle it, is swallowed, and the callback still runs.
            case 14:
                Function0 function05 = (Function0) first;
                String str6 = (String) second;
                Context context = (Context) third;
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str6)).addFlags(268435456));
                } catch (Throwable ignored) {
                }
                function05.invoke();
                return unit;
            // Both flags false stops the player; if either is true, the cast error is cleared, the
            // session reset, and playback resumes when a media player exists.
            case 15:
                VlcPlayerViewModel2 vlcPlayerViewModel2 = (VlcPlayerViewModel2) first;
                CastSessionManager castSessionManager = vlcPlayerViewModel2.castSessionManager;
                if (!((Boolean) ((MutableState) third).getValue()).booleanValue() && !((Boolean) ((MutableState) second).getValue()).booleanValue()) {
                    vlcPlayerViewModel2.stopPlayer();
                } else {
                    castSessionManager.clearError();
                    castSessionManager.reset();
                    MediaPlayer mediaPlayer = vlcPlayerViewModel2.getMediaPlayer();
                    if (mediaPlayer != null) {
                        mediaPlayer.play();
                    }
                }
                return unit;
            // Cases 16 to 18 repeat the channel logic of case 1, but select the category on the
            // VLC player view model.
            case 16:
                Channel2 channelRow4 = (Channel2) first;
                ChannelCallback playerCallback = (ChannelCallback) second;
                VlcPlayerViewModel2 vlcPlayerViewModel22 = (VlcPlayerViewModel2) third;
                String categoryId4 = channelRow4.getCategoryId();
                if (categoryId4 != null) {
                    vlcPlayerViewModel22.selectCategoryById(categoryId4);
                }
                playerCallback.invoke();
                return unit;
            case 17:
                Channel2 channelRow5 = (Channel2) first;
                ChannelCallback playerCallback2 = (ChannelCallback) second;
                VlcPlayerViewModel2 vlcPlayerViewModel23 = (VlcPlayerViewModel2) third;
                String categoryId5 = channelRow5.getCategoryId();
                if (categoryId5 != null) {
                    vlcPlayerViewModel23.selectCategoryById(categoryId5);
                }
                playerCallback2.invoke();
                return unit;
            case 18:
                Channel2 channelRow6 = (Channel2) first;
                ChannelCallback playerCallback3 = (ChannelCallback) second;
                VlcPlayerViewModel2 vlcPlayerViewModel24 = (VlcPlayerViewModel2) third;
                String categoryId6 = channelRow6.getCategoryId();
                if (categoryId6 != null) {
                    vlcPlayerViewModel24.selectCategoryById(categoryId6);
                }
                playerCallback3.invoke();
                return unit;
            // Clears third and sets second to true before reading the title from seriesDetailSync
            // itself; a null title launches nothing yet leaves second true.
            case 19:
                SeriesDetailSync seriesDetailSync = (SeriesDetailSync) first;
                MutableState mutableState8 = (MutableState) third;
                MutableState mutableState9 = (MutableState) second;
                mutableState8.setValue(null);
                mutableState9.setValue(Boolean.TRUE);
                String str7 = seriesDetailSync.titleState.getValue();
                if (str7 != null) {
                    CoroutineScope seriesScope = pza.z(seriesDetailSync);
                    CoroutineDispatcher dispatchers3 = Dispatchers.getDefault();
                    CoroutineLauncher.launch(seriesScope, Dispatchers.getIO(), null, new TitleLaunchBlock(12, seriesDetailSync, str7, null), 2);
                }
                return unit;
            // Same as case 7, but the next-episode check goes through SeriesDetailSync.
            case 20:
                SeriesDetailSync seriesDetailSync2 = (SeriesDetailSync) first;
                Function0 onDone = (Function0) second;
                ((MutableState) third).setValue(Boolean.FALSE);
                if (!seriesDetailSync2.playNextEpisode()) {
                    onDone.invoke();
                }
                return unit;
            // Calls the Function1 stored at sheetState.d.d with SheetValue.Expanded and launches
            // m86 on targetSheetState only when that returns true; either way the case returns
            // Boolean.TRUE, not Unit.
            case 21:
                xr9 sheetState = (xr9) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                xr9 targetSheetState = (xr9) third;
                if (((Boolean) ((Function1) sheetState.d.d).invoke(SheetValue.Expanded)).booleanValue()) {
                    CoroutineLauncher.launch(coroutineScope, null, null, new m86(targetSheetState, null, 6), 3);
                }
                return Boolean.TRUE;
            case 22:
                // Recomputes the outline and bounds when the shape, clip flag or outline changed.
                Function1 layerBlock = (Function1) first;
                fw6 layer = (fw6) second;
                Ref.BooleanRef boundsChanged = (Ref.BooleanRef) third;
                // The block writes into the shared scope fw6.s0 before any comparison, so every
                // scope value read below reflects this run.
                fi8 layerScope = fw6.s0;
                layerBlock.invoke(layerScope);
                // The layer's stored shape e0 must be compared before it is overwritten further
                // down.
                boolean sameShape = Intrinsics.areEqual(layer.e0, layerScope.J);
                if (layer.h0 != layerScope.K) {
                    counter = 1;
                }
                // The outline is built from J with M, P and O and kept in T, so later steps read
                // the same outline.
                Outline outline = layerScope.J.createOutline_Pq9zytI(layerScope.M, layerScope.P, layerScope.O);
                layerScope.T = outline;
                boolean sameBounds = Intrinsics.areEqual(layer.g0, outline != null ? outline.getBounds() : noBounds);
                // Tells the caller whether the outline bounds differ from g0; with no outline, g0
                // is compared against null.
                boundsChanged.element = !sameBounds;
                // A change in shape, in h0 versus K (counter 1) or in bounds copies the new values
                // into the layer; when nothing changed, only i0 is updated.
                if (!sameShape || counter != 0 || !sameBounds) {
                    layer.e0 = layerScope.J;
                    layer.h0 = layerScope.K;
                    Outline storedOutline = layerScope.T;
                    Rect rect = Rect.Companion.getZero();
                    Rect outlineBounds;
                    if (storedOutline == null || (outlineBounds = storedOutline.getBounds()) == null) {
                        // A missing outline or outline bounds falls back to Rect.Zero.
                        outlineBounds = rect;
                    }
                    layer.g0 = outlineBounds;
                    Outline latestOutline = layerScope.T;
                    if (latestOutline != null) {
                        Rect outlineRect = latestOutline.getBounds();
                        if (outlineRect != null) {
                            // The IntRect that ys0.N returns supplies four ints that are widened
                            // to floats for a new Rect.
                            IntRect rounded = ys0.N(outlineRect);
                            float left = rounded.getLeft();
                            float top = rounded.getTop();
                            float right = rounded.getRight();
                            float bottom = rounded.getBottom();
                            rect = new Rect(left, top, right, bottom);
                        }
                    }
                    // Holds the rect built from ys0.N's four values, or Rect.Zero when no outline
                    // bounds exist.
                    layer.f0 = rect;
                    // P.G() is called only when i0 was already true from an earlier run, and
                    // either h0 changed or h0 is set while the shape changed.
                    if (layer.i0 && (counter != 0 || layer.h0 && !sameShape)) {
                        layer.P.G();
                    }
                }
                // Set after the first run so that the first call never reaches P.G().
                layer.i0 = true;
                return unit;
            // With an anchor, the reader is first moved by the anchor's position minus t_3; frames
            // are then read, and the last frame's b becomes the key used to fetch more frames.
            case 23:
                eh3 frameAnchor = (eh3) first;
                ex9 reader = (ex9) second;
                g57 frameSource = (g57) third;
                if (frameAnchor != null) {
                    reader.a(reader.c(frameAnchor) - reader.t_3);
                }
                List frames = r9c.x(reader, null, reader.t_3, null);
                // Despite its name this is the final element; an empty list gives a null key, and
                // the fetched list is then appended unchanged.
                hb1 firstFrame = (hb1) CollectionsKt.lastOrNull(frames);
                Integer groupKey;
                if (firstFrame != null) {
                    groupKey = firstFrame.b;
                } else {
                    groupKey = null;
                }
                List moreFrames = frameSource.a(groupKey);
                // With a key and a non-empty result, the head is replaced by a new hb1 that keeps
                // its a, carries null and the key; for example, key 5 with [h, x] becomes
                // [hb1(h.a, null, 5), x].
                if (groupKey != null && !moreFrames.isEmpty()) {
                    hb1 headFrame = (hb1) CollectionsKt.first(moreFrames);
                    List remaining = CollectionsKt.drop(moreFrames, 1);
                    int headPosition = headFrame.a;
                    moreFrames = CollectionsKt.plus(CollectionsKt.listOf(new hb1(headPosition, null, groupKey)), remaining);
                }
                List combined = CollectionsKt.plus(frames, moreFrames);
                boolean hasMore = frameSource.c();
                // The result pairs the concatenated lists with frameSource.c(), read after the
                // fetch.
                return new gb1(combined, hasMore);
            // The dialog closes and the toast shows immediately, before the launched removal job
            // has necessarily finished.
            case 24:
                ParentalControlViewModel parentalControlViewModel = (ParentalControlViewModel) first;
                Context context2 = (Context) second;
                MutableState pinDialogState = (MutableState) third;
                CoroutineLauncher.launch(pza.z(parentalControlViewModel), null, null, new IndexedLaunchBlock(11, null, parentalControlViewModel), 3);
                pinDialogState.setValue(Boolean.FALSE);
                Toast.makeText(context2, context2.getString(R.string.parental_pin_removed), 0).show();
                return unit;
            // Writes back a copy of the current selection with flag 3 set to true, then notifies
            // function1 with null if present, then runs the closing callback.
            case 25:
                PanelStore panelStore = (PanelStore) first;
                Function1 function1 = (Function1) second;
                Function0 function08 = (Function0) third;
                panelStore.set(panelStore.select().builder().withFlag(3, true).build());
                if (function1 != null) {
                    function1.invoke(null);
                }
                function08.invoke();
                return unit;
            // Cases 26 and 27 pass the chosen value to the handler first and then run the closing
            // callback.
            case 26:
                Function1 function12 = (Function1) first;
                String str8 = (String) second;
                Function0 function06 = (Function0) third;
                function12.invoke(str8);
                function06.invoke();
                return unit;
            case 27:
                Function1 function13 = (Function1) first;
                SortOrder sortOrder2 = (SortOrder) second;
                Function0 function07 = (Function0) third;
                function13.invoke(sortOrder2);
                function07.invoke();
                return unit;
            // Opens the URL the same way as case 14, swallowing failures, then refreshes the
            // repository whether or not the activity started.
            case 28:
                ReviewRepository reviewRepository = (ReviewRepository) first;
                String str9 = (String) second;
                Context context3 = (Context) third;
                try {
                    context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str9)).addFlags(268435456));
                } catch (Throwable ignored) {
                }
                reviewRepository.refresh();
                return unit;
            // Every index outside 0 to 28 lands here: the attach listener is removed from the
            // view, and poolingListener is removed from the a collection returned by ct4.C(view).
            default:
                View view = (AbstractComposeView) first;
                si attachListener = (si) second;
                wab poolingListener = (wab) third;
                view.removeOnAttachStateChangeListener(attachListener);
                ct4.C(view).a.remove(poolingListener);
                return unit;
        }
    }
}
