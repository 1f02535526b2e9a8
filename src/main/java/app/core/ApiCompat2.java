/*
 * Static helpers that wrap newer Android platform APIs: building bitmaps in a chosen color space,
 * variable-weight typefaces, autofill values, notification builder settings, text-classification
 * intents, and display and bitmap queries. Most methods are independent single calls. The only
 * shared state is the instant-app result cached in instantAppCache, together with the application
 * context it was computed for; isInstantApp2 reads and writes both under the class lock. Several
 * helpers check Build.VERSION.SDK_INT before touching an API and return null or false on older
 * releases, while others call such APIs with no check of their own.
 */
package app.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.Typeface;
import android.graphics.fonts.FontVariationAxis;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.SparseArray;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.autofill.AutofillValue;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.webkit.WebView;
import android.widget.TextView;

import com.velrator.iptvtitan.mobile.cast.engine.CastEngineService;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NotImplementedError;
import kotlin.ranges.RangesKt;

public abstract class ApiCompat2 {
    /**
     * Cached result of the last isInstantApp2 lookup; null means it has not been computed yet or
     * is being recomputed.
     */
    public static Boolean instantAppCache;

    /**
     * Application context the cached instant-app result belongs to; a call with a different
     * application context ignores the cache and recomputes.
     */
    public static Context appContext;

