/*
 * Downloads an update APK over HTTP into the app cache and checks it before handing it on. While
 * reading, invokeSuspend publishes progress, DownloadError or DownloadComplete states through the
 * UpdateInstaller's state flow. It then rejects the file if it is shorter than expected, lacks the
 * ZIP header, cannot be parsed by the package manager or is not signed with the installed app's
 * signatures. The result is a BoxedResult holding the file or a Failure with the cause, and
 * rejected files are deleted.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;

public final class ApkDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateInstaller source;
    /**
     * Size the caller expects; 0 or below means unknown, in which case the response's
     * Content-Length is used instead.
     */
    public final long totalBytes;
    public Object scope;
    public final String url;

    public ApkDownloader(String str, UpdateInstaller updateChecker2, long j, Continuation continuation) {
        super(2, continuation);
        this.source = updateChecker2;
        this.totalBytes = j;
        this.url = str;
    }

    /**
     * create copies the three captured values into a new instance for each run and stores the
     * scope argument in it.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateInstaller updateChecker2 = this.source;
        long j = this.totalBytes;
        String str = this.url;
        ApkDownloader apkDownloader = new ApkDownloader(str, updateChecker2, j, continuation);
        apkDownloader.scope = obj;
        return apkDownloader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call runs on a new instance from create, resumed with Unit.
        return ((ApkDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UpdateInstaller updateChecker2 = this.source;
        Context context = updateChecker2.getContext();
        MutableStateFlow mutableState2 = updateChecker2.getStateHolder();
        // A failed resume value is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        String url = this.url;
        // A blank URL fails at once without publishing any state.
        if (StringsKt.isBlank(url)) {
            IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Empty URL");
            return BoxedResult.of(new Failure(illegalArgumentException));
        }
        long expectedBytes = this.totalBytes;
        mutableState2.setValue(new DownloadProgress(0L, expectedBytes));
        File file2 = new File(context.getCacheDir(), "updates");
        file2.mkdirs();
        // Remove leftovers of earlier downloads
        File[] oldFiles = file2.listFiles();
        // listFiles gives null when the directory cannot be listed; errors on single files are
        // swallowed, so a file that fails to delete does not stop the download.
        if (oldFiles != null) {
            for (File oldFile : oldFiles) {
                try {
                    oldFile.delete();
                } catch (Throwable ignored) {
                }
            }
        }
        // Fixed name inside the emptied directory, so each run writes a fresh file.
        File file = new File(file2, "titan_player_update.apk");
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(30L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = new OkHttpClient(builder);
        try {
            Request.Builder builder2 = new Request.Builder();
            builder2.url(url);
            // The call runs synchronously and blocks this coroutine's thread until the response
            // headers arrive.
            Response responseD = new okhttp3.internal.connection.RealCall(okHttpClient, new Request(builder2), false).execute();
            // Non-2xx responses close the response, publish the status code and fail without
            // creating the file.
            if (!responseD.isSuccessful()) {
                int i = responseD.code();
                responseD.close();
                DownloadError downloadError = new DownloadError("HTTP " + i);
                mutableState2.setValue(downloadError);
                IOException iOException = new IOException("HTTP " + i);
                return BoxedResult.of(new Failure(iOException));
            }
            ResponseBody responseBody = responseD.body();
            long jV = responseBody.contentLength();
            // Total for progress: the caller's size if positive, else Content-Length, else 0 when
            // the length is unknown (-1).
            long progressTotal = expectedBytes > 0L ? expectedBytes : jV < 0L ? 0L : jV;
            InputStream inputStreamB = responseBody.byteStream();
            try {
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                    byte[] bArr4 = new byte[65536];
                    long j4 = 0L;
                    while (true) {
                        int i3 = inputStreamB.read(bArr4);
                        if (i3 == -1) {
                            break;
                        }
                        outputStream.write(bArr4, 0, i3);
                        // With full 65536-byte reads the total reaches 262144, 524288 and so on
                        // with remainder 0, so progress is published once per four reads; shorter
                        // reads shift the total, so a window can be hit more or less often.
                        j4 += (long) i3;
                        // Report progress about every 256 KiB
                        if (j4 % 262144L < 65536L) {
                            mutableState2.setValue(new DownloadProgress(j4, progressTotal));
                        }
                    }
                    outputStream.flush();
                } catch (Throwable th) {
                    // closeFinally closes the stream while keeping the original error as the one
                    // rethrown.
                    CloseableKt.closeFinally(outputStream, th);
                    throw th;
                }
                outputStream.close();
            } catch (Throwable th2) {
                CloseableKt.closeFinally(inputStreamB, th2);
                throw th2;
            }
            inputStreamB.close();
            long jLength = file.length();
            // The completeness check falls back to Content-Length; if both sizes are unknown, it
            // is skipped.
            if (expectedBytes <= 0L) {
                expectedBytes = jV;
            }
            // E.g. 1000 bytes expected but 900 written: the file is deleted and the
            // incomplete-download message with both counts is published.
            if (expectedBytes > 0L && jLength < expectedBytes) {
                file.delete();
                String message = "Téléchargement incomplet (" + jLength + " / " + expectedBytes + " octets)";
                DownloadError downloadError = new DownloadError(message);
                mutableState2.setValue(downloadError);
                IOException iOException = new IOException(message);
                return BoxedResult.of(new Failure(iOException));
            }
            // An APK is a ZIP archive and starts with "PK\3\4"
            boolean isApk;
            // A read error, or fewer than 4 bytes, counts as not an APK rather than as a download
            // failure.
            try {
                FileInputStream checkStream = new FileInputStream(file);
                try {
                    byte[] bArr5 = new byte[4];
                    isApk = checkStream.read(bArr5) == 4 && bArr5[0] == 80
                            && bArr5[1] == 75 && bArr5[2] == 3 && bArr5[3] == 4;
                } catch (Throwable th) {
                    CloseableKt.closeFinally(checkStream, th);
                    throw th;
                }
                checkStream.close();
            } catch (Exception e) {
                isApk = false;
            }
            if (!isApk) {
                file.delete();
                DownloadError downloadError2 = new DownloadError("Fichier téléchargé invalide");
                mutableState2.setValue(downloadError2);
                IOException iOException2 = new IOException("Not an APK");
                return BoxedResult.of(new Failure(iOException2));
            }
            PackageInfo packageArchiveInfo2;
            try {
                // Signatures are requested so the archive's signers can be compared with the
                // installed app's; a parse exception is treated like a null result.
                packageArchiveInfo2 = context.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            } catch (Exception e) {
                e.getMessage();
                packageArchiveInfo2 = null;
            }
            if (packageArchiveInfo2 == null || !hasSameSigner(context, packageArchiveInfo2)) {
                file.delete();
                DownloadError downloadError3 = new DownloadError("APK invalide après téléchargement");
                mutableState2.setValue(downloadError3);
                IOException iOException3 = new IOException("APK parse failed");
                return BoxedResult.of(new Failure(iOException3));
            }
            file.length();
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfoApi28.longVersionCode(packageArchiveInfo2);
            }
            // Only a file that passed every check is published as complete and returned.
            mutableState2.setValue(new DownloadComplete(file));
            return BoxedResult.of(file);
        } catch (Exception e) {
            e.getMessage();
            try {
                file.delete();
            } catch (Throwable ignored) {
            }
            DownloadError downloadError4 = new DownloadError(e.getMessage());
            mutableState2.setValue(downloadError4);
            return BoxedResult.of(new Failure(e));
        }
    }

    /**
     * Compares signer sets regardless of order; an archive without signatures, or an installed
     * package that cannot be found, gives false.
     */
    private static boolean hasSameSigner(Context context, PackageInfo archiveInfo) {
        Signature[] archiveSignatures = archiveInfo.signatures;
        if (archiveSignatures == null || archiveSignatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] installedSignatures = installed.signatures;
            return installedSignatures != null && installedSignatures.length > 0
                    && new HashSet<>(Arrays.asList(installedSignatures)).equals(new HashSet<>(Arrays.asList(archiveSignatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
