// Stands in for the shrunk name of Compose's ComposerImpl (javac can't read the runtime's ComposerImpl.class,
// and the decompiled composables call its shrunk members): a Composer that hands every call on to the
// runtime's own composer it wraps. The shrunk and renamed members (P = rememberedValue, b0 = startReplaceGroup,
// S(flags, changed) = shouldExecute(changed, flags) ...) map to the real ones; the fields the callers read
// (S/inserting, T/compoundKeyHash ...) are refreshed after each call that the caller's own code makes.
package app.core;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class jh3 implements Composer {
    public final Composer composer;
    /**
     * Unlike ComposerImpl, whose inserting flag and compound key hash are its own live state, S,
     * inserting and every long field here are copies set by sync(), all of the long ones to the
     * same composite key hash, so after a call that does not sync (startRestartGroup, changed,
     * consume, apply, sourceInformation) they still hold the values from the last call that did.
     */
    public boolean S, inserting;
    public long T, compoundKeyHash, compositeKeyHash, compositeKeyHashCode, compoundKey, groupKeyHash, keyHash,
            compositionId, uniqueKey;

    protected jh3(Composer composer) {
        this.composer = composer;
        sync();
    }

    /** The wrapper of a composer the runtime (or a caller) hands in; an existing wrapper is used as it is. */
    public static jh3 of(Object composer) {
        return composer instanceof jh3 ? (jh3) composer : new jh3((Composer) composer);
    }

    /** The runtime's composer behind any composer. */
    static Composer unwrap(Composer composer) {
        return composer instanceof jh3 ? ((jh3) composer).composer : composer;
    }

    private void sync() {
        S = inserting = composer.getInserting();
        T = compoundKeyHash = compositeKeyHash = compositeKeyHashCode = compoundKey = groupKeyHash = keyHash =
                compositionId = uniqueKey = composer.getCompositeKeyHashCode();
    }

    private <R> R synced(R result) {
        sync();
        return result;
    }

    // The shrunk members.
    public final Object P() { return rememberedValue(); }
    // DeferredAction3's two calls (no file builds it); which members they are is not plain.
    public final void G(Object a, Object b) { throw new UnsupportedOperationException(); }
    public final Object m() { throw new UnsupportedOperationException(); }
    public final void l0(Object value) { updateRememberedValue(value); }
    public final void b0(int key) { startReplaceGroup(key); }
    public final void p(boolean isNode) { end(isNode); }
    public final void V() { skipToGroupEnd(); }
    public final void f0() { startReusableNode(); }
    public final void o0() { useNode(); }
    public final <T> void k(Function0<? extends T> factory) { createNode(factory); }
    public final boolean S(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final CompositionLocalMap l() { return getCurrentCompositionLocalMap(); }
    public final CompositionLocalMap z() { return getCurrentCompositionLocalMap(); }
    public final void t() { endReplaceGroup(); }
    public final void s() { endNode(); }
    public final RecomposeScopeImpl u() { return endRestartGroup(); }
    public final Composer d0(int key) { return startRestartGroup(key); }
    public final boolean D() { return getInserting(); }
    public final boolean E() { return getSkipping(); }
    public final boolean B() { return getDefaultsInvalid(); }
    public final void X() { startDefaults(); }
    public final void q() { endDefaults(); }
    public final void Z(int key, Object dataKey) { startMovableGroup(key, dataKey); }
    public final void r() { endMovableGroup(); }
    public final boolean c(float value) { return changed(value); }
    public final boolean d(int value) { return changed(value); }
    public final boolean e(long value) { return changed(value); }
    public final boolean f(Object value) { return changed(value); }
    public final boolean g(boolean value) { return changed(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    public final <T> T j(CompositionLocal<T> key) { return consume(key); }

    // The renamed members.
    public final void end(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public final void endGroup(boolean isNode) { end(isNode); }
    public final void endGroup() { endReplaceGroup(); }
    public final void endNodeGroup() { endNode(); }
    public final void endNode(boolean isNode) { end(isNode); }
    public final void endReplaceableGroup(boolean isNode) { end(isNode); }
    public final boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    @SuppressWarnings("unchecked")
    public final Object consume(Object local) { return consume((CompositionLocal<Object>) local); }
    public final void startGroup(int key) { startReplaceGroup(key); }
    public final boolean shouldCompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRun(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRender(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldUpdate(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean shouldRecompose(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public final boolean changedBoolean(boolean value) { return changed(value); }
    public final boolean changedFlag(boolean value) { return changed(value); }
    public final boolean changedInt(int value) { return changed(value); }
    public final boolean changedIndex(int value) { return changed(value); }
    public final boolean changedLong(long value) { return changed(value); }
    public final boolean changedKey(long value) { return changed(value); }
    public final boolean changedFloat(float value) { return changed(value); }
    public final boolean changedValue(Object value) { return changed(value); }
    public final boolean changedObject(Object value) { return changed(value); }
    public final boolean changedRef(Object value) { return changedInstance(value); }
    public final Object nextSlot() { return rememberedValue(); }
    public final Object readSlot() { return rememberedValue(); }
    public final void updateValue(Object value) { updateRememberedValue(value); }
    public final void storeSlot(Object value) { updateRememberedValue(value); }
    public final void writeSlot(Object value) { updateRememberedValue(value); }
    public final void updateRemembered(Object value) { updateRememberedValue(value); }
    public final void skipGroup() { skipToGroupEnd(); }
    public final void skip() { skipToGroupEnd(); }
    public final void skipToEnd() { skipToGroupEnd(); }
    public final void reuseNode() { useNode(); }
    /** Called with no key, it is the reusable node that a layout opens before createNode/useNode. */
    public final void startRestartGroup() { startReusableNode(); }
    public final boolean isInserting() { return getInserting(); }
    public final CompositionLocalMap currentLocals() { return getCurrentCompositionLocalMap(); }
    public final CompositionLocalMap currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public final CompositionLocalMap getCurrentLocalMap() { return getCurrentCompositionLocalMap(); }
    public final PersistentCompositionLocalMap currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public final PersistentCompositionLocalMap currentCompositionLocalScope() { return currentCompositionLocalMap(); }
    public final CompositionLocalMap localMap() { return getCurrentCompositionLocalMap(); }
    public final CompositionLocalMap getLocalMap() { return getCurrentCompositionLocalMap(); }
    /**
     * ComposerImpl's currentRecomposeScope only reads the innermost recompose scope, while here it
     * calls endRestartGroup, so reading it also closes the current restart group.
     */
    public final RecomposeScopeImpl currentRecomposeScope() { return endRestartGroup(); }

    // Composer: handed on to the runtime's composer.
    @Override public Applier<?> getApplier() { return composer.getApplier(); }
    @Override public boolean getInserting() { return composer.getInserting(); }
    @Override public boolean getSkipping() { return composer.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return composer.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return composer.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return composer.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return composer.getCompoundKeyHash(); }
    @Override public long getCompositeKeyHashCode() { return composer.getCompositeKeyHashCode(); }
    @Override public void startReplaceableGroup(int key) { composer.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { composer.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { composer.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { composer.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { composer.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { composer.endMovableGroup(); sync(); }
    @Override public void startDefaults() { composer.startDefaults(); sync(); }
    @Override public void endDefaults() { composer.endDefaults(); sync(); }
    /** A restartable composable called with this wrapper goes on with the runtime's composer it answers. */
    @Override public Composer startRestartGroup(int key) { return composer.startRestartGroup(key); }
    @Override public RecomposeScopeImpl endRestartGroup() { return synced(ScopeUpdater.of(composer.endRestartGroup())); }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { composer.insertMovableContent(value, parameter); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { composer.insertMovableContentReferences(references); }
    @Override public void sourceInformation(String sourceInformation) { composer.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { composer.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { composer.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { composer.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { composer.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { composer.skipCurrentGroup(); sync(); }
    @Override public void startNode() { composer.startNode(); sync(); }
    @Override public void startReusableNode() { composer.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { composer.createNode(factory); sync(); }
    @Override public void useNode() { composer.useNode(); sync(); }
    @Override public void endNode() { composer.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { composer.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { composer.endReusableGroup(); sync(); }
    @Override public void disableReusing() { composer.disableReusing(); }
    @Override public void enableReusing() { composer.enableReusing(); }
    @Override public int getCurrentMarker() { return composer.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { composer.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { composer.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return composer.joinKey(left, right); }
    @Override public Object rememberedValue() { return synced(composer.rememberedValue()); }
    @Override public void updateRememberedValue(Object value) { composer.updateRememberedValue(value); sync(); }
    @Override public boolean changed(Object value) { return composer.changed(value); }
    @Override public boolean changed(boolean value) { return composer.changed(value); }
    @Override public boolean changed(char value) { return composer.changed(value); }
    @Override public boolean changed(byte value) { return composer.changed(value); }
    @Override public boolean changed(short value) { return composer.changed(value); }
    @Override public boolean changed(int value) { return composer.changed(value); }
    @Override public boolean changed(float value) { return composer.changed(value); }
    @Override public boolean changed(long value) { return composer.changed(value); }
    @Override public boolean changed(double value) { return composer.changed(value); }
    @Override public boolean changedInstance(Object value) { return composer.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { composer.recordUsed(scope); }
    @Override public boolean shouldExecute(boolean parametersChanged, int flags) { return synced(composer.shouldExecute(parametersChanged, flags)); }
    @Override public void recordSideEffect(Function0<Unit> effect) { composer.recordSideEffect(effect); }
    /** The runtime's composer keeps its locals in a persistent map, as ComposerImpl.currentCompositionLocalScope() does. */
    @Override public PersistentCompositionLocalMap getCurrentCompositionLocalMap() { return (PersistentCompositionLocalMap) composer.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return composer.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { composer.startProviders(values); sync(); }
    @Override public void endProviders() { composer.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { composer.startProvider(value); sync(); }
    @Override public void endProvider() { composer.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return composer.getCompositionData(); }
    @Override public void collectParameterInformation() { composer.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return composer.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return composer.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return composer.getComposition(); }
    @Override public void disableSourceInformation() { composer.disableSourceInformation(); }
}
