package app.core;

import kotlin.text.StringsKt;

public final class BulletMaskTransformer implements TextMask {
    @Override // app.core.TextMask
    public final MaskResult transform(StreamInfo streamInfo) {
        return new MaskResult(new StreamInfo(StringsKt.repeat(String.valueOf('\u2022'), streamInfo.text.length())), OffsetMappings.IDENTITY);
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
