/*
 * Adapts a three-argument function to a four-argument call and picks the conversion by switchId.
 * Mode 0 is a lazy-list item body: it works out whether the item scope changed, lets the composer
 * skip the call when nothing did, and otherwise forwards the scope, the composer and the scope's
 * change bits. Every other mode unpacks two floats from the second argument and forwards them with
 * the third. Each call returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class LambdaAdapter2 implements Function4 {
    public final int switchId;
    public final Function3 delegate;

    public LambdaAdapter2(Function3 delegate, int switchId) {
        this.switchId = switchId;
        this.delegate = delegate;
    }

    @Override // app.core.ComposableContent
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        Function3 delegate = this.delegate;
        switch (switchId) {
            case 0:
                LazyItemScope indexKey = (LazyItemScope) first;
                ((Integer) second).intValue();
                Composer composer = (Composer) third;
                int intValue = ((Integer) fourth).intValue();
                boolean changed = true;
                // When bits 2 and 4 are both clear, the caller hasn't said whether the scope
                // changed, so the composer is asked: 4 means changed, 2 means unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= (ComposerImpl.of(composer)).changed(indexKey) ? 4 : 2;
                }
                // When force bit 1 is clear, the scope is marked unchanged and bit 128 is set, the
                // mask gives 130 and the body may be skipped. For example, fourth = 128 with an
                // unchanged scope becomes 130.
                if ((intValue & 131) == 130) {
                    changed = false;
                }
                int forceBit = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(forceBit, changed)) {
                    // Only the scope's bits (mask 14) are passed on, and the index argument is
                    // dropped.
                    delegate.invoke(indexKey, composerImpl, Integer.valueOf(intValue & 14));
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            case 1: {
                PackedVec packedVec = (PackedVec) first;
                PackedVec offsetVec = (PackedVec) second;
                Float value = (Float) third;
                value.floatValue();
                ((Float) fourth).floatValue();
                // The high 32 bits of packedValue hold the first float and the low 32 bits the
                // second, so 0x3F80000040000000 gives 1.0 and 2.0. The first and fourth arguments
                // are only cast and read.
                delegate.invoke(value, Float.valueOf(Float.intBitsToFloat((int) (offsetVec.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offsetVec.packedValue & 4294967295L))));
                break;
            }
            case 2: {
                PackedVec packedVec = (PackedVec) first;
                PackedVec offsetVec = (PackedVec) second;
                Float value = (Float) third;
                value.floatValue();
                ((Float) fourth).floatValue();
                delegate.invoke(value, Float.valueOf(Float.intBitsToFloat((int) (offsetVec.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offsetVec.packedValue & 4294967295L))));
                break;
            }
            default: {
                PackedVec packedVec = (PackedVec) first;
                PackedVec offsetVec = (PackedVec) second;
                Float value = (Float) third;
                value.floatValue();
                ((Float) fourth).floatValue();
                delegate.invoke(value, Float.valueOf(Float.intBitsToFloat((int) (offsetVec.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offsetVec.packedValue & 4294967295L))));
                break;
            }
        }
        return unit;
    }
}
