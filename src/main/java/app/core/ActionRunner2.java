/*
 * Zero-argument function whose invoke does one of several UI or setup jobs chosen by kind: opening
 * web pages or an email composer, showing a toast, returning data-store files, or building an
 * image memory cache or loader. Cases that only act return Unit.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;

import java.io.File;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import coil3.memory.RealWeakMemoryCache;
import coil3.memory.RealStrongMemoryCache;
import coil3.memory.RealMemoryCache;

public final class ActionRunner2 implements Function0 {
    public final int kind;
    public final Context context;

    public ActionRunner2(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // Cases 0, 1 and 5 open the same page with no try, so an ActivityNotFoundException
                // reaches the caller; cases 7 to 10 catch it and drop it.
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/en/account")));
                return unit;
            case 1:
                Unit unit2 = Unit.INSTANCE;
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/en/account")));
                return unit2;
            case 2:
                // Cases 2 and 3 return files by name under the app's data-store directory, and
                // checkNotNull throws if the helper returns null.
                File sessionConfigsFile = CollectionUtils.dataStoreFile(this.context, "firebaseSessions/sessionConfigsDataStore.data");
                Intrinsics.checkNotNull(sessionConfigsFile);
                return sessionConfigsFile;
            case 3:
                File sessionFile = CollectionUtils.dataStoreFile(this.context, "firebaseSessions/sessionDataStore.data");
                Intrinsics.checkNotNull(sessionFile);
                return sessionFile;
            case 4:
                int flag = IptvTitanMobileApp.defaultFlag;
                RealWeakMemoryCache memoryCache = new RealWeakMemoryCache();
                // Fallback in megabytes, used when the ActivityManager query throws.
                int memoryClass = 256;
                try {
                    // If the system service is missing or the query throws, memoryClass stays 256;
                    // apps with the large-heap flag get the larger memory class.
                    ActivityManager manager = (ActivityManager) this.context.getSystemService(ActivityManager.class);
                    // 0x100000 is ApplicationInfo.FLAG_LARGE_HEAP
                    memoryClass = (this.context.getApplicationInfo().flags & 0x100000) != 0 ? manager.getLargeMemoryClass()
                            : manager.getMemoryClass();
                } catch (Exception unused) {
                }
                // The strong cache gets a quarter of the memory class in bytes: 256 MB gives 256 ×
                // 1048576 × 0.25 = 67108864 bytes (64 MB).
                RealStrongMemoryCache boundedCache = new RealStrongMemoryCache((long) (0.25 * (memoryClass * 1048576L)), memoryCache);
                // The same weak cache is passed to the strong cache and to the combined cache, so
                // both work on one instance.
                return new RealMemoryCache(boundedCache, memoryCache);
            case 5:
                Unit unit3 = Unit.INSTANCE;
                this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/en/account")));
                return unit3;
            case 6:
                Unit unit4 = Unit.INSTANCE;
                // A toast duration of 0 is Toast.LENGTH_SHORT, and the default case shows the same
                // message.
                Toast.makeText(this.context, this.context.getString(R.string.profile_copy_settings_done), 0).show();
                return unit4;
            case 7:
                Unit unit5 = Unit.INSTANCE;
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://chat.example/invite")));
                } catch (Exception unused) {
                }
                return unit5;
            case 8:
                Unit unit6 = Unit.INSTANCE;
                // SENDTO with a mailto uri opens an email app; if none is installed, the exception
                // is swallowed and Unit is returned.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:support@app.example"));
                try {
                    this.context.startActivity(intent);
                } catch (Exception unused2) {
                }
                return unit6;
            case 9:
                Unit unit7 = Unit.INSTANCE;
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/en")));
                } catch (Exception unused3) {
                }
                return unit7;
            case 10:
                Unit unit8 = Unit.INSTANCE;
                try {
                    this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://messenger.example/channel")));
                } catch (Exception unused4) {
                }
                return unit8;
            case 11:
                return AppHelpers.buildImageLoader(this.context);
            default:
                Unit unit9 = Unit.INSTANCE;
                Toast.makeText(this.context, this.context.getString(R.string.profile_copy_settings_done), 0).show();
                return unit9;
        }
    }
}
