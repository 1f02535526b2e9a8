// Stands in for Compose's Saver made by Saver(save, restore) (SaverKt's anonymous Saver) as the decompiled code
// builds it: new Cache(kind, save, restore); save hands on to the save lambda with the scope, restore to the
// restore lambda.
package app.core;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Cache implements Saver<Object, Object> {
    public final int kind;
    public final Object saver, restorer;

    public Cache(int kind, Object saver, Object restorer) {
        this.kind = kind;
        this.saver = saver;
        this.restorer = restorer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object save(SaverScope scope, Object value) {
        return ((Function2<Object, Object, Object>) saver).invoke(scope, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object restore(Object value) {
        return ((Function1<Object, Object>) restorer).invoke(value);
    }
}
