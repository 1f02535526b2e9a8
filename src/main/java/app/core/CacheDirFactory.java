package app.core;

import android.content.Context;

import java.io.File;

import coil3.disk.DiskCache;
import coil3.disk.DiskCacheKt;
import kotlin.jvm.functions.Function0;

/** Makes the image loader's disk cache: the folder image_cache in the app's cache directory. */
public final class CacheDirFactory implements Function0<DiskCache> {
    public final Context context;
    public final int kind;

    public CacheDirFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public DiskCache invoke() {
        return DiskCacheKt.directory(new DiskCache.Builder(), new File(context.getCacheDir(), "image_cache")).build();
    }
}
