/*
 * Callable that loads a font synchronously through FontLoader.getFontSync with the stored key,
 * context and id. Mode 0 expects value to be one FontRequestArgs and wraps it in a one-element
 * unmodifiable list; any other mode expects value to be a List already. Only the list path catches
 * failures, turning any Throwable into FontLoadResult(-3), while mode 0 lets exceptions leave
 * call.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class LoadTask implements Callable {
    public final int mode;
    public final Context context;
    public final int id;
    public final String key;
    public final Object value;

    public LoadTask(String key, Context context, Object value, int id, int mode) {
        this.mode = mode;
        this.key = key;
        this.context = context;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object call() {
        int mode = this.mode;
        int id = this.id;
        Object value = this.value;
        Context context = this.context;
        String key = this.key;
        switch (mode) {
            case 0:
                Object[] args = {(FontRequestArgs) value};
                ArrayList<Object> list = new ArrayList<>(1);
                Object arg = args[0];
                // A null value throws NullPointerException here, before any load starts.
                Objects.requireNonNull(arg);
                list.add(arg);
                return FontLoader.getFontSync(key, context, Collections.unmodifiableList(list), id);
            default:
                FontLoadResult result;
                try {
                    result = FontLoader.getFontSync(key, context, (List) value, id);
                } catch (Throwable error) {
                    result = new FontLoadResult(-3);
                }
                return result;
        }
    }
}
