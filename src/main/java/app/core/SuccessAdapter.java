package app.core;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/** A Play-services task's success listener that hands the task's result to a Kotlin callback. */
public final class SuccessAdapter implements OnSuccessListener<Object> {
    public final Function1<Object, ?> callback;
    public final int kind;

    public SuccessAdapter(Function1<Object, ?> callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        callback.invoke(result);
    }
}
