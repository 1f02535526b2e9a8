/*
 * Single Function1 that multiplexes unrelated one-argument callbacks: the kind fixed at
 * construction selects a switch branch, payload holds the captured object that branch casts and
 * uses, and the invocation argument supplies the per-call value. Branches write settings into
 * preferences, copy graphics-layer properties, track watched snapshot objects, serialize a filter
 * node, draw a Drawable, clamp a progress value, schedule cast stream retries, set a subtitle
 * delay and delete cached rows. Any Throwable from a branch is rethrown unchanged through
 * sneakyThrow, so checked exceptions escape without being declared or wrapped.
 */
package app.core;

import android.graphics.drawable.Drawable;

import java.util.List;

import org.videolan.libvlc.MediaPlayer;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.RenderEffect;

public final class ActionHandler3 implements Function1 {
    public final int kind;
    public final Object payload;

    public ActionHandler3(Object watchedSource, int kind) {
        this.kind = kind;
        this.payload = watchedSource;
    }

    /**
     * Builds a kind 12 handler that forwards context-menu data to the given handler; the scope
     * argument is not stored.
     */
    public ActionHandler3(ActionHandler3 payload, ContextMenuScope scope) {
        this.kind = 12;
        this.payload = payload;
    }

    /**
     * Builds a kind 17 handler, which lands in the default branch and deletes cache rows for the
     * given content type; the store argument is not stored.
     */
    public ActionHandler3(PreferenceStore store, ContentType payload) {
        this.kind = 17;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            int kind = this.kind;
            Object payload = this.payload;
            switch (kind) {
                case 0: {
                    LabelEntries labelEntries = (LabelEntries) payload;
                    int index = (Integer) p0;
                    // Formats one line as label, colon, formatted value, e.g. index 2 yields
                    // labels[2] + ": " + the formatted entries[2]; an index beyond either array
                    // throws.
                    return labelEntries.labels[index] + ": " + labelEntries.entries[index].formattedValue();
                }
                case 1:
                    MutablePreferences bindableStatement = (MutablePreferences) p0;
                    bindableStatement.getClass();
                    // Stores the filter object's search types as a set under SEARCH_TYPES_KEY in
                    // the mutable preferences passed in.
                    bindableStatement.set(SettingsRepository.SEARCH_TYPES_KEY, ((GlobalSearchFilters) payload).toSearchTypeSet());
                    return Unit.INSTANCE;
                case 2:
                    MutablePreferences bindableStatement2 = (MutablePreferences) p0;
                    bindableStatement2.getClass();
                    // Same pattern for the search term under FILTER_KEY.
                    bindableStatement2.set(SettingsRepository.FILTER_KEY, ((SearchTerm) payload).term);
                    return Unit.INSTANCE;
                // The string is only null-checked; the callback always receives false whatever the
                // string holds.
                case 3:
                    ((String) p0).getClass();
                    ((BooleanCallback) payload).invoke(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 4:
                    TransformState transformState = (TransformState) payload;
                    float scale = transformState.scale;
                    GraphicsLayerImpl graphicsLayerImpl = (GraphicsLayerImpl) p0;
                    // Horizontal translation is scale times the layer's density, e.g. scale 4 at
                    // density 2.5 gives 10; the other properties copy straight across.
                    graphicsLayerImpl.setTranslationX(graphicsLayerImpl.density.getDensity() * scale);
                    graphicsLayerImpl.setTranslationY(transformState.translationY);
                    graphicsLayerImpl.setScaleX(transformState.scaleX);
                    graphicsLayerImpl.setScaleY(transformState.scaleY);
                    graphicsLayerImpl.setRotationZ(transformState.rotationZ);
                    return Unit.INSTANCE;
                case 5:
                    LayerProperties graphicsLayerScopeImpl = (LayerProperties) payload;
                    float alpha = graphicsLayerScopeImpl.alpha;
                    GraphicsLayerImpl graphicsLayerImpl2 = (GraphicsLayerImpl) p0;
                    graphicsLayerImpl2.setAlpha(alpha);
                    graphicsLayerImpl2.setRotationX(graphicsLayerScopeImpl.rotationX);
                    graphicsLayerImpl2.setRotationY(graphicsLayerScopeImpl.rotationY);
                    graphicsLayerImpl2.setShadowElevation(graphicsLayerScopeImpl.shadowElevation);
                    graphicsLayerImpl2.setElevation(graphicsLayerScopeImpl.elevation);
                    graphicsLayerImpl2.setTranslationX(graphicsLayerScopeImpl.translationX);
                    graphicsLayerImpl2.setPivotX(graphicsLayerScopeImpl.pivotX);
                    graphicsLayerImpl2.setPivotY(graphicsLayerScopeImpl.pivotY);
                    graphicsLayerImpl2.setClip(graphicsLayerScopeImpl.clip);
                    // For camera distance, blend mode, clip mode, render effect and shape, the
                    // field is written directly and that property's own bit is ORed into
                    // changedFlags only when the value differs, so unchanged values leave the
                    // layer unmarked.
                    float f = graphicsLayerScopeImpl.cameraDistanceValue;
                    if (graphicsLayerImpl2.cameraDistance != f) {
                        graphicsLayerImpl2.changedFlags |= 2048;
                        graphicsLayerImpl2.cameraDistance = f;
                    }
                    graphicsLayerImpl2.setCameraDistance(graphicsLayerScopeImpl.cameraDistance);
                    graphicsLayerImpl2.setTranslationY(graphicsLayerScopeImpl.translationY);
                    graphicsLayerImpl2.setScaleX(graphicsLayerScopeImpl.scaleX);
                    graphicsLayerImpl2.setTransformOrigin(graphicsLayerScopeImpl.transformOrigin);
                    graphicsLayerImpl2.setScaleY(graphicsLayerScopeImpl.scaleY);
                    graphicsLayerImpl2.setRotationZ(graphicsLayerScopeImpl.rotationZ);
                    int blendMode = graphicsLayerScopeImpl.blendMode;
                    if (graphicsLayerImpl2.blendMode != blendMode) {
                        graphicsLayerImpl2.changedFlags |= 32768;
                        graphicsLayerImpl2.blendMode = blendMode;
                    }
                    int clipMode = graphicsLayerScopeImpl.clipMode;
                    if (graphicsLayerImpl2.clipMode != clipMode) {
                        graphicsLayerImpl2.changedFlags |= 524288;
                        graphicsLayerImpl2.clipMode = clipMode;
                    }
                    RenderEffect renderEffect = graphicsLayerScopeImpl.renderEffect;
                    if (!Intrinsics.areEqual(graphicsLayerImpl2.renderEffect, renderEffect)) {
                        graphicsLayerImpl2.changedFlags |= 262144;
                        graphicsLayerImpl2.renderEffect = renderEffect;
                    }
                    Shape layoutShape = graphicsLayerScopeImpl.shape;
                    if (!Intrinsics.areEqual(graphicsLayerImpl2.shape, layoutShape)) {
                        graphicsLayerImpl2.changedFlags |= 1048576;
                        graphicsLayerImpl2.shape = layoutShape;
                    }
                    return Unit.INSTANCE;
                case 6:
                    // Records p0 as watched: the first object is kept alone in
                    // workingSoleWatchedObject, a second promotes both into a new ObjectSet and
                    // clears the sole slot, and later ones are added to that set.
                    SingleSubscriptionManager singleSubscriptionManager = (SingleSubscriptionManager) payload;
                    SnapshotOwner snapshotOwner = singleSubscriptionManager.owner;
                    snapshotOwner.getClass();
                    if (!Intrinsics.areEqual(singleSubscriptionManager.owner, snapshotOwner)) {
                        Preconditions.fail("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    ObjectSet objectSet = singleSubscriptionManager.workingWatchSet;
                    Object soleObject = singleSubscriptionManager.workingSoleWatchedObject;
                    if (objectSet == null) {
                        if (soleObject == null) {
                            singleSubscriptionManager.workingSoleWatchedObject = p0;
                        } else {
                            ObjectSet emptySet = EmptySets.EMPTY;
                            ObjectSet watchSet = new ObjectSet();
                            watchSet.add(soleObject);
                            watchSet.add(p0);
                            singleSubscriptionManager.workingWatchSet = watchSet;
                            singleSubscriptionManager.workingSoleWatchedObject = null;
                        }
                    } else {
                        // Keeps the rule that the sole slot and the set are never both populated.
                        if (soleObject != null) {
                            Preconditions.fail("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        objectSet.add(p0);
                    }
                    return Unit.INSTANCE;
                case 7:
                    // Predicate that is true when the holder's profile tag equals the captured
                    // tag, using null-safe equality.
                    return Boolean.valueOf(Intrinsics.areEqual(((ProfileHolder) p0).profileTag, (ProfileTag) payload));
                case 8:
                    GuardedState guardedState = (GuardedState) payload;
                    // Under the state's lock, a holder is created and registered against the
                    // entry's key only on first use, then update runs with p0, the count and that
                    // holder; a null entry or key throws from getClass.
                    synchronized (guardedState.lock) {
                        GuardedEntry guardedEntry = guardedState.entry;
                        guardedEntry.getClass();
                        Object key = guardedEntry.key;
                        key.getClass();
                        int count = guardedEntry.count;
                        if (guardedEntry.holder == null) {
                            GuardedHolder guardedHolder = new GuardedHolder();
                            guardedEntry.holder = guardedHolder;
                            guardedEntry.registry.register(key, guardedHolder);
                        }
                        guardedEntry.update(p0, count, key, guardedEntry.holder);
                    }
                    return Unit.INSTANCE;
                case 9:
                    ExpressionSerializer expressionSerializer = (ExpressionSerializer) payload;
                    ExpressionNode expressionNode = (ExpressionNode) p0;
                    expressionNode.getClass();
                    ValueBuilder marshalDirectionFilterNode = ValueBuilder.newBuilder();
                    StructBuilder newBuilder = StructFactory.create();
                    // Produces a struct value with a direction field holding the direction's name
                    // and an expression field serialized through the captured serializer.
                    newBuilder.put$kase_release("direction", expressionNode.direction.name);
                    newBuilder.put$kase_release("expression", expressionNode.expression.toValue(expressionSerializer));
                    marshalDirectionFilterNode.setStruct(newBuilder);
                    return marshalDirectionFilterNode.build();
                case 10:
                    DrawCommands drawCommands = (DrawCommands) p0;
                    // getSize packs two floats into a long, width in the high 32 bits and height
                    // in the low 32 bits, each truncated to int for the bounds (120.7 becomes 120)
                    // before the drawable draws onto the wrapped Android canvas.
                    Canvas canvas = drawCommands.getDrawContext().getCanvas();
                    ((Drawable) payload).setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawCommands.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawCommands.getSize() & 4294967295L)));
                    ((Drawable) payload).draw(CanvasAdapter.toAndroidCanvas(canvas));
                    return Unit.INSTANCE;
                // Inverts the call: p0 is a callback that receives the captured target.
                case 11:
                    ((Function1) p0).invoke((ActionTarget) payload);
                    return Unit.INSTANCE;
                case 12:
                    TraverseTarget traverseTarget = (TraverseTarget) p0;
                    // Only context-menu data nodes are handled: their data goes to the wrapped
                    // handler and TRUE is returned, while any other node logs an error and yields
                    // null.
                    if (traverseTarget instanceof ContextMenuDataNode) {
                        ((ActionHandler3) payload).invoke(((ContextMenuDataNode) traverseTarget).data);
                        return Boolean.TRUE;
                    }
                    Logger5.logError("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                    return null;
                case 13:
                    float distance = ((Float) p0).floatValue();
                    // Clamps the delta so current stays within 0..max and returns the part
                    // actually applied: with current 8 and max 10, a delta of 5 gives 2 and sets
                    // current to 10, while -12 gives -8 and sets it to 0.
                    float currentValue = ((ProgressRange) payload).current.getValue() + distance;
                    if (currentValue > ((ProgressRange) payload).max.getValue()) {
                        distance = ((ProgressRange) payload).max.getValue() - ((ProgressRange) payload).current.getValue();
                    } else if (currentValue < 0.0f) {
                        distance = -((ProgressRange) payload).current.getValue();
                    }
                    ((ProgressRange) payload).current.setValue(((ProgressRange) payload).current.getValue() + distance);
                    return Float.valueOf(distance);
                case 14:
                    AnnotatedRange itemHolder = (AnnotatedRange) p0;
                    Object item = itemHolder.item;
                    if ((item instanceof PendingNameRef) && ((PendingNameRef) item).resolver == null) {
                        // A pending name or meta reference with no resolver yet is copied with the
                        // captured resolver attached; references that already have one, and any
                        // other item, are returned unchanged.
                        return AnnotatedRange.copy(itemHolder, new PendingNameRef(((PendingNameRef) item).name, (Resolver) payload), 0, 14);
                    }
                    if ((item instanceof PendingMetaRef) && ((PendingMetaRef) item).resolver == null) {
                        return AnnotatedRange.copy(itemHolder, new PendingMetaRef(((PendingMetaRef) item).name, (Resolver) payload), 0, 14);
                    }
                    return itemHolder;
                case 15:
                    ((Integer) p0).getClass();
                    CastController castController = (CastController) payload;
                    CastMediaItem castMediaItem = castController.getCurrentMedia();
                    // Without current media, the failure is ignored.
                    if (castMediaItem != null) {
                        List timeouts = CastController.RETRY_DELAYS_MS;
                        // Once retryCount reaches the number of delays, retries stop and an
                        // interrupted-stream message containing p0 goes to the error state; with
                        // three delays, the fourth failure reports instead of retrying.
                        if (castController.getRetryCount() >= timeouts.size()) {
                            castController._errorState.setValue(castController.context.getString(R.string.cast_engine_stream_interrupted, p0));
                        } else {
                            // Otherwise the delay for the current attempt is taken, the counter
                            // advanced, any previous retry job cancelled so only one waits, and a
                            // SyncTask launched with that delay for the current media.
                            long delay = ((Number) timeouts.get(castController.getRetryCount())).longValue();
                            castController.setRetryCount(castController.getRetryCount() + 1);
                            Job cancellableJob = castController.getRetryJob();
                            if (cancellableJob != null) {
                                cancellableJob.cancel(null);
                            }
                            castController.setRetryJob(CoroutineLauncher.launch(castController.scope, null, null, new SyncTask(delay, castController, castMediaItem, null), 3));
                        }
                    }
                    return Unit.INSTANCE;
                case 16:
                    long spuDelay = ((Long) p0).longValue();
                    PlayerControls playerWrapper = (PlayerControls) payload;
                    playerWrapper.getClass();
                    try {
                        MediaPlayer mediaPlayer = playerWrapper.getPlayer();
                        if (mediaPlayer != null) {
                            // The value is multiplied by 1000 before it reaches the player, e.g.
                            // 250 becomes 250000; a missing player or any Throwable from the call
                            // is ignored.
                            mediaPlayer.setSpuDelay(spuDelay * 1000);
                        }
                    } catch (Throwable unused) {
                    }
                    return Unit.INSTANCE;
                default:
                    ContentType contentType = (ContentType) payload;
                    SQLiteConnection databaseConnection = (SQLiteConnection) p0;
                    databaseConnection.getClass();
                    // Default branch, reached by kind 17 and any unlisted kind: deletes cached
                    // detail rows of the captured content type, binding the enum name, or SQL NULL
                    // for a null type.
                    SQLiteStatement sqlStatementPrepare = databaseConnection.prepare("DELETE FROM xtream_details_cache WHERE contentType = ?");
                    try {
                        String string = null;
                        if (contentType != null) {
                            string = contentType.name();
                        }
                        if (string == null) {
                            sqlStatementPrepare.bindNull(1);
                        } else {
                            sqlStatementPrepare.bindText(1, string);
                        }
                        sqlStatementPrepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        // The prepared statement is closed on every path, including when step
                        // throws.
                        sqlStatementPrepare.close();
                    }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable as is rather than wrapping it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * thrown without a throws clause; the RuntimeException return type only lets callers write
     * throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
