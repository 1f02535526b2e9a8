package app.core;

import android.content.Context;

import coil3.ImageLoader;
import coil3.disk.DiskCache;
import coil3.memory.MemoryCache;
import coil3.request.ImageRequests_androidKt;
import kotlin.Lazy;

/**
 * The app's image-loader builder as its callers fill it: a lazily made memory cache and disk cache
 * and extras; build() hands them to coil's ImageLoader.Builder.
 */
public final class FieldType {
    public final Context context;
    public Lazy memoryCache;
    public Lazy diskCache;
    public Object extras = new ExtrasBuilder();

    public FieldType(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ImageLoader build() {
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Lazy memory = memoryCache;
        Lazy disk = diskCache;
        if (memory != null) builder.memoryCache(() -> (MemoryCache) memory.getValue());
        if (disk != null) builder.diskCache(() -> (DiskCache) disk.getValue());
        Object transition = ((ExtrasBuilder) extras).values.get(SecondaryImageKey.key);
        if (transition instanceof IntOption) ImageRequests_androidKt.crossfade(builder, ((IntOption) transition).durationMillis);
        return builder.build();
    }
}
