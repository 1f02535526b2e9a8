/*
 * Password-style visual transformation that shows one bullet per input character and drops any
 * styling. It uses an identity offset mapping because the lengths match. All instances compare
 * equal and share the bullet's hash code, so any two are interchangeable in equality checks.
 */
package app.core;

import kotlin.text.StringsKt;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

public final class BulletMaskTransformer implements VisualTransformation {
    @Override // app.core.TextMask
    public final TransformedText filter(AnnotatedString streamInfo) {
        return new TransformedText(new AnnotatedString(StringsKt.repeat(String.valueOf('\u2022'), streamInfo.getText().length()), kotlin.collections.CollectionsKt.emptyList()), OffsetMapping.Companion.getIdentity());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BulletMaskTransformer)) {
            int i = 0 >> 0;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Character.hashCode('\u2022');
    }
}