    /**
     * Creates a bitmap whose config comes from bytesPerPixel via BitmapConfigs and whose color
     * space is resolved from the spec. The spec is first compared for equality with each
     * predefined ColorSpaceSpecs constant, then passed to the API 34 helper. The API 36 helper is
     * tried only if the API 34 helper returned null. Next, a non-RGB spec falls back to sRGB, and
     * finally a custom ColorSpace.Rgb is built from the spec's fields.
     */
    public static final Bitmap createBitmap(int width, int height, int bytesPerPixel, ColorSpaceSpec pixelFormatCompat) {
        Bitmap.Config bitmapConfig = BitmapConfigs.toBitmapConfig(bytesPerPixel);

        ColorSpace colorSpace;
        // Intrinsics.areEqual uses equals, so a spec equal to a predefined constant maps to the
        // matching named platform space even when it is a different instance.
        if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.ACES)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACES);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.ACESCG)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ACESCG);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.ADOBE_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.BT2020)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT2020);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.BT709)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.BT709);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.CIE_LAB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_LAB);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.CIE_XYZ)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.DCI_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DCI_P3);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.DISPLAY_P3)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.LINEAR_EXTENDED_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.LINEAR_SRGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.NTSC_1953)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.NTSC_1953);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.PRO_PHOTO_RGB)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        } else if (Intrinsics.areEqual(pixelFormatCompat, ColorSpaceSpecs.SMPTE_C)) {
            colorSpace = ColorSpace.get(ColorSpace.Named.SMPTE_C);
        } else if (Build.VERSION.SDK_INT >= 34 && (colorSpace = Api34Helper.toPlatformColorSpace(pixelFormatCompat)) != null) {
            // converted by the platform helper
        } else if (Build.VERSION.SDK_INT >= 36 && (colorSpace = Api36Helper.toPlatformColorSpace(pixelFormatCompat)) != null) {
            // converted by the platform helper
        } else if (!(pixelFormatCompat instanceof RgbColorSpaceSpec)) {
            // A spec that is not an RgbColorSpaceSpec and matched nothing above is drawn in sRGB
            // instead of failing.
            colorSpace = ColorSpace.get(ColorSpace.Named.SRGB);
        } else {
            // Custom RGB space: the spec's name, primaries and white point are passed through,
            // with the white point converted to a float array.
            String colorSpaceName = pixelFormatCompat.name;
            RgbColorSpaceSpec originalColorSpace = (RgbColorSpaceSpec) pixelFormatCompat;
            float[] whitePoint = originalColorSpace.whitePoint.toArray();
            TransferCoefficients coefficients = originalColorSpace.transferCoefficients;

            ColorSpace.Rgb.TransferParameters transferParameters = null;
            // When the spec carries parametric transfer coefficients, they become platform
            // TransferParameters (a to f plus gamma); without them the spec's oetf and eotf
            // functions are used instead.
            if (coefficients != null) {
                transferParameters = new ColorSpace.Rgb.TransferParameters(coefficients.coefficientA, coefficients.coefficientB,
                        coefficients.coefficientC, coefficients.coefficientD, coefficients.coefficientE, coefficients.coefficientF,
                        coefficients.gamma);
            }

            float[] transform = originalColorSpace.transform;

            if (transferParameters != null) {
                PlatformCompat.ensureColorSpaceApi();
                ColorSpace.Rgb rgb = new ColorSpace.Rgb(colorSpaceName, originalColorSpace.primaries, whitePoint, transferParameters);

                // A NaN first transform entry marks the transform as absent. If it is absent, or
                // equals the matrix the platform derived from primaries and white point, the
                // primaries-based space is kept. Otherwise a second space is built straight from
                // the stored transform, so that matrix wins.
                if (Float.isNaN(transform[0]) || Arrays.equals(rgb.getTransform(), transform)) {
                    colorSpace = rgb;
                } else {
                    PlatformCompat.ensureColorSpaceApi();
                    colorSpace = new ColorSpace.Rgb(colorSpaceName, transform, transferParameters);
                }

            } else {
                PlatformCompat.ensureColorSpaceApi();
                // Adapters 0 and 1 wrap the spec's oetf and eotf so the platform can call them;
                // min and max bound the component range of the resulting space.
                TransferFunctionAdapter parametricOetfAdapter = new TransferFunctionAdapter(0, originalColorSpace.oetf);
                TransferFunctionAdapter parametricEotfAdapter = new TransferFunctionAdapter(1, originalColorSpace.eotf);
                colorSpace = new ColorSpace.Rgb(colorSpaceName, originalColorSpace.primaries, whitePoint, parametricOetfAdapter,
                        parametricEotfAdapter, originalColorSpace.min, originalColorSpace.max);
            }
        }

        // Null display metrics leave the bitmap density at the platform default; true requests an
        // alpha channel.
        return Bitmap.createBitmap(null, width, height, bitmapConfig, true, colorSpace);
    }

    /**
     * Reports whether the app runs as an instant app, caching the answer per application context.
     * On Oreo and later it asks the package manager; before that, it treats the presence of the
     * instant-apps runtime class in the context's class loader as the answer. synchronized keeps
     * the two static cache fields consistent across threads.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        Context appContext = context.getApplicationContext();
        if (ApiCompat2.appContext != null && instantAppCache != null
                && ApiCompat2.appContext == appContext) {
            return instantAppCache;
        }
        // Cleared first, so a lookup that throws leaves no result behind and the next call
        // retries.
        instantAppCache = null;
        if (ComposeHelpersKt.isAtLeastOreo()) {
            instantAppCache = appContext.getPackageManager().isInstantApp();
            ApiCompat2.appContext = appContext;
            return instantAppCache;
        }
        // Before Oreo, a ClassNotFoundException means not an instant app; any other failure from
        // loadClass propagates to the caller.
        try {
            context.getClassLoader().loadClass(
                    "com.google.android.instantapps.supervisor.InstantAppsRuntime");
            instantAppCache = Boolean.TRUE;
        } catch (ClassNotFoundException e) {
            instantAppCache = Boolean.FALSE;
        }
        ApiCompat2.appContext = appContext;
        return instantAppCache;
    }

    /**
     * Builds a typeface from an asset path with the given variation axes, returning null when
     * context is null. When PipUtils reports a non-zero smallest width in dp, that number is added
     * to the weight axis: an existing wght value is raised by it, or a wght axis of 400 plus it is
     * appended. The weight is clamped to 1..1000. With a zero width, every setting is copied
     * unchanged.
     */
    public static Typeface createTypeface(AssetManager assetManager,
                                          String path, Context context, VariationSettings
        variations) {
        if (context == null) {
            return null;
        }

        Typeface.Builder builder = new Typeface.Builder(assetManager, path);
        // 遍历 variations 构造 FontVariationAxis 数组
        CoroutineLauncher.checkContext(context);
        final int smallestWidthDp = PipUtils.getSmallestWidthDp(context);

        // The array is one slot longer than the settings unless one setting is already named wght,
        // in which case that entry is adjusted in place. Example: settings [wdth] give length 2,
        // and [wdth, wght] also give length 2.
        if (smallestWidthDp != 0) {
            // one extra slot for a wght axis unless the list already has one
            int variationsArrayLength = variations.settings.size() + 1;
            // check if wght value exists
            for (int i = 0; i < variations.settings.size(); i++) {
                if (Intrinsics.areEqual(((VariationSetting) variations.settings.get(i)).axisName(), "wght")) {
                    variationsArrayLength = variations.settings.size();
                    break;
                }
            }

            FontVariationAxis[] fontVariationAxis = new FontVariationAxis[variationsArrayLength];

            for (int i = 0; i < variationsArrayLength; i++) {
                if (i == variations.settings.size()) {
                    float weight;
                    PlatformCompat.ensureFontApi();
                    // Appended slot: smallestWidthDp 360 gives 400 + 360 = 760, while 700 would
                    // give 1100, which is clamped to 1000.
                    weight = RangesKt.coerceIn(smallestWidthDp + 400.0F, 1.0F, 1000.0F);
                    fontVariationAxis[i] = new FontVariationAxis("wght",
                            weight);
                } else if (Intrinsics.areEqual(((VariationSetting) variations.settings.get(i)).axisName(), "wght")) {
                    float weight;
                    PlatformCompat.ensureFontApi();
                    // An existing wght of 300 with smallestWidthDp 360 becomes 660; a sum below 1
                    // is raised to 1.
                    weight = RangesKt.coerceIn((((VariationSetting) variations.settings.get(i)).value() + smallestWidthDp), 1.0F, 1000.0F);
                    fontVariationAxis[i] = new FontVariationAxis("wght",
                            weight);
                } else {
                    String tagName;
                    PlatformCompat.ensureFontApi();
                    tagName = ((VariationSetting) variations.settings.get(i)).axisName();
                    fontVariationAxis[i] = PlatformCompat.createAxis((float) ((VariationSetting) variations.settings.get(i)).value(),
                            tagName);
                }
            }

            return builder.setFontVariationSettings(fontVariationAxis).build();
        } else {
            // Zero width: one axis per setting, in list order, with no weight change.
            final FontVariationAxis[] fontVariationAxis =
                    new FontVariationAxis[variations.settings.size()];
            for (int i = 0; i < fontVariationAxis.length; i++) {
                String tagName;
                PlatformCompat.ensureFontApi();
                tagName = ((VariationSetting) variations.settings.get(i)).axisName();
                fontVariationAxis[i] =
                        PlatformCompat.createAxis((float) ((VariationSetting) variations.settings.get(i)).value(), tagName);
            }

            return builder.setFontVariationSettings(fontVariationAxis).build();
        }
    }

    /**
     * Returns the bitmap's byte footprint, throwing IllegalStateException for a recycled bitmap
     * with its size and config in the message.
     */
    public static final int getBitmapSize(Bitmap bitmap) {
        if (bitmap.isRecycled()) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            throw new IllegalStateException(("Cannot obtain size for recycled bitmap: " +
                    bitmap + " [" + width + " x " + height + "] + " + config).toString());
        }

        int size;

        try {
            size = bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // Fallback estimate when getAllocationByteCount throws: width times height times bytes
            // per pixel. That is 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 on API 26+ for the
            // config ConfigFlags.rgbaF16() returns, and 4 for anything else. Example: a 100 x 50
            // RGB_565 bitmap gives 10,000.
            size = bitmap.getWidth() * bitmap.getHeight() * (bitmap.getConfig() ==
                    Bitmap.Config.ALPHA_8 ? 1 : bitmap.getConfig() == Bitmap.Config.RGB_565 ||
                    bitmap.getConfig() == Bitmap.Config.ARGB_4444 ? 2 :
                    Build.VERSION.SDK_INT >= 26 && bitmap.getConfig() == ConfigFlags.rgbaF16() ?
                            8 : 4);
        }

        return size;
    }

    /**
     * Returns null below API 26, where AutofillValue does not exist, so callers must handle a null
     * wrapper.
     */
    public static final AutofillValueWrapper createToggleAutofillValue(boolean selected) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new AutofillValueWrapper(AutofillValue.forToggle(selected));
    }

    public static PackageInfo getCurrentWebViewPackage() {
        return WebView.getCurrentWebViewPackage();
    }

    /**
     * Same API 26 gate as the toggle variant; the text passes through ObjectUtils.toText before
     * wrapping.
     */
    public static final AutofillValueWrapper createTextAutofillValue(CharSequence text) {
        if (Build.VERSION.SDK_INT < 26) {
            return null;
        }
        return new AutofillValueWrapper(AutofillValue.forText(ObjectUtils.toText(text)));
    }

    /**
     * True only when display 0 reports HDR and lists Dolby Vision among its HDR types. A missing
     * DisplayManager, display or capabilities object yields false, as does a display that lists
     * only other HDR types.
     */
    public static boolean isHdrSupported(Context context) {
        DisplayManager displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
        final Display display = displayManager != null ? displayManager.getDisplay(0) : null;

        if (display != null && display.isHdr()) {
            final Display.HdrCapabilities hdrCapabilities = display.getHdrCapabilities();

            if (hdrCapabilities == null) {
                return false;
            }

            for (final int type : hdrCapabilities.getSupportedHdrTypes()) {
                if (type == Display.HdrCapabilities.HDR_TYPE_DOLBY_VISION) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Below API 26 the answer is false; otherwise the config is compared with the value
     * ConfigFlags.hardware() returns.
     */
    public static final boolean isHardwareConfig(Bitmap.Config config) {
        if (Build.VERSION.SDK_INT >= 26) {
            return config == ConfigFlags.hardware();
        }
        return false;
    }

    /**
     * Walks the autofill values by id and handles only text values. The first text value whose id
     * has a node in the controller's tree triggers AutofillFillHandler.onFill and ends the method,
     * so later values are not visited. Date, list and toggle values throw NotImplementedError.
     * Nothing happens when the tree has no nodes.
     */
    public static final void fillAutofillValues(AutofillController itemFactory, SparseArray autofillValues) {
        AutofillNodeTree formData = itemFactory.tree;
        if (!formData.nodes.isEmpty()) {
            int i = 0;
            for (int count = autofillValues.size(); i < count; i++) {
                int autofillId = autofillValues.keyAt(i);
                AutofillValue value = ExceptionUtil.toAutofillValue(autofillValues.get(autofillId));
                if (value.isText()) {
                    value.getTextValue().toString();
                    if (formData.nodes.get(autofillId) != null) {
                        AutofillFillHandler.onFill();
                        return;
                    }
                } else if (value.isDate()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541:" +
                            " Add onFill() callback for date");
                } else if (value.isList()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541:" +
                            " Add onFill() callback for list");
                } else if (value.isToggle()) {
                    throw new NotImplementedError("An operation is not implemented: b/138604541: " +
                            " Add onFill() callback for toggle");
                }
            }
        }
    }

    public static void sendTextClassificationIntent(Context context,
                                                   TextClassification txtClass) {
        try {
            var text = txtClass.getText();
            // The request code is the text's hashCode, or 0 when there is no text. With
            // FLAG_UPDATE_CURRENT, a second call for equal text and a matching intent reuses the
            // same PendingIntent and replaces its extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    context,
                    text != null ? text.hashCode() : 0,
                    txtClass.getIntent(),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // On API 34 and later the send goes through Api34Helper; earlier releases call send
            // directly.
            if (Build.VERSION.SDK_INT >= 34) {
                Api34Helper.sendPendingIntent(pendingIntent);
            } else {
                pendingIntent.send();
            }
        } catch (Throwable throwable) {
            // Any failure, including a checked CanceledException from send, is rethrown unchanged
            // without being declared or wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Uses TextClassifier.NO_OP when the TextClassificationManager service is unavailable, instead
     * of returning null.
     */
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager textClassificationManager =
                textView.getContext().getSystemService(TextClassificationManager.class);
        if (textClassificationManager != null) {
            return textClassificationManager.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static Intent registerReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter,
            int flags
    ) {
        // Null permission and scheduler mean any sender may deliver and onReceive runs on the main
        // thread; flags is passed through unchanged.
        return context.registerReceiver(receiver, filter, null, null, flags);
    }

    public static void setPointerCapture(Window.Callback callback, boolean enabled) {
        // Only notifies the callback of a capture change; it does not request pointer capture from
        // the system.
        callback.onPointerCaptureChanged(enabled);
    }

    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void setGroupAlertBehavior(
            Notification.Builder builder, int groupAlertBehavior
    ) {
        builder.setGroupAlertBehavior(groupAlertBehavior);
    }

    /**
     * This helper and the three clear helpers below restore builder defaults: no timeout, no
     * settings text, no badge icon and no shortcut id.
     */
    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    public static void clearBadgeIcon(Notification.Builder builder) {
        builder.setBadgeIconType(Notification.BADGE_ICON_NONE);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void startCastService(Context context, String str) {
        // Starts CastEngineService as a foreground service with the device name in the deviceName
        // extra; the platform requires that service to call startForeground soon after starting.
        context.startForegroundService(new Intent(context, CastEngineService.class).putExtra("deviceName", str));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable escape without a throws clause at call
        // sites. The RuntimeException return type only lets callers write throw sneakyThrow(...),
        // since this method never returns.
        throw (T) thrown;
    }
}
