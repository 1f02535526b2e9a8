package app.core;

import android.app.RemoteAction;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.view.textclassifier.TextClassifier;

import androidx.compose.foundation.text.contextmenu.internal.TextClassificationHelperApi28;
import androidx.compose.foundation.text.selection.SelectedTextType;
import androidx.compose.foundation.text.selection.TextClassifierHelperMethods;

import java.security.MessageDigest;
import java.util.ArrayList;

/** Package look-ups of the integrity check, and the text-classification session the selection code asks for. */
public final class ArrayOps {
    private ArrayOps() {
    }

    /** The SHA-256 digests (32 bytes each) of the certificates this package is signed with. */
    public static ArrayList listFor(Context context) throws Exception {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Signature[] signatures;
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
            signatures = signingInfo == null ? null
                    : signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
        } else {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        }
        ArrayList<byte[]> digests = new ArrayList<>();
        if (signatures != null) {
            for (Signature signature : signatures) {
                digests.add(MessageDigest.getInstance("SHA-256").digest(signature.toByteArray()));
            }
        }
        return digests;
    }

    /** A text-classification session for text of type, as Compose foundation makes one. */
    public static TextClassifier create(Context context, SelectedTextType type) {
        return TextClassifierHelperMethods.INSTANCE.createTextClassificationSession(context, type);
    }

    /** Runs a text-classification menu action: foundation sends its PendingIntent. */
    public static void performAction(RemoteAction action) {
        TextClassificationHelperApi28.INSTANCE.sendPendingIntent(action.getActionIntent());
    }
}
