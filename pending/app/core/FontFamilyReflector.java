/*
 * Builds Typefaces through the platform FontFamily class, reached by reflection. The static block
 * looks up its constructor, addFontWeightStyle and Typeface.createFromFamiliesWithDefault once.
 * Each create method then makes a family, adds every font as a memory-mapped ByteBuffer and turns
 * the family into a Typeface. Any font that cannot be loaded or added makes the whole call return
 * null.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;

public final class FontFamilyReflector extends LayerHost {
    public static final Class familyClass;
    public static final Constructor familyConstructor;
    public static final Method addFontMethod;
    public static final Method createFromFamiliesMethod;

    static {
        // All four fields are assigned only after every lookup succeeds, so a missing class or
        // method leaves all of them null.
        Constructor constructor = null;
        Method addFont = null, createFromFamilies = null;
        Class klass = null;
        try {
            Class<?>[] spread = new Class<?>[1];
            klass = Class.forName("android.graphics.FontFamily");
            Constructor ci = klass.getConstructor();
            Method addFontWeightStyle = klass.getMethod("addFontWeightStyle", ByteBuffer.class, int.class, List.class, int.class, boolean.class);
            // createFromFamiliesWithDefault takes a FontFamily array, so its parameter type is the
            // class of a one-element array of that type.
            spread[0] = Array.newInstance(klass, 1).getClass();
            Method createFromFamiliesWithDefault = Typeface.class.getMethod("createFromFamiliesWithDefault", spread);
            addFont = addFontWeightStyle;
            createFromFamilies = createFromFamiliesWithDefault;
            constructor = ci;
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            klass = null;
        }
        familyConstructor = constructor;
        familyClass = klass;
        addFontMethod = addFont;
        createFromFamiliesMethod = createFromFamilies;
    }

    /**
     * Passes null for the list argument. A reflective access failure, or an exception thrown
     * inside the call, reports false, the same as a refused font.
     */
    public static boolean addFontToFamily(Object family, ByteBuffer buffer, int ttcIndex, int weightValue, boolean isItalic) {
        try {
            return ((Boolean) addFontMethod.invoke(family, buffer, Integer.valueOf(ttcIndex), null, Integer.valueOf(weightValue), Boolean.valueOf(isItalic))).booleanValue();
        } catch (IllegalAccessException | InvocationTargetException e) {
            return false;
        }
    }

    public static Typeface createTypeface(Object family) {
        try {
            // The family is wrapped in a one-element FontFamily array to match the reflected
            // signature; a reflection failure yields null.
            Object familyArray = Array.newInstance(familyClass, 1);
            Array.set(familyArray, 0, family);
            return (Typeface) createFromFamiliesMethod.invoke(null, familyArray);
        } catch (IllegalAccessException | InvocationTargetException e) {
            return null;
        }
    }

    @Override
    public final Typeface createFromFontInfo(Context context, FontFamilyResource fontInfo, Resources resources, int style) {
        Object family = null;
        try {
            // A failed instantiation leaves family null, and the method returns null.
            family = familyConstructor.newInstance(null);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
        }
        if (family != null) {
            for (FontResourceEntry font : fontInfo.entries) {
                int resourceId = font.resourceId;
                // Copy the font resource to a temporary file and map it into memory
                File file = TypefaceUtils.createTempFile(context);
                MappedByteBuffer mmap = null;
                if (file != null) {
                    try {
                        if (TypefaceUtils.copyToFile(file, resources, resourceId)) {
                            // Closing the stream afterwards is fine because a mapping, once made,
                            // does not depend on its channel.
                            try (FileInputStream stream = new FileInputStream(file)) {
                                FileChannel channel = stream.getChannel();
                                long size = channel.size();
                                mmap = channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
                            } catch (IOException e) {
                                mmap = null;
                            }
                        }
                    } finally {
                        file.delete();
                    }
                }
                if (mmap == null || !addFontToFamily(family, mmap, font.ttcIndex, font.weight, font.italic)) {
                    return null;
                }
            }
            return createTypeface(family);
        }
        return null;
    }

    @Override
    public final Typeface createFromFontFiles(Context context, FontFileInfo[] files, int style) {
        Object family = null;
        try {
            family = familyConstructor.newInstance(null);
        } catch (IllegalAccessException | InstantiationException | InvocationTargetException e) {
        }
        if (family != null) {
            // Buffers are cached per URI, so entries pointing at the same file with different
            // ttcIndex values share one mapping.
            CompactMap bufferCache = new CompactMap(0);
            for (FontFileInfo file : files) {
                Uri uri = file.uri;
                ByteBuffer mmap = (ByteBuffer) bufferCache.get(uri);
                if (mmap == null) {
                    mmap = TypefaceUtils.mmap(context, uri);
                    bufferCache.put(uri, mmap);
                }
                if (mmap == null || !addFontToFamily(family, mmap, file.ttcIndex, file.weight, file.italic)) {
                    return null;
                }
            }
            Typeface typeface = createTypeface(family);
            if (typeface == null) {
                return null;
            }
            // Typeface.create applies the requested style to the built family.
            return Typeface.create(typeface, style);
        }
        return null;
    }
}
