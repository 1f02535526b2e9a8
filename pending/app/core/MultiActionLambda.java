/*
 * Bundles up to eight captured values with an integer kind and, when invoked with one argument,
 * runs the action that kind selects: drawing an animated checkbox, handling a category picked from
 * a menu, launching a category search coroutine, wiring a VLC player listener, or registering a
 * lifecycle observer. The constructors only store values into the generic slots, so each call site
 * must fill the slots in the order its branch casts them back from. A kind paired with the wrong
 * slot contents only fails as a ClassCastException when invoked. Kinds 0 to 7 return Unit, kind 8
 * returns a PlayerHandle and any other kind returns a DisposeAction.
 */
package app.core;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Set;

import org.videolan.libvlc.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class MultiActionLambda implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 8 falls through to the
     * lifecycle-observer branch.
     */
    public final int kind;
    /**
     * Untyped slots whose meaning depends on kind; each branch casts them back to the types it
     * expects.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    /**
     * Stores each argument in the slot of the same name; the last three are typed MutableValue, so
     * only state holders can be passed there.
     */
    public MultiActionLambda(Object first, Object second, Object third, Object fourth, Object fifth, MutableValue sixth, MutableValue seventh, MutableValue eighth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Parameters are listed in a different order from the slots but still land in the slot of the
     * same name, so the value later read from first is passed sixth.
     */
    public MultiActionLambda(Object second, MutableValue third, MutableValue fourth, MutableValue fifth, Object sixth, MutableValue first, MutableValue seventh, MutableValue eighth, int kind) {
        this.kind = kind;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Constructor for the checkbox branch: kind is fixed at 0 and the two stroke styles go to
     * sixth and seventh, matching the casts there.
     */
    public MultiActionLambda(ValueSupplier valueSupplier, ValueSupplier valueSupplier2, StrokeStyle strokeStyle, ValueSupplier valueSupplier3, AnimatedFloat animatedFloat, AnimatedFloat animatedFloat2, StrokeStyle strokeStyle2, ArrowState arrowState) {
        this.kind = 0;
        this.first = valueSupplier;
        this.second = valueSupplier2;
        this.sixth = strokeStyle;
        this.third = valueSupplier3;
        this.fourth = animatedFloat;
        this.fifth = animatedFloat2;
        this.seventh = strokeStyle2;
        this.eighth = arrowState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays null; it is the id used when an index has no category, so the locked-set lookup
        // then searches for null.
        String str = null;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Draws the box (filled, or filled plus border), then the check mark trimmed to the current progress.
                ValueSupplier boxColorState = (ValueSupplier) this.first;
                ValueSupplier borderColorState = (ValueSupplier) this.second;
                StrokeStyle borderStroke = (StrokeStyle) this.sixth;
                ValueSupplier checkColorState = (ValueSupplier) this.third;
                ValueSupplier checkFractionState = (ValueSupplier) this.fourth;
                ValueSupplier centerFractionState = (ValueSupplier) this.fifth;
                StrokeStyle checkStroke = (StrokeStyle) this.seventh;
                ArrowState arrowState = (ArrowState) this.eighth;
                DrawCommands canvas = (DrawCommands) obj;
                long boxColor = ((ColorConstants) boxColorState.getValue()).value;
                long borderColor = ((ColorConstants) borderColorState.getValue()).value;
                // Corner radius is 2 units converted to pixels by the canvas, so it scales with
                // the canvas density.
                float cornerRadius = canvas.toPx(2.0F);
                float strokeWidth = borderStroke.width;
                float halfStroke = strokeWidth / 2.0F;
                // The upper 32 bits of the packed canvas size are read as a float and used for
                // both sides of the box.
                float boxSize = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                int colorStability = ColorConstants.stability;
                // When fill and border colours match, one filled rounded rect covers the whole box
                // and no stroke is drawn; otherwise the border is drawn separately over an inset
                // fill.
                boolean sameColor = ColorUtils.equal(boxColor, borderColor);
                FillStyle fill = FillStyle.INSTANCE;
                if (sameColor) {
                    // Size and radius pack two float bit patterns into one long, high half then
                    // low half, with the same value in both so the shape is square; offset 0L puts
                    // it at the origin.
                    DrawCommands.drawRoundRect(canvas, boxColor, 0L,
                            (long) Float.floatToRawIntBits(boxSize) << 32
                            | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                            (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
                            fill, 226);
                } else {
                    // Inset fill, offset by strokeWidth on both axes and shrunk by two stroke
                    // widths; e.g. boxSize 20, strokeWidth 2 and cornerRadius 4 give a 16 by 16
                    // fill at (2, 2) with radius 2, and max(0, ...) stops the radius going
                    // negative when the stroke is wider than the corner.
                    long strokeBits = Float.floatToRawIntBits(strokeWidth);
                    int strokeRawBits = Float.floatToRawIntBits(strokeWidth);
                    float innerSize = boxSize - strokeWidth * 2.0F;
                    long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
                    float innerRadius = Math.max(0.0F, cornerRadius - strokeWidth);
                    DrawCommands.drawRoundRect(canvas, boxColor, strokeBits << 32 | strokeRawBits & 0xffffffffL, innerSizePacked,
                            (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                            fill, 224);
                    // The stroke is centred on its outline, so the rect is inset by half a stroke;
                    // with the same numbers it sits at (1, 1), 18 by 18, radius 3, and its outer
                    // edge reaches the box bounds at 0 and 20.
                    long halfStrokePacked = (long) Float.floatToRawIntBits(halfStroke) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
                    float borderSize = boxSize - strokeWidth;
                    long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
                    float borderRadius = cornerRadius - halfStroke;
                    DrawCommands.drawRoundRect(canvas, borderColor, halfStrokePacked, borderSizePacked,
                            (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL,
                            borderStroke, 224);
                }
                long checkColor = ((ColorConstants) checkColorState.getValue()).value;
                float checkFraction = ((Number) checkFractionState.getValue()).floatValue();
                float centerFraction = ((Number) centerFractionState.getValue()).floatValue();
                float checkSize = Float.intBitsToFloat((int) (canvas.getSize() >> 32));
                // Each coordinate is interpolated by centerFraction between its check-mark value
                // (first argument) and 0.5 (second), so the path runs from (0.2, 0.5) through
                // (0.4, 0.7) to (0.8, 0.3) at one extreme and along the horizontal centre line at
                // the other.
                float middleX = MathUtils.interpolate(0.4F, 0.5F, centerFraction);
                float middleY = MathUtils.interpolate(0.7F, 0.5F, centerFraction);
                float startY = MathUtils.interpolate(0.5F, 0.5F, centerFraction);
                float endY = MathUtils.interpolate(0.3F, 0.5F, centerFraction);
                PathHolder path = arrowState.path;
                PathHolder trimPath = arrowState.trimPath;
                // Both paths live in arrowState and are reused on every draw, so they are reset
                // before rebuilding; otherwise new segments would be appended to the previous
                // frame's.
                path.reset();
                PathHolder checkPath = arrowState.path;
                Path nativePath = checkPath.androidPath;
                nativePath.moveTo(0.2F * checkSize, startY * checkSize);
                checkPath.lineTo(middleX * checkSize, middleY * checkSize);
                checkPath.lineTo(0.8F * checkSize, checkSize * endY);
                PathMeasureHolder pathMeasure = arrowState.pathMeasure;
                PathMeasure nativePathMeasure = pathMeasure.androidMeasure;
                // forceClosed is false, so the measured length covers only the two strokes and no
                // closing segment back to the start.
                nativePathMeasure.setPath(nativePath, false);
                trimPath.reset();
                // Copies the first checkFraction of the length into trimPath; e.g. 0.5 draws the
                // check half way and 0 gives a zero-length segment.
                pathMeasure.getSegment(0.0F, nativePathMeasure.getLength() * checkFraction, trimPath);
                DrawCommands.drawPath(canvas, trimPath, checkColor, checkStroke, 52);
                return unit;
            }
            // Handles a category picked by index: unlocked favourites aside, favourites asks for a
            // PIN, an id in the locked set is deferred behind an unlock prompt, and any other is
            // selected at once; every path hides the menu.
            case 1: {
                VlcPlayerViewModel viewModel = (VlcPlayerViewModel) this.second;
                ValueSupplier categories = (MutableValue) this.third;
                ValueSupplier favoritesUnlocked = (MutableValue) this.fourth;
                MutableValue menuVisible = (MutableValue) this.fifth;
                MutableValue pinPromptVisible = (MutableValue) this.sixth;
                ValueSupplier lockedIds = (ValueSupplier) this.first;
                MutableValue pendingAction = (MutableValue) this.seventh;
                MutableValue unlockPromptVisible = (MutableValue) this.eighth;
                int index = (Integer) obj;
                // getOrNull returns null for an out-of-range index, so the id checks below see
                // null instead of throwing.
                CategoryEntry category = (CategoryEntry) CollectionsKt.getOrNull((List) categories.getValue(), index);
                // The favourites gate runs first, so while favourites is not unlocked it gets the
                // PIN prompt even if its id is also in the locked set.
                if (Intrinsics.areEqual(category != null ? category.getId() : null, "favorites") && !(Boolean) favoritesUnlocked.getValue()) {
                    menuVisible.setValue(Boolean.FALSE);
                    pinPromptVisible.setValue(Boolean.TRUE);
                } else {
                    Iterable set = (Iterable) (Set) lockedIds.getValue();
                    if (CollectionsKt.contains(set, category != null ? category.getId() : str)) {
                        menuVisible.setValue(Boolean.FALSE);
                        // Stores the category, view model and index in pendingAction before the
                        // unlock prompt is shown, so the choice is kept while the prompt is up.
                        pendingAction.setValue(new PendingAction(category, viewModel, index, 2));
                        ChannelPlayerScreen.setVisible(unlockPromptVisible, true);
                    } else {
                        viewModel.selectCategory(index);
                        menuVisible.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            // Starts SearchMoviesCoroutine in the captured scope with the chosen custom category
            // and the six state holders; the trailing integer is 0 here, 2 in kind 4 and 4 in kind
            // 7.
            case 2: {
                ScopeHandle scope = (ScopeHandle) this.first;
                VlcPlayerViewModel viewModel = (VlcPlayerViewModel) this.second;
                CustomCategory category = (CustomCategory) obj;
                CoroutineLauncher.launch(scope, null, null, new SearchMoviesCoroutine(viewModel, category, (MutableValue) this.third, (MutableValue) this.fourth, (MutableValue) this.fifth, (MutableValue) this.sixth, (MutableValue) this.seventh, (MutableValue) this.eighth, null, 0), 3);
                return unit;
            }
            // Same category flow as kind 1 for PlayerScreenViewModel, with pending-action tag 5
            // and the prompt shown through ParcelWriter.setVisible.
            case 3: {
                PlayerScreenViewModel viewModel = (PlayerScreenViewModel) this.second;
                ValueSupplier categories = (MutableValue) this.third;
                ValueSupplier favoritesUnlocked = (MutableValue) this.fourth;
                MutableValue menuVisible = (MutableValue) this.fifth;
                MutableValue pinPromptVisible = (MutableValue) this.sixth;
                ValueSupplier lockedIds = (ValueSupplier) this.first;
                MutableValue pendingAction = (MutableValue) this.seventh;
                MutableValue unlockPromptVisible = (MutableValue) this.eighth;
                int index2 = (Integer) obj;
                CategoryEntry category2 = (CategoryEntry) CollectionsKt.getOrNull((List) categories.getValue(), index2);
                if (Intrinsics.areEqual(category2 != null ? category2.getId() : null, "favorites") && !(Boolean) favoritesUnlocked.getValue()) {
                    menuVisible.setValue(Boolean.FALSE);
                    pinPromptVisible.setValue(Boolean.TRUE);
                } else {
                    Iterable set2 = (Iterable) (Set) lockedIds.getValue();
                    if (CollectionsKt.contains(set2, category2 != null ? category2.getId() : str)) {
                        menuVisible.setValue(Boolean.FALSE);
                        pendingAction.setValue(new PendingAction(category2, viewModel, index2, 5));
                        ParcelWriter.setVisible(unlockPromptVisible, true);
                    } else {
                        viewModel.selectCategory(index2);
                        menuVisible.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            // Same launch as kind 2 for PlayerScreenViewModel.
            case 4: {
                ScopeHandle scope = (ScopeHandle) this.first;
                PlayerScreenViewModel viewModel = (PlayerScreenViewModel) this.second;
                CustomCategory category = (CustomCategory) obj;
                CoroutineLauncher.launch(scope, null, null, new SearchMoviesCoroutine(viewModel, category, (MutableValue) this.third, (MutableValue) this.fourth, (MutableValue) this.fifth, (MutableValue) this.sixth, (MutableValue) this.seventh, (MutableValue) this.eighth, null, 2), 3);
                return unit;
            }
            // Like kind 1, but the list is captured directly instead of read from a holder, and
            // the locked-set check is left to CategoryActions.openCategory with a SearchCallback
            // for the index; the menu is hidden afterwards either way.
            case 5: {
                List list3 = (List) this.second;
                ValueSupplier favoritesUnlocked = (MutableValue) this.third;
                MutableValue menuVisible = (MutableValue) this.fourth;
                MutableValue pinPromptVisible = (MutableValue) this.fifth;
                ChannelViewModel vm = (ChannelViewModel) this.sixth;
                ValueSupplier lockedIds = (ValueSupplier) this.first;
                MutableValue pendingAction = (MutableValue) this.seventh;
                MutableValue unlockPromptVisible = (MutableValue) this.eighth;
                int index3 = (Integer) obj;
                ReplayCategory category3 = (ReplayCategory) CollectionsKt.getOrNull(list3, index3);
                if (Intrinsics.areEqual(category3 != null ? category3.getId() : null, "favorites") && !(Boolean) favoritesUnlocked.getValue()) {
                    menuVisible.setValue(Boolean.FALSE);
                    pinPromptVisible.setValue(Boolean.TRUE);
                } else {
                    CategoryActions.openCategory(lockedIds, vm, pendingAction, unlockPromptVisible, category3 != null ? category3.getId() : str, new SearchCallback(vm, index3, 1));
                    menuVisible.setValue(Boolean.FALSE);
                }
                return unit;
            }
            // Same category flow as kind 1 for SeriesViewModel, with pending-action tag 7.
            case 6: {
                SeriesViewModel viewModel = (SeriesViewModel) this.second;
                ValueSupplier categories = (MutableValue) this.third;
                ValueSupplier favoritesUnlocked = (MutableValue) this.fourth;
                MutableValue menuVisible = (MutableValue) this.fifth;
                MutableValue pinPromptVisible = (MutableValue) this.sixth;
                ValueSupplier lockedIds = (ValueSupplier) this.first;
                MutableValue pendingAction = (MutableValue) this.seventh;
                MutableValue unlockPromptVisible = (MutableValue) this.eighth;
                int index4 = (Integer) obj;
                CategoryEntry category4 = (CategoryEntry) CollectionsKt.getOrNull((List) categories.getValue(), index4);
                if (Intrinsics.areEqual(category4 != null ? category4.getId() : null, "favorites") && !(Boolean) favoritesUnlocked.getValue()) {
                    menuVisible.setValue(Boolean.FALSE);
                    pinPromptVisible.setValue(Boolean.TRUE);
                } else {
                    Iterable set4 = (Iterable) (Set) lockedIds.getValue();
                    if (CollectionsKt.contains(set4, category4 != null ? category4.getId() : str)) {
                        menuVisible.setValue(Boolean.FALSE);
                        pendingAction.setValue(new PendingAction(category4, viewModel, index4, 7));
                        HomeScreenKt.setVisible(unlockPromptVisible, true);
                    } else {
                        viewModel.selectCategory(index4);
                        menuVisible.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            }
            // Same launch as kind 2 for SeriesViewModel.
            case 7: {
                ScopeHandle scope = (ScopeHandle) this.first;
                SeriesViewModel viewModel = (SeriesViewModel) this.second;
                CustomCategory category = (CustomCategory) obj;
                CoroutineLauncher.launch(scope, null, null, new SearchMoviesCoroutine(viewModel, category, (MutableValue) this.third, (MutableValue) this.fourth, (MutableValue) this.fifth, (MutableValue) this.sixth, (MutableValue) this.seventh, (MutableValue) this.eighth, null, 4), 3);
                return unit;
            }
            // Attaches a listener that receives a main-looper Handler with the scope, view model
            // and the state, playing, position, duration and error holders, then returns the
            // player wrapped in a PlayerHandle.
            case 8: {
                MediaPlayer mediaPlayer = (MediaPlayer) this.first;
                MutableValue playerState = (MutableValue) this.second;
                MutableValue isPlaying = (MutableValue) this.third;
                ScopeHandle scope = (ScopeHandle) this.fourth;
                SeriesViewModel viewModel = (SeriesViewModel) this.fifth;
                MutableValue positionMs = (MutableValue) this.sixth;
                MutableValue durationMs = (MutableValue) this.seventh;
                MutableValue errorMessage = (MutableValue) this.eighth;
                Handler handler = new Handler(Looper.getMainLooper());
                mediaPlayer.setEventListener(new MediaPlayerListener(handler, playerState, isPlaying, scope, viewModel, positionMs, durationMs, errorMessage));
                return new PlayerHandle(mediaPlayer, 0);
            }
            // Builds an observer from the screen host, three actions and the trickplay state and
            // bar-position holders, adds it to the host's lifecycle and returns a DisposeAction
            // holding both host and observer.
            default: {
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                ScreenHost screenHost = (ScreenHost) this.second;
                Function0 action = (Function0) this.third;
                Function0 action2 = (Function0) this.fourth;
                Function0 action3 = (Function0) this.fifth;
                MutableValue trickplayState = (MutableValue) this.sixth;
                MutableValue trickplayBarLeft = (MutableValue) this.seventh;
                MutableValue trickplayBarTop = (MutableValue) this.eighth;
                LifecycleObserverImpl lifecycleObserverImpl = new LifecycleObserverImpl(screenHost, action, action2, action3, trickplayState, trickplayBarLeft, trickplayBarTop);
                lifecycleHost.getLifecycle().addObserver(lifecycleObserverImpl);
                return new DisposeAction(27, lifecycleHost, lifecycleObserverImpl);
            }
        }
    }
}
