/*
 * Static helpers that wrap newer Android platform calls and launch video in an external player
 * app. Player launch starts with findExternalPlayers, which lists other apps that handle video;
 * openWithPlayerComponent or openWithExternalPlayer then builds its intent through
 * createPlayerIntent and shows a toast when no activity can take it. Back handling registers
 * callbacks on an OnBackInvokedDispatcher at priority 1000000, and the handle returned by
 * createBackCallback is what the unregister helpers later remove. getCurrentProcessInfo builds on
 * getAppProcesses and looks the process name up itself when its own pid is not listed. The class
 * keeps no state.
 */
package app.core;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.LocaleManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.text.LineBreakConfig;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.FileUriExposedException;
import android.os.LocaleList;
import android.os.ext.SdkExtensions;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.compose.ui.geometry.Rect;
import android.widget.AbsListView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public abstract class PlayerUtils4 {
    /**
     * Sets both the editor bounds and the handwriting bounds to the same rectangle, converting the
     * Compose Rect to an Android RectF once for each field.
     */
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Rect floatRect) {
        builder.setEditorBoundsInfo(CursorAnchorInfoBuilderApi34.builder().setEditorBounds(ComposeHelpers_androidKt.toAndroidRectF(floatRect)).setHandwritingBounds(ComposeHelpers_androidKt.toAndroidRectF(floatRect)).build());
    }

    /**
     * Does the same work as applyEditorBounds: one rectangle becomes both the editor and the
     * handwriting bounds.
     */
    public static final void applyEditorBoundsInfo(CursorAnchorInfo.Builder builder, Rect floatRect) {
        builder.setEditorBoundsInfo(CursorAnchorInfoBuilderApi34.builder().setEditorBounds(ComposeHelpers_androidKt.toAndroidRectF(floatRect)).setHandwritingBounds(ComposeHelpers_androidKt.toAndroidRectF(floatRect)).build());
    }

    /**
     * Line break style and word style go straight into LineBreakConfig.Builder, so they must be
     * values that builder accepts.
     */
    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        LineBreakConfig lineBreakConfig = new LineBreakConfig.Builder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build();
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void setSelectedChildEnabled(AbsListView selectableGroup, boolean value) {
        selectableGroup.setSelectedChildViewEnabled(value);
    }

    /**
     * Starts stylus handwriting on the given view.
     */
    public static void startStylusHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }

    /**
     * Both arguments are cast, so dispatcher must be an OnBackInvokedDispatcher and callback an
     * OnBackInvokedCallback, or a ClassCastException follows; priority 1000000 puts it ahead of
     * callbacks registered at the default priority of 0.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
    }

    /**
     * Removes a handle registered on the same dispatcher, such as one returned by
     * createBackCallback.
     */
    public static void unregisterBackCallback(Object dispatcher, BackCallbackHandle callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    public static void unregisterBackCallbackForObject(Object dispatcher, BackCallbackHandle callback) {
        ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(callback);
    }

    /**
     * Builds a VIEW intent for a video URL with a "video/*" MIME type, title, start position and
     * optional User-Agent extras. Local files are shared through the app's FileProvider.
     */
    public static Intent createPlayerIntent(Context context, String url, String title, String userAgent, long positionMs) {
        // Set one of three ways: a FileProvider content URI for a local file, the parsed string if
        // that lookup throws, or the parsed string for any other URL.
        Uri uri;

        Intent intent = new Intent("android.intent.action.VIEW");

        if (StringsKt.startsWith(url, "file://", false) || StringsKt.startsWith(url, "/", false)) {
            File file = new File(StringsKt.startsWith(url, "file://", false) ? Uri.parse(url).getPath() : url);
            try {
                // The authority is the package name plus .fileprovider; any exception, such as a
                // path outside the provider's configured roots, falls back to the raw URL.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (Exception e) {
                uri = Uri.parse(url);
            }
        } else {
            uri = Uri.parse(url);
        }
        // Pass the URI together with a video MIME type.
        intent.setDataAndType(uri, "video/*");
        
        // Grant read permissions to the player app
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        
        intent.putExtra("android.intent.extra.TITLE", title);
        // The title goes under both the standard title extra and a plain title key, so a player
        // reading either key gets it.
        intent.putExtra("title", title);

        // Zero or negative positions add no extras, so no start position is sent.
        if (positionMs > 0) {
            // The int cast keeps only the low 32 bits, so positions above Integer.MAX_VALUE
            // milliseconds wrap, while position_ms keeps the full long.
            intent.putExtra("position", (int) positionMs);
            intent.putExtra("position_ms", positionMs);
        }

        // A null or blank user agent adds nothing; otherwise it goes both into a top-level extra
        // and into a headers Bundle.
        if (userAgent != null && !StringsKt.isBlank(userAgent)) {
            intent.putExtra("User-Agent", userAgent);
            Bundle headers = new Bundle();
            headers.putString("User-Agent", userAgent);
            intent.putExtra("headers", headers);
        }

        intent.putExtra("secure_uri", true);

        // NEW_TASK lets the intent be started from a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }

    public static GoogleIdCredential parseGoogleIdCredential(Bundle bundle) throws CredentialException {
        // The id and ID token are required; any failure, including the NullPointerException from
        // requireNonNull when one is missing, is rethrown wrapped in CredentialException.
        try {
            String id = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
            String idToken = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
            String displayName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME");
            String familyName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME");
            String givenName = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME");
            boolean isTiramisu = Build.VERSION.SDK_INT >= 33;
            // API 33 and up use the typed getParcelable overload, and older releases use the
            // untyped one with a cast.
            Uri profilePictureUri = isTiramisu ? bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI", Uri.class) : (Uri) bundle.getParcelable("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI");
            String phoneNumber = bundle.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER");
            return new GoogleIdCredential(Objects.requireNonNull(id), Objects.requireNonNull(idToken), displayName, familyName, givenName, profilePictureUri, phoneNumber);
        } catch (Exception e) {
            throw new CredentialException(e);
        }
    }

    public static OnBackInvokedDispatcher getToolbarBackDispatcher(Toolbar toolbar) {
        return toolbar.findOnBackInvokedDispatcher();
    }

    /**
     * Lists the running processes that share this app's uid as ProcessInfo, and marks as main the
     * one whose name equals the application's processName.
     */
    public static ArrayList getAppProcesses(Context context) {
        int uid = context.getApplicationInfo().uid;
        String processName = context.getApplicationInfo().processName;
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        List runningAppProcesses = activityManager == null ? null : activityManager.getRunningAppProcesses();
        // A missing ActivityManager and a null process list both lead to an empty result rather
        // than an exception.
        if (runningAppProcesses == null) {
            runningAppProcesses = EmptyList.INSTANCE;
        }
        ArrayList processList = new ArrayList(runningAppProcesses);
        ArrayList ownProcesses = new ArrayList();
        for (Object item : processList) {
            if (((ActivityManager.RunningAppProcessInfo) item).uid == uid) {
                ownProcesses.add(item);
            }
        }
        ArrayList result = new ArrayList(CollectionSizes.sizeOrDefault(ownProcesses, 10));
        for (Object item : ownProcesses) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) item;
            String name = runningAppProcessInfo.processName;
            int pid = runningAppProcessInfo.pid;
            int importance = runningAppProcessInfo.importance;
            // Intrinsics.areEqual compares null-safely, so a null process name gives false instead
            // of throwing.
            boolean isMainProcess = Intrinsics.areEqual(runningAppProcessInfo.processName, processName);
            result.add(new ProcessInfo(pid, importance, name, isMainProcess));
        }
        return result;
    }

    /**
     * Returns other apps that can open video, one entry per package, as a sorted list of
     * PlayerApp.
     */
    public static List findExternalPlayers(Context context) {
        List resolveInfos;
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setDataAndType(Uri.parse("http://example.com/video.mp4"), "video/*");
        PackageManager packageManager = context.getPackageManager();
        if (Build.VERSION.SDK_INT >= 33) {
            resolveInfos = packageManager.queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
        } else {
            resolveInfos = packageManager.queryIntentActivities(intent, 0);
        }

        String packageName = context.getPackageName();
        ArrayList otherApps = new ArrayList();
        for (Object item : resolveInfos) {
            // This app's own activities are dropped so it is never offered as its own external
            // player.
            if (!Intrinsics.areEqual(((ResolveInfo) item).activityInfo.packageName, packageName)) {
                otherApps.add(item);
            }
        }
        HashSet seenPackages = new HashSet();
        ArrayList distinctApps = new ArrayList();
        for (Object item : otherApps) {
            // HashSet.add returns false for a package already seen, so only the first ResolveInfo
            // of each package is kept; two video activities in one app give one entry.
            if (seenPackages.add(((ResolveInfo) item).activityInfo.packageName)) {
                distinctApps.add(item);
            }
        }
        ArrayList playerApps = new ArrayList(CollectionSizes.sizeOrDefault(distinctApps, 10));
        for (Object item : distinctApps) {
            ResolveInfo resolveInfo = (ResolveInfo) item;
            // requireNonNull throws if a package name, activity name or icon is null, and that
            // aborts the whole lookup.
            playerApps.add(
                new PlayerApp(
                    resolveInfo.loadLabel(packageManager).toString(),
                    Objects.requireNonNull(resolveInfo.activityInfo.packageName),
                    Objects.requireNonNull(resolveInfo.activityInfo.name),
                    Objects.requireNonNull(resolveInfo.loadIcon(packageManager))
                )
            );
        }
        return CollectionsKt.sortedWith(playerApps, new ItemComparator(23));
    }

    /**
     * Groups the device's direct audio profiles by encoding format and merges their channel masks
     * per format; the two lists passed in go into the result unchanged.
     */
    public static AudioCapabilities createAudioCapabilities(AudioManager audioManager, AudioRequest audioRequest, ImmutableList immutableList, List list) {
        List<AudioProfile> audioProfiles = audioManager.getDirectProfilesForAttributes(audioRequest.getAttributes());
        Object defaultCapabilities = AudioCapabilities.DEFAULT_AUDIO_CAPABILITIES;
        HashMap map = new HashMap();
        // Format 2 gets channel mask 12 before any profile is read, so the entry exists even when
        // no profile reports it, and later profiles for format 2 add to the same set.
        map.put(2, new HashSet(Android15Generated.listOf(12)));
        for (int index = 0; index < audioProfiles.size(); index++) {
            AudioProfile audioProfile = audioProfiles.get(index);
            // Profiles with encapsulation type 1 are skipped.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                // Only PCM encodings and formats that are keys of
                // AudioCapabilities.SUPPORTED_FORMATS are kept.
                if (PcmEncodings.isPcm(format) || AudioCapabilities.SUPPORTED_FORMATS.containsKey(Integer.valueOf(format))) {
                    // A repeated format merges into its existing set, so profiles with masks {a}
                    // and {a, b} end as the single set {a, b}.
                    if (map.containsKey(Integer.valueOf(format))) {
                        Set set = (Set) map.get(Integer.valueOf(format));
                        set.addAll(Android15Generated.listOf(audioProfile.getChannelMasks()));
                    } else {
                        map.put(Integer.valueOf(format), new HashSet(Android15Generated.listOf(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        SegmentBuilder listBuilder = ImmutableList.builder();
        // One FormatChannels is added per format, in HashMap iteration order rather than profile
        // order.
        for (Object item : map.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            Object defaultChannels = FormatChannels.DEFAULT;
            listBuilder.add(new FormatChannels(((Number) entry.getKey()).intValue(), (Set) entry.getValue()));
        }
        ImmutableArrayList formats = listBuilder.build();
        return new AudioCapabilities(formats, immutableList, list);
    }

    /**
     * Returns the first device the platform reports for the request's attributes, or null when it
     * reports none.
     */
    public static AudioDeviceInfo getPreferredAudioDevice(AudioManager audioManager, AudioRequest audioRequest) {
        AudioAttributes audioAttributes = audioRequest.getAttributes();
        List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(audioAttributes);
        if (audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return audioDevicesForAttributes.get(0);
    }

    public static int getMaxPickImagesLimit() {
        // Below API 33 the limit is only queried on API 30 or later with extension version 2 or
        // more for SDK 30; otherwise Integer.MAX_VALUE is returned.
        if (Build.VERSION.SDK_INT < 33) {
            if (Build.VERSION.SDK_INT < 30 || SdkExtensions.getExtensionVersion(30) < 2) return Integer.MAX_VALUE;
            return android.provider.MediaStore.getPickImagesMaxLimit();
        }
        return android.provider.MediaStore.getPickImagesMaxLimit();
    }

    /**
     * Prefers the getAppProcesses entry whose pid matches this process; if there is none, builds
     * one with importance 0 and isMainProcess false.
     */
    public static ProcessInfo getCurrentProcessInfo(Context context) {
        int myPid = android.os.Process.myPid();
        ProcessInfo myProcess = null;
        for (Object item : getAppProcesses(context)) {
            if (((ProcessInfo) item).pid == myPid) {
                myProcess = (ProcessInfo) item;
                break;
            }
        }
        if (myProcess == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            String processName;
            // Above API 33 the name comes from Process.myProcessName, and from 28 to 33 from
            // Application.getProcessName; before 28, or when that returns null, ProcessNameReader
            // is used, with an empty string if it also finds nothing.
            if (sdkInt > 33) {
                processName = android.os.Process.myProcessName();
            } else if (sdkInt < 28 || (processName = Application.getProcessName()) == null) {
                processName = ProcessNameReader.readProcessName();
                if (processName == null) {
                    processName = "";
                }
            }
            return new ProcessInfo(myPid, 0, processName, false);
        }
        return myProcess;
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static PackageInfo getOwnPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Flags 0 ask for no optional fields; a NameNotFoundException from the lookup goes to the
        // caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableExtra(Bundle bundle, String key, Class cls) {
        return bundle.getParcelable(key, cls);
    }

    public static ArrayList getParcelableArrayListExtra(Bundle bundle, String key, Class cls) {
        return bundle.getParcelableArrayList(key, cls);
    }

    public static String getNodeUniqueId(AccessibilityNodeInfo info) {
        return info.getUniqueId();
    }

    public static final BoringLayout.Metrics measureBoringText(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Returns metrics when the text fits a single-line boring layout and null otherwise;
        // fallback line spacing is enabled and a new metrics object is requested.
        return BoringLayout.isBoring(text, textPaint, textDirectionHeuristic, true, null);
    }

    public static final boolean isBoringLayoutFallbackSpacing(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    public static final boolean isStaticLayoutFallbackSpacing(StaticLayout staticLayout) {
        return staticLayout.isFallbackLineSpacingEnabled();
    }

    public static boolean isSelectedChildViewEnabled(AbsListView selectableGroup) {
        return selectableGroup.isSelectedChildViewEnabled();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    /**
     * Wraps the player intent in a chooser titled from resources; the chooser gets NEW_TASK as
     * well, because it is the intent actually started.
     */
    public static void openWithExternalPlayer(Context context, String url, String title, String userAgent, long positionMs) {
        Intent intent = createPlayerIntent(context, url, title, userAgent, positionMs);
        String chooserTitle = context.getString(R.string.open_with_external_player);
        Intent chooser = Intent.createChooser(intent, chooserTitle);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(chooser);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            // A missing handler or a file URI exposed outside the app ends in a long toast instead
            // of a crash.
            Toast.makeText(context, context.getString(R.string.no_external_player_found), 1).show();
        }
    }

    /**
     * Targets the chosen app's activity directly, so no chooser is shown; the same failures show
     * the same toast.
     */
    public static void openWithPlayerComponent(Context context, PlayerApp playerApp, String url, String title, String userAgent, long positionMs) {
        Intent intent = createPlayerIntent(context, url, title, userAgent, positionMs);
        intent.setComponent(new ComponentName(playerApp.packageName, playerApp.activityName));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            Toast.makeText(context, context.getString(R.string.no_external_player_found), 1).show();
        }
    }

    /**
     * localeManager must be a LocaleManager, or the cast throws.
     */
    public static LocaleList getAppLocales(Object localeManager) {
        return ((LocaleManager) localeManager).getApplicationLocales();
    }

    public static void setAppLocales(Object localeManager, LocaleList localeList) {
        ((LocaleManager) localeManager).setApplicationLocales(localeList);
    }

    /**
     * Registers only when callback is an OnBackInvokedCallback and the view finds a dispatcher;
     * otherwise it does nothing.
     */
    public static final void attachBackCallback(View backDispatcherOwner, Object callback) {
        if (callback instanceof OnBackInvokedCallback) {
            OnBackInvokedDispatcher dispatcher = backDispatcherOwner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(1000000, (OnBackInvokedCallback) callback);
            }
        }
    }

    /**
     * A null callback, or a view with no dispatcher, is ignored.
     */
    public static final void detachBackCallback(View backDispatcherOwner, BackCallbackHandle callback) {
        if (callback != null) {
            OnBackInvokedDispatcher dispatcher = backDispatcherOwner.findOnBackInvokedDispatcher();
            if (dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    /**
     * Builds the handle around the popup controller and registers it at priority 1000000; the
     * returned handle is what unregisterBackCallback needs later.
     */
    public static BackCallbackHandle createBackCallback(Object dispatcher, PopupWindowController popupWindowController) {
        BackCallbackHandle callback = new BackCallbackHandle(popupWindowController, 1);
        ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(1000000, callback);
        return callback;
    }
}
