// Stands in for ui-text-google-fonts' font request callback: resumes the waiting load with the typeface, or with
// the failure the provider reports.
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import androidx.core.provider.FontsContractCompat;
import kotlin.ResultKt;

public final class FontLoadCallback extends FontsContractCompat.FontRequestCallback {
    private final CancellableContinuationImpl continuation;
    private final PlatformFont font;

    public FontLoadCallback(CancellableContinuationImpl continuation, PlatformFont font, Context context) {
        this.continuation = continuation;
        this.font = font;
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        continuation.resumeWith(typeface);
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        continuation.resumeWith(ResultKt.createFailure(
                new IllegalStateException("Failed to load " + font + " (reason=" + reason + ")")));
    }
}
