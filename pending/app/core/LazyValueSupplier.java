/*
 * Factory of default or lazily computed values behind a single Function0, with the value chosen by
 * kind. Most kinds return constants such as Unit, zero times, a zero Dp or shared singletons. A
 * few build an object on each call: a typography set, a disk cache sized from its storage volume,
 * a window-extension backend chosen by extension level, and a string read from a native library.
 * The owner passed to the second constructor is not stored.
 */
package app.core;

import android.os.StatFs;

import androidx.window.extensions.layout.WindowLayoutComponent;

import java.io.File;
import java.util.Arrays;

import app.lorrizo.B;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;

public final class LazyValueSupplier implements Function0 {
    /**
     * Values 0 to 23 have a case; any other value reaches the default branch and throws.
     */
    public final int kind;

    public LazyValueSupplier(int i) {
        this.kind = i;
    }

    public LazyValueSupplier(Object owner, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Kinds 2, 7, 11, 12, 15, 17, 22 and 23 create a new object on every call, so a
                // caller that needs one stable instance must keep the result.
                return new DefaultEntry();
            case 3:
                return MotionDefaults.defaultAnimation;
            case 4:
                return 0L;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return new Dp(0.0f);
            case 8:
            // Kinds 8 and 9 share the null result.
            case 9:
                return null;
            case 10:
                return EmptyMarker.INSTANCE;
            case 11:
                return new TimeMillis(0L);
            case 12:
                return new TimeMillis(0L);
            case 13:
                return FallbackValue.INSTANCE;
            case 14:
                byte[] table = ByteData.bytes;
                String str = null;
                // The native call is attempted only when NativeSupport reports it as enabled;
                // otherwise the result is the empty string.
                if (NativeSupport.supported.isEnabled()) {
                    byte[] buffer = new byte[512];
                    try {
                        // The call fills buffer and returns a length. Only lengths from 1 to 512
                        // are decoded as UTF-8, so a zero, negative or oversized result leaves str
                        // null.
                        int n13 = B.n13(14759, buffer);
                        if (1 <= n13 && n13 < 513) {
                            try {
                                str = new String(buffer, 0, n13, Charsets.UTF_8);
                            } finally {
                                // clear the native result from memory
                                Arrays.fill(buffer, 0, buffer.length, (byte) 0);
                            }
                        }
                    } catch (LinkageError e) {
                        // A LinkageError, such as a native library that cannot be linked, records
                        // -1 in NativeSupport.state, and this kind then returns the empty string.
                        NativeSupport.state = -1;
                    }
                }
                // Every path that does not throw ends with a non-null string, which is empty when
                // no text was read.
                return str == null ? "" : str;
            case 15:
                TextStyle tokenValue = TextStyles.bodyLarge;
                // The same fifteen styles fill both halves of the thirty-argument constructor.
                // bodyLarge is read once into tokenValue and used in both places.
                return new Typography(TextStyles.displayLarge, TextStyles.displayMedium, TextStyles.displaySmall, TextStyles.headlineLarge, TextStyles.headlineMedium, TextStyles.headlineSmall, TextStyles.titleLarge, TextStyles.titleMedium, TextStyles.titleSmall, tokenValue, TextStyles.bodyMedium, TextStyles.bodySmall, TextStyles.labelLarge, TextStyles.labelMedium, TextStyles.labelSmall, TextStyles.displayLarge, TextStyles.displayMedium, TextStyles.displaySmall, TextStyles.headlineLarge, TextStyles.headlineMedium, TextStyles.headlineSmall, TextStyles.titleLarge, TextStyles.titleMedium, TextStyles.titleSmall, tokenValue, TextStyles.bodyMedium, TextStyles.bodySmall, TextStyles.labelLarge, TextStyles.labelMedium, TextStyles.labelSmall);
            case 16:
                return Unit.INSTANCE;
            case 17:
                FileStore fileStore = StorageDefaults.fileStore;
                Logger3 directory = StorageDefaults.cacheRoot.resolve("coil3_disk_cache");
                // 10485760 bytes is 10 MB, the size kept when creating the directory or the StatFs
                // step throws.
                long maxSize = 10485760;
                try {
                    File file = directory.toFile();
                    file.mkdir();
                    // The result of mkdir is ignored. StatFs measures the whole volume that holds
                    // the directory, and any exception keeps the 10 MB default.
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // 2% of the volume, kept between 10 MB and 250 MB
                    maxSize = RangesKt.coerceIn((long) (statFs.getBlockCountLong() * statFs.getBlockSizeLong() * 0.02d), 10485760L, 262144000L);
                } catch (Exception ignored) {
                }
                // For a 64 GB volume, 2% is about 1.28 GB, so the 262144000-byte (250 MB) ceiling
                // applies. A 256 MB volume gives about 5 MB, which is raised to 10 MB.
                return new SizedDiskCache(maxSize, fileStore, directory);
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                Object backend = null;
                try {
                    ClassLoader classLoader = WindowTracker.class.getClassLoader();
                    // A loader needs a non-null class loader; without one the result stays null.
                    ComponentLoader loader = classLoader != null ? new ComponentLoader(classLoader, new ClassLoaderAdapter(classLoader, 0)) : null;
                    if (loader != null) {
                        // A null component also leaves the result null, and any Throwable during
                        // loading or construction is swallowed with the same outcome.
                        WindowLayoutComponent component = loader.load();
                        if (component != null) {
                            ClassLoaderAdapter adapter = new ClassLoaderAdapter(classLoader, 0);
                            // The backend follows the highest threshold reached: 9 or more gives
                            // V9, 6 to 8 gives V6, 2 to 5 gives V2, exactly 1 gives V1, and 0 or a
                            // negative level gives the empty backend.
                            int version = ExtensionVersion.level();
                            if (version >= 9) {
                                backend = new ExtensionBackendV9(component, adapter);
                            } else if (version >= 6) {
                                backend = new ExtensionBackendV6(component, adapter);
                            } else if (version >= 2) {
                                backend = new ExtensionBackendV2(component, adapter);
                            } else if (version == 1) {
                                backend = new ExtensionBackendV1(component, adapter);
                            } else {
                                backend = new EmptyExtensionBackend();
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
                return backend;
            case 23:
                return new ComposeColors(0);
            default:
                // The default branch throws IllegalStateException with a fixed message instead of
                // returning a value.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }
}
