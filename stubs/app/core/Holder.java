// Stands in for a shrunk lambda bag under the name Holder. ConsumerAction casts its SettingsHolder through it (no
// member read); ActionContinuation case 0 (activity-compose's rememberLauncherForActivityResult) registers
// `new Holder(currentOnResult, 0)` as the ActivityResultCallback: kind 0 hands each result to the onResult lambda the
// state currently holds.
package app.core;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.functions.Function1;

public class Holder implements ActivityResultCallback {
    public final Object value;
    public final int kind;

    public Holder() {
        this(null, -1);
    }

    public Holder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        ((Function1) ((MutableValue) this.value).getValue()).invoke(result);
    }
}
